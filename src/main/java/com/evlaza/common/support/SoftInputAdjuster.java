/*
 * Watches the content view's layout. When the visible window area is shorter than the root view by
 * more than a quarter, it sets the content's height to the visible part so the content stays above
 * the keyboard. attach hooks it in, and detach on the same instance removes the listener.
 */
package com.evlaza.common.support;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes a full-screen activity's content when the soft keyboard shows, where adjustResize does
 * not work (Android bug 5497).
 */
public final class SoftInputAdjuster {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    /**
     * Kept as a field because removal needs the same listener object; a fresh method reference
     * would not match.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mListener = this::possiblyResizeChildOfContent;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int mUsableHeightPrevious;

    public static SoftInputAdjuster attach(Activity activity) {
        return new SoftInputAdjuster(activity);
    }

    private SoftInputAdjuster(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(mListener);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public void detach() {
        mChildOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(mListener);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Skips layout passes where the visible bottom has not moved, so the requestLayout below
        // does not trigger endless re-layouts.
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // E.g. root 2000 px and visible bottom 1200: the difference of 800 exceeds 500, so the
            // height becomes 1200. A 100 px difference from a navigation bar keeps the full 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                mLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
