/*
 * Fills a BannerAdContainer with an MREC ad by trying ad sources in the order listed in mrecTypes.
 * load() records the placement path, resets typeIndex and starts the chain. The native and TopOn
 * attempts call tryNextType() from their failure paths, which moves on to the next entry until the
 * array runs out. release() clears the activity, so any attempt started afterwards returns before
 * requesting an ad.
 */
package com.evlaza.cocos.widget.ad;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.evlaza.cocos.utils.CustomAdPaths;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.topon.TopOnManager;
import com.evlaza.topon.listener.AdBaseListener;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public final class MrecAdController {

    private Activity activity;
    private BannerAdContainer container;
    private String placement;

    /**
     * Order in which sources are tried. setMrecTypes replaces it, and the new order is read on the
     * next tryNextType call.
     */
    private String[] mrecTypes = {"MREC_NATIVE_TYPE", "MREC_TOPON_TYPE", "MREC_OFFICIAL_TYPE"};
    /**
     * Advanced before each attempt starts, so a failure that re-enters tryNextType picks the
     * following entry. With the default list: native is tried with the index at 1, then TopOn at
     * 2, then official at 3, after which nothing more runs.
     */
    private int typeIndex = 0;

    public MrecAdController(Activity activity, BannerAdContainer container, @NonNull String placement) {
        this.activity = activity;
        this.container = container;
        this.placement = placement;
    }

    private void tryNativeMrec() {
        if (activity == null) {
            return;
        }

        // Only the first returned view is added, filling the container and centred. An empty list
        // falls through to the next type.
        TopOnManager.getInstance().showNativeMrec(nativeAds -> {
            if (nativeAds.size() > 0) {
                CustomAdPaths.setCustomBannerMrecNativeTypePath(placement);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                container.addView(nativeAds.get(0), params);
            } else {
                tryNextType();
            }
            return null;
        });
    }

    private void tryOfficialMrec() {
        if (activity == null) {
            return;
        }
    }

    private void tryTopOnMrec() {
        if (activity == null) {
            return;
        }

        // Only onAdError advances to the next type; the other callbacks just log.
        TopOnManager.getInstance().showMrec(activity, container, 0, new AdBaseListener() {
            @Override
            public void onAdError(@NotNull String msg) {
                Timber.d("TopOnMrec -- onAdDisplayFailed");
                tryNextType();
            }

            @Override
            public void onAdStarted() {
                Timber.d("TopOnMrec -- onAdHidden");
            }

            @Override
            public void onAdReady() {
                Timber.d("TopOnMrec -- onAdDisplayed");
            }

        });
    }

    // Shows the next configured MREC type; unknown types fall back to the official one.
    private void tryNextType() {
        // Once the index reaches the array length, the chain stops and the container is left as it
        // is.
        if (typeIndex < mrecTypes.length) {
            String type = mrecTypes[typeIndex];
            switch (type) {
                case "MREC_NATIVE_TYPE":
                    typeIndex++;
                    tryNativeMrec();
                    break;
                case "MREC_TOPON_TYPE":
                    typeIndex++;
                    tryTopOnMrec();
                    break;
                case "MREC_OFFICIAL_TYPE":
                default:
                    typeIndex++;
                    tryOfficialMrec();
                    break;
            }
        }
    }

    /**
     * Views already added stay in the container. Attempts started afterwards return at their
     * activity check.
     */
    public void release() {
        activity = null;
    }

    public void setMrecTypes(String[] mrecTypes) {
        this.mrecTypes = mrecTypes;
    }

    public void load() {

        CustomAdPaths.setCustomMrecPath(placement);

        typeIndex = 0;
        tryNextType();
    }
}
