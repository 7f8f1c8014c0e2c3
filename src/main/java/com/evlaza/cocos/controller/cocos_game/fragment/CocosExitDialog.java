/*
 * Asks the player to confirm leaving: the ok button runs a caller-supplied exit action and then
 * closes the dialog, while cancel only closes it. The caller passes the action through
 * setExitAction, and unbindViews clears it so the dialog keeps no callback once its views are
 * gone. A non-empty routed content string replaces the layout's default message.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.databinding.DialogCocosExitBinding;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.rx.VoidCallback;
import com.evlaza.common.support.display.DensityUtils;

@Route(path = "/cocos_game/exit_dialog")
public class CocosExitDialog extends BaseDialogFragment<NoViewModel, DialogCocosExitBinding> {
    @Autowired
    String content;

    private VoidCallback mExitAction;

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.ok, v -> {
            // The action may be absent, either because setExitAction was never called or because
            // unbindViews already cleared it; the dialog still closes.
            if (mExitAction != null) {
                mExitAction.call();
            }

            safeDismiss();
        });

        // With null or empty content, the text defined in the layout stays in place.
        if (!TextUtils.isEmpty(content)) {
            mDataBinding.content.setText(content);
        }

        listenOnClick(mDataBinding.cancel, v -> safeDismiss());
    }

    @Override
    protected void unbindViews() {
        mExitAction = null;
    }

    @Override
    protected void firebaseStatisticImpression() {
        EventTracker.logEventWithContentType("custom_dialog_impressions", "cocos_exit_dialog");
    }

    @Override
    protected int getWidth() {
        return DensityUtils.dp2px(320);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_cocos_exit;
    }

    /**
     * The ok click reads this field at tap time, so any call made before the tap takes effect.
     */
    public void setExitAction(VoidCallback exitAction) {
        mExitAction = exitAction;
    }
}
