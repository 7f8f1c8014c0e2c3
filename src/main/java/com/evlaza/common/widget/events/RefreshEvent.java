package com.evlaza.common.widget.events;

/**
 * Bus event without fields; only the type itself distinguishes it.
 */
public class RefreshEvent {
}
