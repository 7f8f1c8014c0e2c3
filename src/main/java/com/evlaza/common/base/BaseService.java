/*
 * Dagger-injected Service base that tracks RxJava subscriptions in a lazily created
 * CompositeDisposable. Subclasses add or remove subscriptions while the service runs. onDestroy
 * runs the superclass teardown first, then disposes whatever remains and clears the field.
 */
package com.evlaza.common.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import dagger.android.DaggerService;

public abstract class BaseService extends DaggerService {

    private CompositeDisposable disposables;

    protected void addDisposable(Disposable disposable) {
        // A disposed container would reject and immediately dispose new items, so it is replaced
        // instead.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Only live disposables are removed. CompositeDisposable.remove also disposes the item it
     * removes, so this call cancels the subscription as well.
     */
    protected void removeDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            if (disposables != null && !disposables.isDisposed()) {
                disposables.remove(disposable);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }

    private void clearDisposables() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        disposables = null;
    }
}
