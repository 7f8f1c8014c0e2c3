/*
 * Placement ids grouped by ad format, each held in a one-element immutable list.
 * Collections.singletonList throws on add or remove, so the ids can only change here.
 */
package com.evlaza.common.support;

import java.util.Collections;
import java.util.List;

/**
 * TopOn placement ids.
 */
public final class AdIds {
    public static final List<String> AD_PLACEMENT_BANNER_IDS = Collections.singletonList("YOUR_TOPON_BANNER_ID");
    public static final List<String> AD_PLACEMENT_NATIVE_IDS = Collections.singletonList("YOUR_TOPON_NATIVE_ID");
    public static final List<String> AD_PLACEMENT_INTERSTITIAL_IDS = Collections.singletonList("YOUR_TOPON_INTERSTITIAL_ID");
    public static final List<String> AD_PLACEMENT_REWARD_IDS = Collections.singletonList("YOUR_TOPON_REWARD_ID");

    private AdIds() {}
}
