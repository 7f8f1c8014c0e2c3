/*
 * Process-wide single slot: subscribe replaces the only listener, and post calls it synchronously
 * on the posting thread.
 */
package com.evlaza.common.support.event;

import com.evlaza.common.rx.ValueConsumer;

/**
 * A bus with one subscriber slot: post hands the value straight to whoever subscribed last.
 */
public final class EventBus2 {
    private static final EventBus2 INSTANCE = new EventBus2();

    private ValueConsumer<Object> subscriber;

    private EventBus2() {}

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the subscriber; null removes it.
     */
    public void subscribe(ValueConsumer<Object> subscriber) {
        this.subscriber = subscriber;
    }

    public void post(Object value) {
        // Read once into a local, so a concurrent subscribe(null) cannot empty the slot between
        // the check and the call.
        ValueConsumer<Object> current = subscriber;
        if (current != null) {
            current.accept(value);
        }
    }
}
