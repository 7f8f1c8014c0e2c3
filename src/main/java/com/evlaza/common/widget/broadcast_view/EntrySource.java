package com.evlaza.common.widget.broadcast_view;

/**
 * Supplies the next entry when the BroadcastView has none pending.
 */
public interface EntrySource {
    BroadcastEntry acquire();
}
