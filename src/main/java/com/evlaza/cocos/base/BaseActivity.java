/*
 * Base for every screen. onCreate first injects route extras, then hands the saved state to
 * mDelegate, then registers the activity on whatever bus getBus returns. onDestroy undoes that
 * registration and removes the tracked lifecycle observers. Every registered screen receives the
 * network, token, account, exit and push events, but only the top activity that isBeforeOnPause
 * accepts shows a toast, dialog or notification. mProgressDialog is created once and reused by
 * every showProgress overload. Fragment loading, back presses and touch dispatch are routed
 * through mDelegate.
 */
package com.evlaza.cocos.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.notification.NotificationText;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.NotificationHelper;
import com.evlaza.cocos.utils.eventbus.ExitAppEvent;
import com.evlaza.common.base.BaseCommonActivity;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.system.ActivityStackManager;
import com.evlaza.common.utils.net.AccountErrorEvent;
import com.evlaza.common.utils.net.ErrorCodes;
import com.evlaza.common.utils.net.NetworkErrorEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.LifecycleProgressDialog;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Base for the app's screens: Dagger and ARouter injection, event bus registration, progress and
 * dialogs, and fragment support through mDelegate.
 */
public abstract class BaseActivity extends BaseCommonActivity implements ISupportActivity {

    /**
     * Receives the lifecycle callbacks and carries out every ISupportActivity call below; it is
     * created with the instance, so it exists before onCreate runs.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * Holds only observers added through addLifecycleObserver; it is created on the first add and
     * stays null if there is none, and onDestroy removes each one from the lifecycle.
     */
    private List<LifecycleObserver> mLifecycleObservers;

    /**
     * Set once a token-error dialog is shown and cleared in onResume, so a burst of token errors
     * logs out and shows the dialog only once per resume.
     */
    private boolean mHasShownTokenError;

    /**
     * Created on the first showProgress call and reused afterwards; it is null until then, which
     * hideProgress and isProgressShowing allow for.
     */
    private LifecycleProgressDialog mProgressDialog;

    /**
     * May return null; the activity then never registers on a bus and receives none of the event
     * handlers below.
     */
    protected abstract EventBus getBus();

    /**
     * Lets the screen draw under the status bar and the display cutout.
     */
    protected boolean adaptFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger injects in super.onCreate; route extras are injected right after.
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        mDelegate.a(savedInstanceState);

        // The cutout mode only exists from API 28 (P), so older devices get just the fullscreen
        // flag.
        if (adaptFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
        }

        // The isRegistered check avoids registering twice, and an EventBusException from register
        // is swallowed so that onCreate still completes.
        if (getBus() != null && !getBus().isRegistered(this)) {
            try {
                getBus().register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDelegate.b(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHasShownTokenError = false;
    }

    @Override
    protected void onDestroy() {
        mDelegate.h();

        super.onDestroy();

        // The isRegistered check skips the case where registration in onCreate failed.
        if (getBus() != null && getBus().isRegistered(this)) {
            getBus().unregister(this);
        }

        // Removes only the observers tracked in mLifecycleObservers; any observer added to
        // getLifecycle directly stays.
        if (mLifecycleObservers != null && mLifecycleObservers.size() > 0) {
            for (LifecycleObserver observer : mLifecycleObservers) {
                getLifecycle().removeObserver(observer);
            }
        }
    }

    /**
     * Hides the navigation and status bars until the user swipes them back.
     */
    protected void hideVirtualButton() {
        // The LAYOUT_ flags lay the content out as if the bars were already hidden, so it does not
        // jump when they appear or disappear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @MainThread
    protected void addLifecycleObserver(LifecycleObserver observer) {
        // The list is created lazily, so activities that never add an observer do not allocate it.
        if (mLifecycleObservers == null) {
            mLifecycleObservers = new ArrayList<>();
        }

        getLifecycle().addObserver(observer);
        mLifecycleObservers.add(observer);
    }

    protected boolean isBeforeOnPause() {
        // True in every state from CREATED up: a paused activity is still STARTED and a stopped
        // one is CREATED, so this is false only while INITIALIZED or DESTROYED.
        return getLifecycle().getCurrentState() == Lifecycle.State.CREATED ||
                getLifecycle().getCurrentState() == Lifecycle.State.STARTED ||
                getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    //------------------------------- events -------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetworkEvent(NetworkErrorEvent event) {
        // Every registered activity receives the event, so the top-activity check lets only one
        // screen show the toast.
        if (isBeforeOnPause() && ActivityStackManager.getInstance().isTopActivity(this.getClass())) {
            ToastUtils.show(R.string.network_error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAppEvent(ExitAppEvent event) {
        // Each registered activity finishes itself, so one posted ExitAppEvent closes all of them.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenErrorEvent(TokenErrorEvent event) {
        // Runs on every registered activity, even those not on top and before the top-activity
        // check, so no spinner stays up behind the dialog.
        hideProgress();
        if (isBeforeOnPause() && ActivityStackManager.getInstance().isTopActivity(this.getClass())) {
            Timber.d("token error code %d", event.getCode());
            int res = R.string.invalid_token;
            // 10010: device time is invalid
            if (ErrorCodes.ERROR_CODE_10010 == event.getCode()) {
                // This branch ignores mHasShownTokenError and does not log out, so each such event
                // shows another dialog.
                new LifecycleDialog.Builder(this)
                        .content(R.string.invalid_time)
                        .positiveText(R.string.text_i_known)
                        .dismissListener(dialog -> {
                            // The catch covers devices where nothing handles ACTION_DATE_SETTINGS;
                            // by then the dialog has already closed either way.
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

                // logout runs before the dialog is shown, so the session is gone even if the user
                // never dismisses the dialog.
                if (!mHasShownTokenError) {
                    App.getInstance().logout();

                    mHasShownTokenError = true;
                    new LifecycleDialog.Builder(this)
                            .content(res)
                            .positiveText(R.string.text_i_known)
                            .dismissListener(dialog -> {
                                // restart android process
                                ARouter.getInstance()
                                        .build("/splash/activity")
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                        .greenChannel()
                                        .navigation();
                                Process.killProcess(Process.myPid());
                            })
                            .show();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBannedEvent(AccountErrorEvent event) {
        // Like the network toast, this is shown only by the top activity that isBeforeOnPause
        // accepts.
        if (isBeforeOnPause() && ActivityStackManager.getInstance().isTopActivity(this.getClass())) {
            ToastUtils.show(R.string.complain_must_not_app);
        }
    }

    /**
     * A push that reaches the open app is posted as a notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomPushContent(CustomPushContent content) {
        if (isBeforeOnPause() && ActivityStackManager.getInstance().isTopActivity(this.getClass())) {
            // Title and body go through NotificationText.resolveMessage before display, while
            // redirect_url is passed on unchanged.
            NotificationHelper.showNotification(this, NotificationText.resolveMessage(this, content.title()),
                    NotificationText.resolveMessage(this, content.body()), content.redirect_url());
        }
    }

    //------------------------------- progress and dialogs -------------------------------

    public void hideProgress() {
        // Does nothing before the first showProgress call, while the dialog is still null.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public boolean isProgressShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    @UiThread
    public void showProgress(CharSequence message, boolean cancelable) {
        // Returns without showing anything outside the CREATED to RESUMED states, for example once
        // the activity is destroyed.
        if (!isBeforeOnPause()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new LifecycleProgressDialog(this);
        }

        // A dialog that is already showing keeps its message and cancelable setting; a second call
        // does not update them.
        if (mProgressDialog.isShowing()) {
            return;
        }

        mProgressDialog.setMessage(message);

        mProgressDialog.setCancelable(cancelable);
        // Cancelling with the back key and cancelling by a touch outside the dialog follow the
        // same flag.
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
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

    @UiThread
    public void showProgress(boolean cancelable) {
        // Overloads without a message use R.string.text_loading, and those without a flag are not
        // cancelable.
        showProgress(getString(R.string.text_loading), cancelable);
    }

    @UiThread
    public void showProgress() {
        showProgress(getString(R.string.text_loading), false);
    }

    public void showDialog(@NonNull BaseDialogFragment dialogFragment) {
        // The tag defaults to the dialog's simple class name, so two dialogs of the same class
        // share a tag.
        showDialog(dialogFragment, dialogFragment.getClass().getSimpleName());
    }

    protected void showDialog(@NonNull BaseDialogFragment dialogFragment, @NonNull String tag) {
        showDialog(dialogFragment, getSupportFragmentManager(), tag);
    }

    protected void showDialog(@NonNull BaseDialogFragment dialogFragment,
                              @NonNull FragmentManager fragmentManager,
                              @NonNull String tag) {
        // Nothing is shown once the activity is finishing.
        if (!isFinishing()) {
            dialogFragment.showAllowingStateLoss(fragmentManager, tag);
        }
    }

    //------------------------------- Fragmentation -------------------------------

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.a();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.c();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.g();
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When mDelegate consumes the event, the superclass never sees it.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * Final so that subclasses cannot bypass mDelegate; override onBackPressedSupport instead.
     */
    @Override
    public final void onBackPressed() {
        mDelegate.e();
    }

    @Override
    public void onBackPressedSupport() {
        // The default back handling, reached through mDelegate; a subclass override replaces it
        // unless the override calls super.
        mDelegate.f();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // Ignored while finishing, so no fragment transaction starts on a closing activity.
        if (!isFinishing()) {
            mDelegate.loadRootFragment(containerId, toFragment);
        }
    }
}
