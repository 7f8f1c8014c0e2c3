/*
 * Maps numeric ad type codes to per-type handler methods and records custom ad placement paths as
 * analytics events. showAdPath picks one handleAdTypeN method by exact code, and each
 * setCustom...Path method passes its path to EventTracker.logEventWithContentType under a fixed
 * event name. The class holds no state and cannot be instantiated, so every call is static and
 * independent of the others.
 */
package com.evlaza.cocos.utils;

import androidx.annotation.NonNull;

import com.evlaza.cocos.widget.analytics.EventTracker;

public final class CustomAdPaths {
  /**
   * Private so the class is used only through its static methods.
   */
  private CustomAdPaths() {
  }


  /**
   * Dispatch is by exact match on the eight codes 1, 5, 10, 20, 30, 40, 50 and 100, and the path
   * string is passed on unchanged. A code between two cases, such as 15, does not round to a
   * neighbour: like 0 or a negative value, it reaches the default branch.
   */
  public static void showAdPath(String admobTypePathValue, int adType) {
    switch (adType) {
      case 1:
      {
        handleAdType1(admobTypePathValue);
      }
      break;
      case 5:
      {
        handleAdType5(admobTypePathValue);
      }
      break;
      case 10:
      {
        handleAdType10(admobTypePathValue);
      }
      break;
      case 20:
      {
        handleAdType20(admobTypePathValue);
      }
      break;
      case 30:
      {
        handleAdType30(admobTypePathValue);
      }
      break;
      case 40:
      {
        handleAdType40(admobTypePathValue);
      }
      break;
      case 50:
      {
        handleAdType50(admobTypePathValue);
      }
      break;
      case 100:
      {
        handleAdType100(admobTypePathValue);
      }
      break;
      // Unknown codes are ignored without an error or a log entry.
      default: {
        // do nothing
      }
    }
  }


  private static void handleAdType1(String admobTypePathValue) {
  }

  private static void handleAdType5(String admobTypePathValue) {
  }

  private static void handleAdType10(String admobTypePathValue) {
  }

  private static void handleAdType20(String admobTypePathValue) {
  }

  private static void handleAdType30(String admobTypePathValue) {
  }

  private static void handleAdType40(String admobTypePathValue) {
  }

  private static void handleAdType50(String admobTypePathValue) {
  }

  private static void handleAdType100(String admobTypePathValue) {
  }



  // ============ for custom banner paths ==============

  public static void setCustomBannerPath(@NonNull String adPath) {
    // The event name is a literal, so changing it changes the key under which these paths are
    // recorded. @NonNull is a lint hint only and is not checked at run time before the path is
    // logged.
    EventTracker
      .logEventWithContentType("custom_ad_banner_path", adPath);
  }

  public static void  setCustomBannerMopubTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_banner_mopub_type_path", adPath);
  }

  public static void  setCustomBannerNativeTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_banner_native_type_path", adPath);
  }

  public static void  setCustomBannerOfferWallTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_banner_offer_wall_type_path", adPath);
  }

  public static void  setCustomBannerOfficialTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_banner_official_type_path", adPath);
  }

  // ============ for custom interstitial paths ==============
  public static void setCustomInterstitialPath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_interstitial_path", adPath);
  }

  // ============ for custom MREC paths ==============
  public static void setCustomMrecPath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_mrec_path", adPath);
  }

  public static void  setCustomBannerMrecMopubTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_banner_mrec_mopub_type_path", adPath);
  }

  public static void  setCustomBannerMrecNativeTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_banner_mrec_native_type_path", adPath);

  }

  /**
   * Unlike the other methods in this group, this event name has no banner segment: it is
   * custom_ad_mrec_offer_wall_type_path.
   */
  public static void  setCustomMrecOfferWallTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_mrec_offer_wall_type_path", adPath);
  }

  public static void  setCustomBannerMrecOfficialTypePath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_banner_mrec_official_type_path", adPath);
  }
  // ============ for custom native paths ==============
  public static void setCustomNativeBannerPath(@NonNull String adPath) {
    // Native paths get their own event names, separate from the banner and MREC native-type events
    // above, so the two are counted apart.
    EventTracker
      .logEventWithContentType("custom_ad_native_banner_path", adPath);
  }

  public static void setCustomNativeMrecPath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_native_mrec_path", adPath);
  }

  // ============ for custom rewarded video paths ==============
  public static void setCustomRewardedVideoPath(@NonNull String adPath) {
    EventTracker
      .logEventWithContentType("custom_ad_rewarded_video_path", adPath);
  }
}
