/*
 * Full-screen gift bag that offers a reward video in exchange for an extra game chance. bindViews
 * logs an impression, starts a countdown that keeps the close button inert for three seconds,
 * wires the open button to the ad, and shows how many ads remain. The type field selects the game
 * counter or the treasure box counter; for the unity type, a level of -1 skips the ad so that open
 * only closes the dialog. After a successful ad for the unity type, the counter drops by one, the
 * caller's reward action runs, and the dialog closes.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.cocos.databinding.FragmentGameGiftBagBinding;
import com.evlaza.cocos.widget.ad.AdCounter;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.rx.VoidCallback;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.model.ad.types.AdScreenReward;

import java.util.concurrent.TimeUnit;

@Route(path = "/plugin_float/game_gift_bag_fragment")
public class GameGiftBagDialog extends BaseDialogFragment<CocosGameViewModel, FragmentGameGiftBagBinding> {
    /**
     * This is the only type whose successful ad decrements a counter, runs the reward action and
     * dismisses the dialog.
     */
    public static final String UNITY_GIFT_BAG = "unity_gift_bag";
    @Autowired
    String type;
    /**
     * A value of -1 switches the unity type into a no-ad mode, handled in bindViews and in the
     * open click.
     */
    @Autowired(name = "game_level")
    int mGameLevel;
    private AdScreenReward mAdScreenReward;
    private VoidCallback mRewardAction;

    // Counts down from 3 on the close button, then turns it into a regular close icon
    private void delayShowClose() {
        // Emits 0, 1, 2 and 3 one second apart, starting at once, and is registered with
        // addDisposable.
        addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    // For example, l=0 shows "3" and l=2 shows "1"; at l=3 the "0" is replaced at
                    // once by empty text and the close icon. The close click checks for that empty
                    // text.
                    mDataBinding.close.setText(String.valueOf(3 - l));
                    if (l == 3) {
                        mDataBinding.close.setText(null);
                        mDataBinding.close.setBackgroundResource(R.drawable.ic_dialog_close);
                    }
                }, RxUtils.ignoreErrorConsumer));
    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        int adLeftCount;
        // Unity gift bags count from the game ad quota, and every other type counts from the
        // treasure box quota.
        if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
            adLeftCount = AdCounter.getGameAdLeftCount();
        } else {
            adLeftCount = AdCounter.getTreasureBoxAdLeftCount();
        }
        // A count of zero or less hides the hint; a positive count shows it only when the host is
        // an AppCompatActivity, and otherwise the visibility is left unchanged.
        if (adLeftCount <= 0) {
            mDataBinding.openLeft.setVisibility(View.GONE);
        } else if (getActivity() instanceof AppCompatActivity) {
            mDataBinding.openLeft.setVisibility(View.VISIBLE);
            mDataBinding.openLeft.setText(getActivity().getString(R.string.plugin_game_gift_bag_open_hint, adLeftCount));
        }
    }

    private void showAdSuccess() {
        // For types other than unity, a successful ad changes nothing here: no counter update, no
        // reward and no dismiss.
        if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
            AdCounter.decrementGameAdLeftCount();
            if (mRewardAction != null) {
                mRewardAction.call();
            }
            safeDismiss();
        }
    }

    private void showRewardAd() {
        // Only a UnityMatchGameActivity host can play the ad; in any other host the open tap does
        // nothing.
        if (getActivity() instanceof UnityMatchGameActivity) {
            String eventName;
            if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
                // The chosen name is both the analytics content type and the placement label
                // passed to showRewardVideoAd.
                eventName = "cocos_treasure_box";
            } else {
                eventName = "splash_treasure_box";
            }
            EventTracker.logEventWithContentType("custom_dialog_video_button_click", eventName);
            ((UnityMatchGameActivity) getActivity()).showRewardVideoAd("extra_game_chances", eventName, info -> {
                // An error result leaves the dialog open and the counters unchanged.
                if (!info.isError()) {
                    showAdSuccess();
                }
            });
        }
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Hands the view model to the layout so that its binding expressions can read it.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        // Logs the impression directly from bindViews each time the views are bound.
        firebaseStatisticImpression();
        delayShowClose();

        listenOnClick(mDataBinding.close, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            // Close works only after the countdown has cleared the text; earlier taps are tracked
            // but ignored.
            if (TextUtils.isEmpty(mDataBinding.close.getText())) {
                safeDismiss();
            }
        });

        listenOnClick(mDataBinding.open, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
                // For the unity type, a level of -1 means no ad is offered, so open just closes
                // the dialog.
                if (mGameLevel != -1) {
                    showRewardAd();
                } else {
                    safeDismiss();
                }
            } else {
                showRewardAd();
            }
        });

        // Follows the open click's rule: the hint is shown except for the unity type at level -1,
        // where the hint is hidden and the open button's compound drawables are removed.
        if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
            if (mGameLevel != -1) {
                showAdBubble();
            } else {
                mDataBinding.openLeft.setVisibility(View.GONE);
                mDataBinding.open.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            showAdBubble();
        }
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Outside taps and the back key are both ignored, so the only ways out are the close
        // button after the countdown, open at level -1, or a successful unity ad.
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    public void firebaseStatisticImpression() {
        EventTracker.logEventWithContentType("custom_dialog_impressions", "cocos_treasure_box");
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Uses the full screen height, which together with the MATCH_PARENT width makes the dialog
        // cover the whole screen.
        return DensityUtils.getScreenHeight();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_game_gift_bag;
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        // Takes its view model factory from the current user session; needToInject returning true
        // asks the base class to inject this dialog.
        return App.getUserSession().getViewModelFactory();
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    /**
     * This action runs only for the unity type and only after an ad completes without error.
     */
    public void setRewardAction(VoidCallback rewardAction) {
        mRewardAction = rewardAction;
    }
}
