/*
 * Adapts BaseCommonFragment to this app. It supplies the app-wide view model factory and reports
 * page start and end to MobclickAgent as visibility changes. It forwards progress indicator calls
 * to the hosting BaseActivity and opens screens and dialogs through ARouter paths. Progress calls
 * do nothing when the host is not a BaseActivity. Every showDialog overload ends in one check that
 * the host is alive and the fragment is attached.
 */
package com.evlaza.cocos.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.app.App;
import com.evlaza.common.base.BaseCommonFragment;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseViewModelFragment<V extends BaseViewModel, D extends ViewDataBinding> extends BaseCommonFragment<V, D> {

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // The same factory BaseViewModelActivity uses, so fragments and activities build view
        // models alike.
        return App.getInstance().getViewModelFactory();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // WebViewFragment and HomeFragment are excluded by simple class name. onSupportVisible
        // uses the same test, so every onPageStart is paired with an onPageEnd; renaming those
        // classes changes which pages get reported.
        if (!TextUtils.equals("WebViewFragment", getClass().getSimpleName()) && !TextUtils.equals("HomeFragment", getClass().getSimpleName())) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!TextUtils.equals("WebViewFragment", getClass().getSimpleName()) && !TextUtils.equals("HomeFragment", getClass().getSimpleName())) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    protected EventBus getBus() {
        return null;
    }

    @UiThread
    public void showProgress() {
        // Does nothing when the host activity is not a BaseActivity; the other progress overloads
        // follow the same rule.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).showProgress();
        }
    }

    @UiThread
    public void showProgress(int strId) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).showProgress(strId);
        }
    }

    @UiThread
    public void showProgress(boolean cancelable) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).showProgress(cancelable);
        }
    }

    @UiThread
    public void showProgress(int strId, boolean cancelable) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).showProgress(strId, cancelable);
        }
    }

    @UiThread
    public void showProgress(CharSequence str, boolean cancelable) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).showProgress(str, cancelable);
        }
    }

    public boolean isProgressShowing() {
        // False whenever the host is not a BaseActivity, even if some other indicator is visible.
        return mActivity instanceof BaseActivity && ((BaseActivity) mActivity).isProgressShowing();
    }

    public void hideProgress() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity)mActivity).hideProgress();
        }
    }

    protected void startRouter(String path) {
        // Delegates with a null bundle, so the route receives no extras.
        startRouter(path, null);
    }
    protected void startRouter(String path, @Nullable Bundle bundle) {
        // Builds a scene transition from the host activity and starts the route from it, so
        // mActivity must be non-null here.
        ARouter.getInstance().build(path).withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity)).with(bundle).navigation(mActivity);
    }

    protected void startDialog(String path) {
        // The route must resolve to a BaseDialogFragment instance, or the cast fails.
        showDialog((BaseDialogFragment) ARouter.getInstance().build(path).navigation());
    }

    public void showDialog(@NonNull final BaseDialogFragment dialog) {
        // Uses the simple class name as the tag, so two dialogs of the same class share one tag.
        showDialog(dialog, dialog.getClass().getSimpleName());
    }

    protected void showDialog(@NonNull final BaseDialogFragment dialog, @NonNull final String tag) {
        // Any exception from the child fragment manager or the show call is swallowed, and the
        // dialog just does not appear.
        try {
            showDialog(dialog, getChildFragmentManager(), tag);
        } catch (Exception e) {
            // ignored
        }
    }

    protected void showDialog(@NonNull final BaseDialogFragment dialog, @NonNull final FragmentManager fragmentManager, @NonNull final String tag) {
        // Skips silently when the host is finishing or the fragment is detached.
        // showAllowingStateLoss permits showing after state is saved, but the dialog may then be
        // lost on restore.
        if (mActivity != null && !mActivity.isFinishing() && isAdded() && !isDetached()) {
            dialog.showAllowingStateLoss(fragmentManager, tag);
        }
    }
}
