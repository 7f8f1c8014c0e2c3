/*
 * Holds two ad app id string constants. The private constructor keeps the class from being
 * instantiated.
 */
package com.evlaza.cocos.widget.ad;

public final class AdConstants {

    public static final String adAppIdFirst = "YOUR_AD_APP_ID_1";
    public static final String adAppIdSecond = "YOUR_AD_APP_ID_2";

    private AdConstants() {
    }
}
