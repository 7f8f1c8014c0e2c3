package com.evlaza.common.widget.broadcast_view;

/**
 * One item of a BroadcastView; its view type picks the ViewRecycler pool.
 */
public abstract class BroadcastEntry {

    private final int viewType;

    public BroadcastEntry(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
