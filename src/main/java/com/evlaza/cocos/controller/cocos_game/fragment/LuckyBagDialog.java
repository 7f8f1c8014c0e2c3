/*
 * Full-width, screen-high dialog offering a lucky bag that the user opens by watching a rewarded
 * video. bindViews starts an endless pulse on the open button, wires close to dismiss and wires
 * open to showAd. A successful ad runs the caller's open action and then dismisses, while
 * unbindViews drops the action and stops the pulse. Back presses and outside touches do not close
 * it.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.databinding.DialogLuckyBagBinding;
import com.evlaza.cocos.widget.ad.AdLifecycleObserver;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.rx.VoidCallback;
import com.evlaza.common.support.display.DensityUtils;

@Route(path = "/main/lucky_bag_dialog")
public class LuckyBagDialog
        extends BaseDialogFragment<NoViewModel, DialogLuckyBagBinding> {
    /**
     * Supplied by the caller through setOpenAction and run only after a rewarded video finishes
     * without error; may be null.
     */
    private VoidCallback mOpenAction;

    private void setAnimation() {
        // Posting to the button's message queue starts the pulse after the view is ready; the
        // returned handle is kept so unbindViews can stop the infinite repeat.
        mDataBinding.open.post(() -> mOpenBubbleAnim = YoYo.with(Techniques.Pulse)
                .interpolate(new AccelerateDecelerateInterpolator())
                .duration(1000)
                .repeat(YoYo.INFINITE)
                .playOn(mDataBinding.open));
    }

    private void showAd() {
        // If the host activity is not a CocosGameActivity, the tap does nothing, and not even the
        // click event is logged.
        if (getActivity() instanceof CocosGameActivity) {
            EventTracker.logEventWithContentType("custom_dialog_video_button_click","lucky_bag");
            ((CocosGameActivity) getActivity()).showRewardVideoAd("extra_game_chances", "lucky_bag_open", info -> {
                // On an error result the dialog stays open and the info goes to the shared ad
                // error consumer; otherwise the open action runs before the dismiss.
                if (info.isError()) {
                    AdLifecycleObserver.errorConsumer().accept(info);
                } else {
                    // The action is null after unbindViews, so a result that arrives once the
                    // views are unbound skips it.
                    if (mOpenAction != null) {
                        mOpenAction.call();
                    }
                    safeDismiss();
                }
            });
        }
    }

    public void setOpenAction(VoidCallback openAction) {
        this.mOpenAction = openAction;
    }

    /**
     * Assigned only inside the posted runnable, so it can still be null when unbindViews runs,
     * hence the null check there.
     */
    private YoYo.YoYoString mOpenBubbleAnim;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_lucky_bag;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return DensityUtils.getScreenHeight();
    }


    @Override
    protected void bindViews(View view) {
        setAnimation();
        listenOnClick(mDataBinding.close, x -> safeDismiss());
        listenOnClick(mDataBinding.open, x -> showAd());
    }

    @Override
    protected void unbindViews() {
        mOpenAction = null;
        if (mOpenBubbleAnim != null) {
            mOpenBubbleAnim.stop();
            mOpenBubbleAnim = null;
        }
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void firebaseStatisticImpression(){        EventTracker.logEventWithContentType("custom_dialog_impressions", "lucky_bag");    }
}
