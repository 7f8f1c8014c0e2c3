/*
 * Fixed zone for showing or comparing times as Shanghai local time.
 */
package com.evlaza.common.support;

import org.threeten.bp.ZoneId;

public final class AppConstants {
    public static final ZoneId SHANGHAI_ZONE = ZoneId.of("Asia/Shanghai");

    private AppConstants() {}
}
