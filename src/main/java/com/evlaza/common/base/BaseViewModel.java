/*
 * Gives view models two resources, a set of Rx subscriptions and an optional event bus
 * registration, and releases both when the framework clears the model. Subclasses opt into the bus
 * by overriding getBus and calling registerEventBus. They pass each subscription to addDisposable
 * so that onCleared cancels it.
 */
package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base view model: holds the Rx disposables and the bus registration, both released in onCleared.
 */
public abstract class BaseViewModel extends ViewModel {

    private CompositeDisposable mCompositeDisposable;

    /**
     * Returning null, the default, makes both bus registration and unregistration do nothing.
     */
    protected EventBus getBus() {
        return null;
    }

    protected void registerEventBus() {
        EventBus bus = getBus();
        if (bus != null && !bus.isRegistered(this)) {
            // A view model without @Subscribe methods is left unsubscribed.
            try {
                bus.register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    protected void addDisposable(Disposable disposable) {
        // A disposed composite disposes anything added to it at once, so a fresh one is made after
        // disposal.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus bus = getBus();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        // Null when addDisposable was never called.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
    }
}
