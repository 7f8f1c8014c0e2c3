/*
 * Item click listener that drops clicks within intervalMillis (500 ms by default) of the last
 * accepted one; negative positions trigger notifyDataSetChanged instead of onItemClicked.
 */
package com.evlaza.common.widget.recyclerview.click;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 防抖
 */
public abstract class DebouncedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  private long lastClickTime = 0;
  private long intervalMillis = 500;

  public DebouncedItemClickListener() {

  }

  public DebouncedItemClickListener(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    long currentTimeMillis = SystemClock.elapsedRealtime();
    // With the default, clicks at 1000 and 1400 ms run once, because the gap is 400; a third click
    // at 1600 ms runs, since 600 > 500.
    if (currentTimeMillis - lastClickTime > intervalMillis) {
      lastClickTime = currentTimeMillis;
      if (position >= 0) {
        //加上过滤
        // 防止IndexOutOfBoundsException
        onItemClicked(adapter, view, position);
      } else {
        adapter.notifyDataSetChanged();
      }
    }
  }

  protected abstract void onItemClicked(BaseQuickAdapter adapter, View view, int position);
}
