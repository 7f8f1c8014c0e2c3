/*
 * Immutable pair of a switch name and its int value, posted on an event bus; both are set once in
 * the constructor.
 */
package com.evlaza.cocos.utils.eventbus;

/**
 * Music or sound switch change; sent to the game as JSON through toggleVolume.
 */
public class MusicEffectEvent {
    private String type;
    private int value;

    public MusicEffectEvent(String type, int value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
