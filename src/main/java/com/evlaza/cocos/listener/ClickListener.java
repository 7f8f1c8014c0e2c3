/*
 * Forwards a click to a shared callback together with the position fixed when the listener was
 * created, so one callback can serve many views.
 */
package com.evlaza.cocos.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int pos, View v);
    }
}
