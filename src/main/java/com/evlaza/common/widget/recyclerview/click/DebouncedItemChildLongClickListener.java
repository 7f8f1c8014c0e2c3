/*
 * Item-child long-click listener that passes a long click to onChildLongClicked only when more
 * than intervalMillis (500 ms by default) has passed since the last accepted one and the position
 * is non-negative.
 */
package com.evlaza.common.widget.recyclerview.click;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 防抖
 */
public abstract class DebouncedItemChildLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {

  private long lastClickTime = 0L;
  private long intervalMillis = 500L;

  public DebouncedItemChildLongClickListener() {
  }

  public DebouncedItemChildLongClickListener(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  @Override
  public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    long currentTimeMillis = SystemClock.elapsedRealtime();
    if (currentTimeMillis - lastClickTime > intervalMillis) {
      lastClickTime = currentTimeMillis;
      if (position >= 0) {
        //加上过滤
        // 防止IndexOutOfBoundsException
        onChildLongClicked(adapter, view, position);
        // Returns true only when the handler ran, marking the long click as consumed; debounced
        // clicks and negative positions return false.
        return true;
      } else {
        // On a negative position the adapter is redrawn, and the click still resets the timer.
        adapter.notifyDataSetChanged();
      }
    }
    return false;
  }

  protected abstract void onChildLongClicked(BaseQuickAdapter adapter, View view, int position);
}
