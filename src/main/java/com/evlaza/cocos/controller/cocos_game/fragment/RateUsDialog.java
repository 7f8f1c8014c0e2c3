/*
 * Rating prompt dialog: bindViews sets the title, presets the rating view to 5 and makes the close
 * button visible 3000 ms later. A tap on the rating view runs the caller's rate action and
 * dismisses. The dialog takes CocosGameViewModel from the app-wide factory and requests injection
 * so mBus is filled through RateUsDialogMembersInjector. It cannot be cancelled by a back press or
 * an outside touch.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.databinding.DialogRateUsBinding;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.rx.VoidCallback;
import com.evlaza.common.di.provider.ViewModelFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dialog/rate_us")
public class RateUsDialog extends BaseDialogFragment<CocosGameViewModel, DialogRateUsBinding> {

    @Inject EventBus mBus;
    /**
     * Optional callback set by the caller before showing; it is cleared in unbindViews so it is
     * not held after the views go away.
     */
    private VoidCallback mRateAction;

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() { return ViewGroup.LayoutParams.WRAP_CONTENT; }

    @Override
    protected void bindViews(View view) {
        mDataBinding.close.postDelayed(()-> mDataBinding.close.setVisibility(View.VISIBLE), 3000);
        mDataBinding.rateTitle.setText(getResources().getString(R.string.rate_us_cocos_game));
        mDataBinding.rateView.setUserRating(5);
        listenOnClick(mDataBinding.close, x -> safeDismiss());
        listenOnClick(mDataBinding.rateView, x -> goGp());
    }

    public void setRateAction(VoidCallback rateAction) {
        this.mRateAction = rateAction;
    }

    /**
     * Runs the rate action, if any, then dismisses, so the dialog closes whether or not an action
     * was set.
     */
    private void goGp() {
        if (mRateAction != null) {
            mRateAction.call();
        }
        safeDismiss();
    }

    private void launchGooglePlayAppDetail(String packageName, String useBazaar) {
        try {
            // Check for an empty package name.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            // Restrict to the given store app package if one is set.
            if ((!TextUtils.isEmpty(useBazaar))) {
                intent.setPackage(useBazaar);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Check at least 1 activity can handle this intent, otherwise open in web page.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                startActivity(intent);
            }
        } catch (Exception | NoClassDefFoundError e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void unbindViews() {
        // Releases the rating view and drops the callback, so neither outlives the binding.
        mDataBinding.rateView.release();
        mRateAction = null;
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
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_rate_us;
    }

    @Override
    protected void firebaseStatisticImpression(){        EventTracker.logEventWithContentType("custom_dialog_impressions", "rate_us_dialog");    }
    /**
     * Uses the factory held by the App singleton, so the CocosGameViewModel comes from the
     * app-wide factory rather than one local to this dialog.
     */
    @Override
    protected ViewModelFactory getViewModelFactory() {
        return App.getInstance().getViewModelFactory();
    }
}
