// Stand-in for the Umeng share SDK's platform list (not served on Maven Central).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only one platform here, unlike the SDK's enum, which lists many.
     */
    GOOGLE
}
