/*
 * Item long-click listener that forwards a long press to onItemLongClicked only if more than
 * intervalMillis (500 ms by default) has elapsed since the last accepted press and the position is
 * non-negative.
 */
package com.evlaza.common.widget.recyclerview.click;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 防抖
 */
public abstract class DebouncedItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    private long lastClickTime = 0;
    private long intervalMillis = 500;

    public DebouncedItemLongClickListener() {

    }

    public DebouncedItemLongClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // Rejected presses leave lastClickTime unchanged, so rapid repeated presses cannot extend
        // the quiet interval.
        if (currentTimeMillis - lastClickTime> intervalMillis) {
            lastClickTime = currentTimeMillis;
            if (position >= 0 ) {
                //加上过滤
                // 防止IndexOutOfBoundsException
                onItemLongClicked(adapter, view, position);
                // true reports the press as consumed; every other path returns false.
                return true;
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        return false;
    }

    protected abstract void onItemLongClicked(BaseQuickAdapter adapter, View view, int position);
}
