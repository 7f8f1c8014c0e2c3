/*
 * Sets up an activity's view model and data binding in onCreate, then hands off to subclass hooks,
 * and ties RxJava click subscriptions to the activity's lifetime. onCreate fetches the view model
 * class through the app-wide factory, inflates the layout when getLayoutId is nonzero, calls
 * bindViewModel only when both exist, and then always calls bindView. Every listenOnClick
 * subscription goes into one CompositeDisposable that onDestroy disposes, and disposing also
 * detaches the click listeners.
 */
package com.evlaza.cocos.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.evlaza.cocos.app.App;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.GenericTypeResolver;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public abstract class BaseViewModelActivity<V extends BaseViewModel, D extends ViewDataBinding> extends BaseActivity {

    /**
     * Null when GenericTypeResolver returns no class, so subclass code must check it before use.
     */
    protected V mViewModel;
    /**
     * Null when getLayoutId returns 0.
     */
    protected D mDataBinding;

    /**
     * Created lazily by addDisposable and reset to null by clearDisposable, so subscriptions added
     * after a dispose get a fresh container.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null result skips the provider and leaves mViewModel null.
        final Class vClass = GenericTypeResolver.resolveViewModelClass(this);
        if (vClass != null) {
            // ViewModelProviders scopes the instance to this activity, so a recreated activity
            // gets the same view model back.
            mViewModel = (V) ViewModelProviders.of(this, App.getInstance().getViewModelFactory()).get(vClass);
        }

        // Zero means no layout: setContentView is not called here and mDataBinding stays null.
        if (getLayoutId() != 0) {
            mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        }

        // bindViewModel runs before bindView, so bindView can rely on the view model bindings
        // already being wired.
        if (mViewModel != null && mDataBinding != null) {
            bindViewModel();
        }
        bindView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels each click stream, and its cancellable clears the view's click
        // listener.
        clearDisposable();
    }


    protected abstract void bindView();

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Empty default; called only when both the view model and the binding exist.
     */
    protected void bindViewModel() {
    }

    /**
     * throttleFirst passes the first click and drops the rest for 500 ms; for example, clicks at
     * 0, 200 and 600 ms deliver 0 and 600. An exception thrown by the consumer is logged and ends
     * the stream, and that clears the listener.
     */
    protected <T extends View> void listenOnClick(final T view, final Consumer<T> consumer) {
        addDisposable(Observable.create((ObservableOnSubscribe<T>) emitter -> {
            // setOnClickListener replaces any listener already on the view.
            view.setOnClickListener(v -> emitter.onNext(view));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        })
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .hide()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
    }

    /**
     * All views share one listener and one throttle window, so clicks on two different views
     * within 500 ms deliver only the first; the consumer receives the view that was clicked.
     */
    protected void listenOnClick(final Consumer<View> consumer, final View ...views) {
        addDisposable(Observable.create((ObservableOnSubscribe<View>) emitter -> {
            View.OnClickListener clickListener = emitter::onNext;
            for (View view : views) {
                view.setOnClickListener(clickListener);
            }
            emitter.setCancellable(() -> {
              for (View view : views) {
                  view.setOnClickListener(null);
              }
            });
        })
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .hide()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
    }

    /**
     * Same as the single-view form, except the throttle window is throttleMs.
     */
    protected <T extends View> void listenOnClick(final T view, int throttleMs, final Consumer<T> consumer) {
        addDisposable(Observable.create((ObservableOnSubscribe<T>) emitter -> {
            view.setOnClickListener(v -> emitter.onNext(view));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        })
                .throttleFirst(throttleMs, TimeUnit.MILLISECONDS)
                .hide()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added to it, so a new container
     * is made in that case as well as when none exists.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    protected void removeDisposable(final Disposable disposable) {
        if (disposable == null || disposable.isDisposed()) return;
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) return;
        // delete drops the entry without disposing it, so the caller keeps control of that
        // subscription.
        mCompositeDisposable.delete(disposable);
    }


    private void clearDisposable() {
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        // Nulled so that a later addDisposable starts a new container.
        mCompositeDisposable = null;
    }
}
