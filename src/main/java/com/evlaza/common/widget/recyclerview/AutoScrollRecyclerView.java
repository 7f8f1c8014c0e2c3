/*
 * RecyclerView that ignores all touch input and moves only when start is called. start
 * smooth-scrolls the layout manager to a given adapter position at the default scroller speed,
 * which it logs.
 */
package com.evlaza.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class AutoScrollRecyclerView extends RecyclerView {
    public AutoScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void start(int index) {

        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The default speed is returned unchanged; this override only logs it.
                float speedPerPixel = super.calculateSpeedPerPixel(displayMetrics);
                Timber.d("calculateSpeedPerPixel ---- " + speedPerPixel);
                return speedPerPixel;
            }
        };
        linearSmoothScroller.setTargetPosition(index);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // getLayoutManager is used without a null check, so a layout manager must be set before
        // start is called.
        layoutManager.startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims every touch event without passing it to the superclass, so
        // children never receive touches and the user cannot drag or fling the list.
        return true;
    }
}
