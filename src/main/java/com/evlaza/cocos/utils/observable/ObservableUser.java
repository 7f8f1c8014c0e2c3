/*
 * Holds one Self and replaces it whole. notifyChange marks every bound property as changed, so
 * each binding expression that reads this object is evaluated again.
 */
package com.evlaza.cocos.utils.observable;

import androidx.databinding.BaseObservable;

import com.evlaza.model.user_info.types.Self;

/**
 * The signed-in user as a data-binding observable; update replaces it and notifies every callback.
 */
public class ObservableUser extends BaseObservable {
    private Self mSelf;

    public ObservableUser(Self self) {
        mSelf = self;
    }

    public void update(Self self) {
        mSelf = self;
        notifyChange();
    }
}
