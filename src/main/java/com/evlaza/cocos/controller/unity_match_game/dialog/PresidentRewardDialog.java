/*
 * Full-screen reward dialog that neither outside taps nor back can cancel. Route arguments supply
 * the reward, chip level and coin speed, and bindViews fills the chip and coin rows. Callers
 * register an ad action, which the video button runs, and a dismiss callback, which onDismiss
 * runs. The view model is bound into the layout.
 */
package com.evlaza.cocos.controller.unity_match_game.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.unity_match_game.types.PresidentReward;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.cocos.databinding.DialogPresidentRewardBinding;
import com.evlaza.cocos.utils.NumberFormatUtils;
import com.evlaza.cocos.utils.RewardUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.rx.VoidCallback;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.di.provider.ViewModelFactory;

@Route(path = "/unity_match_game/president_reward_dialog")
public class PresidentRewardDialog extends BaseDialogFragment<UnityMatchGameViewModel, DialogPresidentRewardBinding> {

    /**
     * Filled from the "president_reward" argument; setContent dereferences it, so it must be set
     * before bindViews.
     */
    @Autowired(name = "president_reward")
    PresidentReward mPresidentReward;

    @Autowired(name = "current_chip_level")
    int mCurrentChipLevel;

    /**
     * Raw coin speed text, passed through NumberFormatUtils.formatLargeNumber before it is shown.
     */
    @Autowired(name = "current_coin_speed")
    String mCurrentCoinSpeed;


    /**
     * Optional; when it is null the video button just dismisses.
     */
    private VoidCallback mAdAction;
    private VoidCallback mDismissCallback;

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Full screen height with match-parent width makes the dialog cover the whole screen.
        return DensityUtils.getScreenHeight();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_president_reward;
    }

    /**
     * This and isCanceledOnBackPressed both return false, so the close and video buttons are what
     * dismiss the dialog here.
     */
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        return App.getInstance().getViewModelFactory();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View v) {
        // setContent returns early when there is no activity, but the listeners are attached
        // regardless.
        setContent();
        setViewListeners();
    }

    public void setAdAction(VoidCallback callback) {
        this.mAdAction = callback;
    }

    /**
     * The callback runs each time the dialog is dismissed, by either button.
     */
    public void setOnDismissCallback(VoidCallback callback) {
        this.mDismissCallback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's callback runs after super.onDismiss, and nothing extra happens if none was
        // set.
        super.onDismiss(dialog);
        if (mDismissCallback != null) {
            mDismissCallback.call();
        }
    }

    @Override
    protected void unbindViews() {
        // Drops the caller's ad action so the dialog stops referencing it once its views are
        // unbound; the dismiss callback stays set.
        this.mAdAction = null;
    }

    private void setContent() {
        // Without an activity there are no resources to format the strings, so no text or image is
        // set.
        if (getActivity() == null) {
            return;
        }
        // Example: a symbol amount of 3 and chip level 8 show the chip row with "3" formatted
        // through multiple_formatter and the image symbol_3. An amount of 0 hides both chip views.
        if (mPresidentReward.rewardAmountSymbol() != 0) {
            mDataBinding.chipAmount.setVisibility(View.VISIBLE);
            mDataBinding.chipReward.setVisibility(View.VISIBLE);
            mDataBinding.chipAmount.setText(getActivity().getResources().getString(R.string.multiple_formatter,
                    String.valueOf(mPresidentReward.rewardAmountSymbol())));
            // Chip levels above 5 map to symbol (level - 5); lower levels use the first symbol
            mDataBinding.chipReward.setImageResource(RewardUtils.getDrawableId("symbol_" + (mCurrentChipLevel > 5 ? mCurrentChipLevel - 5 : 1)));
        } else {
            mDataBinding.chipAmount.setVisibility(View.GONE);
            mDataBinding.chipReward.setVisibility(View.GONE);
        }
        // The coin row is filled whatever the symbol amount is.
        mDataBinding.coinAmount.setText(getActivity().getResources().getString(R.string.multiple_formatter,
                NumberFormatUtils.formatLargeNumber(mCurrentCoinSpeed)));

    }

    private void setViewListeners() {
        listenOnClick(mDataBinding.close, __ -> safeDismiss());
        // Any ad action is called before dismissal is requested.
        listenOnClick(mDataBinding.videoButton, __ -> {
            if (mAdAction != null) {
                mAdAction.call();
            }
            safeDismiss();
        });
    }
}
