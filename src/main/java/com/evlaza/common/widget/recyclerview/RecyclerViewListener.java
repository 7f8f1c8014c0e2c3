/*
 * Scroll listener that, on the first onScrolled call, can nudge the list so a target item's top
 * lines up with the RecyclerView's top, then runs an end action on later idle states. mNeedMove is
 * cleared by that first onScrolled call in either branch and never set again. The end action
 * therefore runs on every idle state after the first scroll and never before it.
 */
package com.evlaza.common.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlaza.common.rx.VoidCallback;

public abstract class RecyclerViewListener extends RecyclerView.OnScrollListener {

    private boolean mNeedMove = true;

    public abstract int getMoveItemPosition();

    public abstract boolean getNeedMove();

    public abstract VoidCallback getScrollEndAction();

    public abstract RecyclerView getRecyclerView();

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!mNeedMove) {
                // A null end action is skipped.
                if (getScrollEndAction() != null) {
                    getScrollEndAction().call();
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (getNeedMove() && mNeedMove) {
            // Cleared before adjusting, so the scrollBy below, which itself reports onScrolled,
            // falls into the else branch instead of repeating the adjustment; the layout manager
            // must be a GridLayoutManager for the cast.
            mNeedMove = false;
            //获取要置顶的项在当前屏幕的位置
            int indexInScreen = getMoveItemPosition() - ((GridLayoutManager) getRecyclerView().getLayoutManager())
                    .findFirstVisibleItemPosition();
            // The child index is the adapter position minus the first visible position; e.g.
            // target 10 with first visible 7 gives child 3, whose top offset is then scrolled by.
            // A target outside the attached children is left unadjusted.
            if (0 <= indexInScreen && indexInScreen < getRecyclerView().getChildCount()) {
                //获取要置顶的项顶部离RecyclerView顶部的距离
                int top = getRecyclerView().getChildAt(indexInScreen).getTop();
                //最后的移动
                getRecyclerView().scrollBy(0, top);
            }
        } else {
            mNeedMove = false;
        }
    }
}
