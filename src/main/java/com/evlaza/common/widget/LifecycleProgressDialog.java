package com.evlaza.common.widget;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A ProgressDialog that is dismissed when its activity is destroyed, like LifecycleDialog.
 */
public class LifecycleProgressDialog extends ProgressDialog {

    public LifecycleProgressDialog(Context context) {
        super(context);
        if (!(context instanceof AppCompatActivity)) {
            return;
        }
        ((AppCompatActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }
}
