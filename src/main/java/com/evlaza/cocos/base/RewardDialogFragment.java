/*
 * Reward dialog reached through the "/reward/fragment" route. Its fields, filled from the
 * arguments by the ARouter injector, decide which texts, icon, buttons, ratio line and rotating
 * light are shown. bindViews also reads any spannable content and click listeners passed in
 * through the public setters. Each button first calls the caller's listener and then dismisses the
 * dialog. unbindViews stops the animation and drops the listeners. initiative_cancel turns off
 * dismissal by outside touch and by back press.
 */
package com.evlaza.cocos.base;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.DialogRewardBinding;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;

/**
 * 奖励的弹框
 */
@Route(path = "/reward/fragment")
public class RewardDialogFragment extends BaseDialogFragment<NoViewModel, DialogRewardBinding> {

    @Autowired(name = "source", required = true)
    String mSource;

    @Autowired
    String content;

    @Autowired
    int content_color;

    @Autowired
    String description;

    @Autowired
    Uri icon;

    @Autowired
    int button_drawable_start;

    @Autowired
    String button_text;

    @Autowired
    String sub_button;

    @Autowired
    boolean hide_joy_radio;

    @Autowired
    boolean hide_anim;

    @Autowired
    boolean hide_close;

    @Autowired
    boolean initiative_cancel;

    /**
     * Only read in bindViews, so setContentSpannable must be called before the views are bound to
     * have any effect.
     */
    private SpannableStringBuilder mContentSpannable;
    private View.OnClickListener mButtonClickListener;
    private View.OnClickListener mSubButtonClickListener;

    @Override protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override protected int getLayoutRes() {
        return R.layout.dialog_reward;
    }

    @Override protected void bindViews(View view) {
        // Plain content is applied first so that a spannable, if present, overwrites it. With both
        // set, the spannable is what stays on screen.
        if (!TextUtils.isEmpty(content)) {
            mDataBinding.content.setText(content);
        }
        if (mContentSpannable != null) {
            mDataBinding.content.setText(mContentSpannable);
        }
        // 0 is the value a missing key gives, so the layout's own text color is kept. This also
        // means a fully transparent color of 0 cannot be requested.
        if (content_color != 0) {
            mDataBinding.content.setTextColor(content_color);
        }
        if (!TextUtils.isEmpty(description)) {
            mDataBinding.description.setText(description);
        } else {
            mDataBinding.description.setVisibility(View.GONE);
        }

        if (icon != null) {
            mDataBinding.icon.setImageURI(icon);
        }
        if (button_drawable_start != 0) {
            mDataBinding.button.setCompoundDrawablesWithIntrinsicBounds(button_drawable_start, 0, 0, 0);
        }
        // Without button text, both the button area and the dash line are hidden, and sub_button
        // is then ignored even if it was supplied.
        if (TextUtils.isEmpty(button_text)) {
            mDataBinding.dashLine.setVisibility(View.GONE);
            mDataBinding.buttonLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.button.setText(button_text);
            if (TextUtils.isEmpty(sub_button)) {
                mDataBinding.subButton.setVisibility(View.GONE);
            } else {
                mDataBinding.subButton.setVisibility(View.VISIBLE);
                mDataBinding.subButton.setText(sub_button);
                listenOnClick(mDataBinding.subButton, v -> {
                    if (mSubButtonClickListener != null) {
                        mSubButtonClickListener.onClick(v);
                    }
                    safeDismiss();
                });
            }
        }
        if (hide_close) {
            mDataBinding.close.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so setButtonClickListener still takes effect
        // if it is called after binding.
        listenOnClick(mDataBinding.buttonContent, v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onClick(v);
            }
            safeDismiss();
        });

        mDataBinding.joyRatio.setVisibility(hide_joy_radio ? View.GONE : View.VISIBLE);
        // The ratio from App is treated as a fraction. It is multiplied by 100 and turned into a
        // string, then placed into the joy_cash_ratio format string together with the currency
        // symbol.
        mDataBinding.joyRatio.setText(getString(R.string.joy_cash_ratio, String.valueOf(App.getInstance().getJoyPerCent() * 100), App.getInstance().getCurrencySymbol()));

        if (hide_anim) {
            mDataBinding.lightAnim.setVisibility(View.GONE);
        } else {
            mDataBinding.lightAnim.setVisibility(View.VISIBLE);

            // One full turn about the view's centre every 5000 ms at constant speed, repeating
            // until unbindViews clears it. post defers the start to the view's message queue
            // instead of starting it during binding.
            RotateAnimation animation =new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF,0.5f ,Animation.RELATIVE_TO_SELF,0.5f);
            animation.setDuration(5 * 1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            mDataBinding.lightAnim.post(() -> mDataBinding.lightAnim.startAnimation(animation));
        }

        listenOnClick(mDataBinding.close, ignore -> {
            safeDismiss();
        });
    }

    @Override protected void firebaseStatisticImpression() {
        EventTracker.logEventWithContentType("custom_dialog_impressions", mSource);
    }

    /**
     * With initiative_cancel set, only the close view or the buttons can dismiss the dialog.
     */
    @Override protected boolean isCanceledOnTouchOutside() {
        return !initiative_cancel;
    }

    @Override protected boolean isCanceledOnBackPressed() {
        return !initiative_cancel;
    }

    @Override protected void unbindViews() {
        mDataBinding.lightAnim.clearAnimation();
        mButtonClickListener = null;
        mSubButtonClickListener = null;
    }

    public void setContentSpannable(SpannableStringBuilder spannable) {
        mContentSpannable = spannable;
    }

    /**
     * If the views are already bound, the text changes at once; otherwise the value waits for
     * bindViews. A spannable set earlier still overrides it at bind time.
     */
    public void setContent(String content) {
        this.content = content;
        if (mDataBinding != null && mDataBinding.content != null) {
            mDataBinding.content.setText(content);
        }
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        mButtonClickListener = listener;
    }

    public void setSubButtonClickListener(View.OnClickListener listener) {
        mSubButtonClickListener = listener;
    }
}
