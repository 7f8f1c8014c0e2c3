/*
 * Forwards a click to onSingleClick only when more than intervalMillis (300 ms by default) has
 * passed on the uptime clock since the last forwarded click.
 */
package com.evlaza.common.widget.click;

import android.os.SystemClock;
import android.view.View;

/**
 * 防抖
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
  private long lastClickTime;
  private long intervalMillis = 300L;

  public DebouncedClickListener() {
  }

  public DebouncedClickListener(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  @Override public final void onClick(View v) {
    if (SystemClock.elapsedRealtime() - lastClickTime > intervalMillis) {
      onSingleClick(v);
      // The time is read after the handler returns, so a slow handler pushes back the next allowed
      // click.
      lastClickTime = SystemClock.elapsedRealtime();
    }
  }

  public abstract void onSingleClick(View v);
}
