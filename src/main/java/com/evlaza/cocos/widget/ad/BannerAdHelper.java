/*
 * Fills a container with a banner ad by trying a list of banner type names in order and moving to
 * the next type when one fails. start resets the index and begins. A TopOn banner error advances
 * to the next type. A native banner with no views advances; otherwise it shows the first view and
 * schedules a 30-second refresh that starts again from the first type. The official type only
 * schedules a 5-second restart. release cancels pending refresh tasks and clears the activity, so
 * later load attempts return early.
 */
package com.evlaza.cocos.widget.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.evlaza.cocos.utils.CustomAdPaths;
import com.evlaza.topon.TopOnManager;
import com.evlaza.topon.listener.AdBaseListener;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public final class BannerAdHelper {
    private Activity activity;
    private final FrameLayout container;
    private View bannerView;
    private Runnable officialRefreshTask;
    private Runnable toponRefreshTask;
    private String placementId;

    /**
     * 横幅展示类型，按顺序依次尝试
     */
    private String[] bannerTypes = new String[]{"BANNER_TOPON_TYPE", "BANNER_OFFICIAL_TYPE"};
    /**
     * Index of the next type to try. Each branch increments it before loading, so a failure
     * callback moves on to the following entry.
     */
    private int typeIndex = 0;

    public BannerAdHelper(@NonNull Activity activity, FrameLayout container, @NonNull String placementId) {
        this.activity = activity;
        this.container = container;
        this.placementId = placementId;
    }

    private void loadNativeBanner() {
        // After release the activity is null, so a late callback loads nothing.
        if (activity == null) {
            return;
        }

        TopOnManager.getInstance().showNativeBanner(nativeViews -> {
            // Only the first returned view is shown.
            if (nativeViews.size() > 0) {
                CustomAdPaths.setCustomBannerNativeTypePath(placementId);

                bannerView = nativeViews.get(0);
                container.addView(bannerView);
                // The refresh task is created once and reused. It clears the container, resets the
                // index to 0, drops the current view and starts the type sequence again.
                if (toponRefreshTask == null) {
                    toponRefreshTask = () -> {
                        if (activity != null && bannerView != null) {
                            container.removeAllViews();
                            typeIndex = 0;
                            bannerView.removeCallbacks(toponRefreshTask);
                            bannerView = null;
                            loadNextBannerType();
                        }
                    };
                }
                //bannerView刷新(30s展示一次)
                bannerView.postDelayed(toponRefreshTask, 30 * 1000);
            } else {
                loadNextBannerType();
            }
            return null;
        });
    }

    private void loadOfficialBanner() {
        if (activity == null) {
            return;
        }

        // The task is created lazily. After 5000 ms it clears the container and restarts from the
        // first type, so with the default order the TopOn banner is retried. This method adds no
        // view of its own.
        if (officialRefreshTask == null) {
            officialRefreshTask = () -> {
                if (activity != null) {
                    Timber.d("banner official refresh");
                    container.removeAllViews();
                    typeIndex = 0;
                    container.removeCallbacks(officialRefreshTask);
                    loadNextBannerType();
                }
            };
        }

        container.postDelayed(officialRefreshTask, 5 * 1000);

        CustomAdPaths.setCustomBannerOfficialTypePath(placementId);

    }

    private void loadTopOnBanner() {
        if (activity == null) {
            return;
        }
        // An error from the TopOn banner moves on to the next configured type.
        TopOnManager.getInstance().showBanner(activity, container, 0, new AdBaseListener() {
            @Override
            public void onAdReady() {
                Timber.d("TopOnMrec -- onAdDisplayed");
            }

            @Override
            public void onAdError(@NotNull String errorMessage) {
                Timber.d("TopOnMrec -- onAdDisplayFailed");
                loadNextBannerType();
            }

            @Override
            public void onAdStarted() {
                Timber.d("TopOnMrec -- onAdHidden");
            }
        });
    }

    private void loadNextBannerType() {
        // Once the index reaches the array length nothing more is loaded. For example, with the
        // default two types, a TopOn failure leaves the index at 1, which loads the official type;
        // that type's refresh task later resets the index to 0.
        if (typeIndex < bannerTypes.length) {
            String type = bannerTypes[typeIndex];
            switch (type) {
                case "BANNER_TOPON_TYPE":
                    typeIndex += 1;
                    loadTopOnBanner();
                    break;
                case "BANNER_NATIVE_TYPE":
                    typeIndex += 1;
                    loadNativeBanner();
                    break;
                default:
                    typeIndex += 1;
                    loadOfficialBanner();
                    break;
            }
        }
    }

    public void release() {
        // Callbacks are removed while the task and view references are still set, because removal
        // matches the same Runnable on the same view.
        container.removeCallbacks(officialRefreshTask);
        if (bannerView != null) {
            bannerView.removeCallbacks(toponRefreshTask);
        }
        officialRefreshTask = null;
        bannerView = null;
        toponRefreshTask = null;
        activity = null;
    }

    public void start() {
        CustomAdPaths.setCustomBannerPath(placementId);
        typeIndex = 0;
        loadNextBannerType();
    }

    public void setBannerTypes(String[] bannerTypes) {
        // The given array is used as is. An empty array makes start load nothing.
        this.bannerTypes = bannerTypes;
    }
}
