package com.evlaza.common.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * we need auto close and clear some listeners dialog when activity was destroyed.
 */
public class LifecycleDialog extends MaterialDialog {

    /**
     * Every dialog built through this Builder ends up here. Only an AppCompatActivity context ties
     * the dialog to that activity's lifecycle. Any other context gets no automatic dismissal or
     * listener cleanup.
     */
    protected LifecycleDialog(Builder builder) {
        super(builder);
        // If current window context is not an activity, we would ignore clean job.
        if (!(builder.getContext() instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) builder.getContext();

        activity.getLifecycle()
                .addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        // Dismissal is attempted only while showing. Any exception from it is
                        // caught so clearListeners() still runs afterwards.
                        if (isShowing()) {
                            try {
                                dismiss();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Runs on every ON_DESTROY, shown or not, so the builder drops its
                        // callback references once the activity is gone.
                        builder.clearListeners();
                    }
                });
    }


    public static class Builder extends MaterialDialog.Builder {

        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * Nulls the button, list and input callbacks set through this builder, so nothing they
         * capture stays reachable from it after the activity is destroyed. The show, dismiss,
         * cancel and key listeners are left in place.
         */
        private void clearListeners() {
            onPositiveCallback = null;
            onNegativeCallback = null;
            onNeutralCallback = null;
            onAnyCallback = null;
            callback = null;
            listCallback = null;
            listCallbackMultiChoice = null;
            listCallbackSingleChoice = null;
            listLongCallback = null;
            inputCallback = null;
        }

        /**
         * Returning this subclass is what attaches the lifecycle handling in the constructor;
         * show() builds through here too.
         */
        @Override
        @UiThread
        public LifecycleDialog build() {
            return new LifecycleDialog(this);
        }
    }
}
