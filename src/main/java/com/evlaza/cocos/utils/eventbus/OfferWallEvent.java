/*
 * Event wrapping one OfferType value, set at construction and read back with getOfferType.
 */
package com.evlaza.cocos.utils.eventbus;

import com.evlaza.model.base.types.OfferType;

public class OfferWallEvent {
    private OfferType mOfferType;

    public OfferWallEvent(OfferType type) {
        mOfferType = type;
    }

    public OfferType getOfferType() {
        return mOfferType;
    }
}
