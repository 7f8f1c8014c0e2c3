/*
 * Base for Cocos game screens that sets up several things in onCreate: dependency injection, an
 * optional view model and data binding, fragment navigation through a support delegate, and an
 * event bus subscription. It tears them down in onDestroy. RxJava subscriptions and lifecycle
 * observers collected while the activity lives are also released there. Bus handlers react to
 * network, account, exit and token errors. Apart from exit, they show a toast or dialog only in
 * the CREATED, STARTED or RESUMED states and only when isTopActivity is true for this class.
 * Helpers show one reusable progress dialog and turn view clicks into throttled Rx streams.
 */
package com.evlaza.cocos.controller.cocos_game;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.utils.eventbus.ExitAppEvent;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.GenericTypeResolver;
import com.evlaza.common.system.ActivityStackManager;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.support.event.EventBus2;
import com.evlaza.common.utils.net.AccountErrorEvent;
import com.evlaza.common.utils.net.ErrorCodes;
import com.evlaza.common.utils.net.NetworkErrorEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.LifecycleProgressDialog;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * V is resolved at runtime from the subclass's type arguments to obtain the view model; D is the
 * binding type inflated from getLayoutId().
 */
public abstract class BaseCocosGameActivity<V extends BaseViewModel, D extends ViewDataBinding>
        extends AppActivity
        implements Cocos2dxHelper.CocosCallNative, ISupportActivity {

    /**
     * Null when getLayoutId() returns 0; otherwise inflated into the inherited mFrameLayout during
     * onCreate.
     */
    protected D mDataBinding;

    /**
     * Null when GenericTypeResolver finds no view model class; otherwise obtained through the
     * app's ViewModel factory and scoped to this activity.
     */
    protected V mViewModel;

    /**
     * Created lazily by addDisposable and set to null after disposal, because a disposed
     * CompositeDisposable immediately disposes anything added to it.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Observers added through addLifecycleObserver, kept so onDestroy can remove each one from the
     * lifecycle.
     */
    private List<LifecycleObserver> mLifecycleObservers;

    /**
     * The overridden ISupportActivity methods forward here; onCreate, onPostCreate and onDestroy
     * also pass their lifecycle steps to it.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * Set once the logout dialog has been shown and cleared in onResume, so logout happens at most
     * once per resumed period.
     */
    private boolean mHasShownTokenError;

    /**
     * Created on the first showProgress and reused afterwards; hideProgress only dismisses it.
     */
    private LifecycleProgressDialog mProgressDialog;

    /**
     * Disposing also runs each listenOnClick cancel action, which unsets the click listeners;
     * nulling the field makes the next addDisposable start a fresh container.
     */
    private void clearDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
    }

    /**
     * Return null to skip bus registration; onCreate and onDestroy both call this, so registration
     * and unregistration only match if it returns the same instance each time.
     */
    protected abstract EventBus getBus();

    /**
     * Return 0 to skip data binding inflation.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Recreates the container when it is null or already disposed, so subscriptions added after
     * clearDisposable are tracked rather than disposed at once.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }

    /**
     * 添加LifecyceOberver到集合
     */
    @MainThread
    protected void addLifecycleObserver(LifecycleObserver observer) {
        if (mLifecycleObservers == null) {
            mLifecycleObservers = new ArrayList<>();
        }

        // The observer is attached to the lifecycle and also remembered, so onDestroy can detach
        // it.
        getLifecycle().addObserver(observer);
        mLifecycleObservers.add(observer);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch posts the current elapsedRealtime to EventBus2 while usage tracking is on.
        if (isStatisticalAppUsage()) {
            // for statistical app usage time
            EventBus2.getInstance().post(android.os.SystemClock.elapsedRealtime());
        }

        // The delegate sees the event first; super only runs when the delegate returns false.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.a();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Looks up the fragment in this activity's support fragment manager directly, not through
        // the delegate.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.c();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * Does nothing if showProgress has never created the dialog.
     */
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * True for CREATED, STARTED and RESUMED, false for INITIALIZED and DESTROYED; it gates the
     * toasts, the token dialogs and showProgress.
     */
    protected boolean isBeforeOnPause() {
        return getLifecycle().getCurrentState() == Lifecycle.State.CREATED ||
                getLifecycle().getCurrentState() == Lifecycle.State.STARTED ||
                getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Subclasses can return false to stop dispatchTouchEvent from posting touch timestamps.
     */
    protected boolean isStatisticalAppUsage() { return true;}

    /**
     * 是否已经显示 ProgressBar
     */
    public boolean isProgressShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // Skipped while finishing, so no fragment transaction starts on an activity that is going
        // away.
        if (!isFinishing()) {
            mDelegate.loadRootFragment(containerId, toFragment);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        if (!isFinishing()) {
            mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnim);
        }
    }

    /**
     * Hook called from onCreate only when both mViewModel and mDataBinding exist; empty by
     * default.
     */
    protected void bindViewModel() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBannedEvent(AccountErrorEvent event) {
        // Both checks must pass, so among subscribed activities only one whose class isTopActivity
        // reports shows the toast.
        if (isBeforeOnPause() && ActivityStackManager.getInstance().isTopActivity(this.getClass())) {
            ToastUtils.show(R.string.complain_must_not_app);
        }
    }

    /**
     * Final so back handling always goes through the delegate; subclasses override
     * onBackPressedSupport instead.
     */
    @Override
    public final void onBackPressed() {
        mDelegate.e();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.f();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as Dagger's Android injection expects for
        // activities.
        AndroidInjection.inject(this);

        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);

        mDelegate.a(savedInstanceState);

        // A null type leaves mViewModel null, which also skips bindViewModel below; the cast to V
        // is unchecked.
        Class type = GenericTypeResolver.resolveViewModelClass(this);
        if (type != null) {
            // get the scoped view model for activity automatically
            mViewModel =
                    (V) ViewModelProviders
                            .of(this, App.getInstance().getViewModelFactory())
                            .get(type);

        }

        // The binding is attached to the inherited mFrameLayout rather than set as the content
        // view.
        if (getLayoutId() != 0) {
            // inject the data binding automatically
            mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), mFrameLayout, true);
        }

        if (mViewModel != null && mDataBinding != null) {
            bindViewModel();
        }

        // An EventBusException from register is swallowed, so creation still completes without bus
        // events.
        if (getBus() != null && !getBus().isRegistered(this)) {
            try {
                getBus().register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.g();
    }

    @Override
    protected void onDestroy() {
        // Delegate teardown runs before super; after it, subscriptions are disposed, the bus
        // registration is dropped and each remembered observer is removed.
        mDelegate.h();

        super.onDestroy();

        clearDisposable();

        if (getBus() != null && getBus().isRegistered(this)) {
            getBus().unregister(this);
        }

        if (mLifecycleObservers != null && mLifecycleObservers.size() > 0) {
            for (LifecycleObserver observer : mLifecycleObservers) {
                getLifecycle().removeObserver(observer);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAppEvent(ExitAppEvent event) {
        // Finishes this activity with no lifecycle or top-of-stack check, so every subscribed
        // instance closes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetworkEvent(NetworkErrorEvent event) {
        // Same gating as the account toast, so one network error shows one toast from the top
        // activity.
        if (isBeforeOnPause() && ActivityStackManager.getInstance().isTopActivity(this.getClass())) {
            ToastUtils.show(R.string.network_error);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Passes the saved state to the delegate after the inherited post-create step.
        mDelegate.b(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-arms the logout dialog, so a new token error after returning to this screen logs out
        // again.
        mHasShownTokenError = false;
    }


    /**
     * Handled only before onPause and while this activity is on top of the stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenErrorEvent(TokenErrorEvent event) {
        // Progress is hidden even when no dialog follows, for example while this activity is not
        // on top.
        hideProgress();
        if (isBeforeOnPause() && ActivityStackManager.getInstance().isTopActivity(this.getClass())) {
            Timber.d("token error code %d", event.getCode());
            // Default message; replaced by the MAC message for ERROR_CODE_10009.
            int res = R.string.invalid_token;
            // 10010: device time is invalid
            if (ErrorCodes.ERROR_CODE_10010 == event.getCode()) {
                // The time error path neither logs out nor sets mHasShownTokenError, so each such
                // event shows a new dialog; dismissing it opens the system date settings in a new
                // task, and a missing settings screen is only printed.
                new LifecycleDialog.Builder(this)
                        .content(R.string.invalid_time)
                        .positiveText(R.string.text_i_known)
                        .dismissListener(dialog -> {
                            try {
                                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        })
                        .show();
            } else {
                // 10009: mac is invalid
                if (ErrorCodes.ERROR_CODE_10009 == event.getCode()) {
                    res = R.string.invalid_mac;
                }

                // Only the first non-time token error since the last onResume logs out and shows
                // the dialog; later ones are ignored until the next resume.
                if (!mHasShownTokenError) {
                    App.getInstance().logout();

                    mHasShownTokenError = true;
                    new LifecycleDialog.Builder(this)
                            .content(res)
                            .positiveText(R.string.text_i_known)
                            .dismissListener(
                                    dialog -> {
                                        // restart android process
                                        ARouter.getInstance()
                                                .build("/splash/activity")
                                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                                .greenChannel()
                                                .navigation();
                                        // Navigation to the splash route clears the task and skips
                                        // ARouter interceptors via greenChannel; this process is
                                        // then ended with killProcess.
                                        Process.killProcess(Process.myPid());
                                    })
                            .show();
                }
            }
        }

    }


    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    /**
     * Ignores null or disposed items and a missing or disposed container; otherwise
     * CompositeDisposable.remove also disposes the item.
     */
    protected void removeDisposable(Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) {
            return;
        }

        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            return;
        }

        mCompositeDisposable.remove(disposable);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    public void showDialog(@NonNull BaseDialogFragment dialogFragment) {
        // Tags by simple class name: an instance of ConfirmDialog gets tag "ConfirmDialog", so two
        // dialogs of one class share a tag.
        showDialog(dialogFragment, dialogFragment.getClass().getSimpleName());
    }

    protected void showDialog(@NonNull BaseDialogFragment dialogFragment,
                              @NonNull String tag) {
        showDialog(dialogFragment, getSupportFragmentManager(), tag);
    }

    protected void showDialog(@NonNull BaseDialogFragment dialogFragment,
                              @NonNull FragmentManager fragmentManager,
                              @NonNull String tag) {
        // Skipped while finishing; otherwise shown even if state was already saved.
        if (!isFinishing()) {
            dialogFragment.showAllowingStateLoss(fragmentManager, tag);
        }
    }

    @UiThread
    public void showProgress(CharSequence message, boolean cancelable) {
        // Does nothing outside CREATED, STARTED or RESUMED.
        if (!isBeforeOnPause()){
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new LifecycleProgressDialog(this);
        }

        // A dialog already showing keeps its old message and cancel settings.
        if (mProgressDialog.isShowing()) {
            return;
        }

        mProgressDialog.setMessage(message);

        // The cancelable flag controls both back-key and outside-touch cancellation.
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        // A BadTokenException from a window that is gone is logged instead of propagating.
        try {
            mProgressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            Timber.e(e, "Bad window token, you cannot show a dialog before an Activity is created or after it's hidden.");
        }
    }

    @UiThread
    public void showProgress(@StringRes int message, boolean cancelable) {
        showProgress(getString(message), cancelable);
    }

    @UiThread
    public void showProgress(@StringRes int message) {
        showProgress(getString(message), false);
    }

    /**
     * Every overload ends in the CharSequence version; without a message it uses text_loading, and
     * without a flag the dialog is not cancelable.
     */
    @UiThread
    public void showProgress(boolean cancelable) {
        showProgress(getString(R.string.text_loading), cancelable);
    }

    @UiThread
    public void showProgress() {
        showProgress(getString(R.string.text_loading), false);
    }

    protected <T extends View> void listenOnClick(T view, Consumer<T> consumer) {
        // Uses a 500 ms throttle window.
        listenOnClick(view, 500, consumer);
    }

    protected <T extends View> void listenOnClick(T view, int millis, Consumer<T> consumer) {
        // Each click emits the view. throttleFirst passes the first click and drops the rest for
        // millis: with 500, taps at 0, 200 and 600 ms deliver 0 and 600. Disposal unsets the
        // listener, errors are only logged, and the subscription is tracked so onDestroy disposes
        // it.
        addDisposable(Observable.create((ObservableOnSubscribe<T>) emitter -> {
            view.setOnClickListener(v -> emitter.onNext(view));

            emitter.setCancellable(() -> view.setOnClickListener(null));
        }).throttleFirst(millis, TimeUnit.MILLISECONDS).hide().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
    }

    /**
     * 为多个View做监听，合并为为一个点击流
     */
    protected void listenOnClick(Consumer<View> consumer, final View ...views) {
        // All views share one listener and one 500 ms window, so a click on any view suppresses
        // clicks on the others within it; disposal unsets every listener.
        addDisposable(Observable.create((ObservableOnSubscribe<View>) emitter -> {
            View.OnClickListener listener = emitter::onNext;
            int sz = views.length;
            for (int i = 0; i < sz; i++) {
                views[i].setOnClickListener(listener);
            }

            emitter.setCancellable(() -> {
                int count = views.length;
                for (int i = 0; i < count; i++) {
                    views[i].setOnClickListener(null);
                }
            });

        }).throttleFirst(500, TimeUnit.MILLISECONDS).hide().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
    }
}
