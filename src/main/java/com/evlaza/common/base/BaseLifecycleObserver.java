/*
 * Holds a ViewModel and a data binding for subclasses and reacts to lifecycle events delivered
 * through androidx annotations. Subclasses register RxJava subscriptions with addDisposable, which
 * lazily creates a CompositeDisposable. On ON_DESTROY every collected subscription is disposed and
 * the container is dropped, so a later addDisposable starts a new one. Pause and resume events are
 * only logged.
 */
package com.evlaza.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseLifecycleObserver<V extends ViewModel, D extends ViewDataBinding>
        implements LifecycleObserver {
    protected V mViewModel;
    protected D mDataBinding;
    private CompositeDisposable mCompositeDisposable;

    public BaseLifecycleObserver(V viewModel, D dataBinding){
        mViewModel = viewModel;
        mDataBinding = dataBinding;
    }

    /**
     * 清除disposable
     */
    private void clearDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        // Nulling the field makes the next addDisposable build a fresh container rather than add
        // to a disposed one, which would dispose the new item at once.
        mCompositeDisposable = null;
    }

    /**
     * 管理RxJava事件
     *
     * @param disposable disposable
     */
    protected void addDisposable(Disposable disposable) {
        // Covers both the first call and any call after onDestroy has disposed the previous
        // container.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        clearDisposable();
        Timber.d("LifecycleObserver - onDestroy", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("LifecycleObserver - onPause", new Object[0]);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Timber.d("LifecycleObserver - onResume", new Object[0]);
    }
}
