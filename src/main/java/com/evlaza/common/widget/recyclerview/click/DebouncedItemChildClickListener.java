/*
 * Item-child click listener for a BaseQuickAdapter that drops clicks arriving within
 * intervalMillis (500 ms by default) of the last accepted one. Accepted clicks with a non-negative
 * position go to onChildClicked.
 */
package com.evlaza.common.widget.recyclerview.click;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 防抖
 */
public abstract class DebouncedItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private long lastClickTime = 0;
    private long intervalMillis = 500;

    public DebouncedItemChildClickListener() {

    }

    public DebouncedItemChildClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        if (currentTimeMillis - lastClickTime> intervalMillis) {
            // The time is recorded before the position check, so a click with a negative position
            // still starts a new quiet interval.
            lastClickTime = currentTimeMillis;
            if (position >= 0) {
                //加上过滤
                // 防止IndexOutOfBoundsException
                onChildClicked(adapter, view, position);
            } else {
                // A negative position means there is no valid item; the adapter is refreshed
                // instead of calling the handler.
                adapter.notifyDataSetChanged();
            }
        }
    }

    protected abstract void onChildClicked(BaseQuickAdapter adapter, View view, int position);


}
