/*
 * Lets a caller override only the sign-in callbacks it needs; ShareManager.login passes it to the
 * share SDK to receive the outcome of the Google profile request.
 */
package com.evlaza.umeng;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Callbacks of a third-party sign-in; each does nothing unless overridden.
 */
public class ShareListener implements UMAuthListener {
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable error) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }
}
