/*
 * Sends analytics events through MobclickAgent, using the App instance as the context. The
 * logEvent overloads either send the bare event name or first flatten a Bundle into a string map
 * with toStringMap. logEventWithContentType wraps a single content_type value in a Bundle.
 * EventNames supplies the event-name constants callers pass in, and the @Size annotations declare
 * that names must be 1 to 40 characters long.
 */
package com.evlaza.cocos.widget.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.evlaza.cocos.app.App;
import com.umeng.analytics.MobclickAgent;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

public final class EventTracker {

  private EventTracker() {
  }

  /**
   * Holds only string constants, and its private constructor blocks instantiation. Each value is
   * the exact event name sent to the analytics backend, so changing a value changes which event is
   * reported.
   */
  public static final class EventNames {
    /**
     * Ad path events for each banner and MREC source type.
     */
    public static final String AD_NATIVE_MREC_PATH = "custom_ad_native_mrec_path";
    public static final String AD_BANNER_OFFICIAL_TYPE_PATH = "custom_ad_banner_official_type_path";
    public static final String AD_BANNER_MOPUB_TYPE_PATH = "custom_ad_banner_mopub_type_path";
    public static final String AD_BANNER_OFFER_WALL_TYPE_PATH = "custom_ad_banner_offer_wall_type_path";
    public static final String AD_BANNER_NATIVE_TYPE_PATH = "custom_ad_banner_native_type_path";
    public static final String AD_BANNER_MREC_OFFICIAL_TYPE_PATH = "custom_ad_banner_mrec_official_type_path";
    public static final String AD_MREC_OFFER_WALL_TYPE_PATH = "custom_ad_mrec_offer_wall_type_path";
    public static final String AD_BANNER_MREC_MOPUB_TYPE_PATH = "custom_ad_banner_mrec_mopub_type_path";
    public static final String AD_BANNER_MREC_NATIVE_TYPE_PATH = "custom_ad_banner_mrec_native_type_path";

    /**
     * Events recording that a game requested a rewarded video or an interstitial.
     */
    public static final String COCOS_GAME_NEED_VIDEO = "custom_cocos_game_need_video";
    public static final String COCOS_GAME_NEED_INTERSTITIAL = "custom_cocos_game_need_interstitial";
    public static final String UNITY_GAME_NEED_VIDEO = "custom_unity_game_need_video";

    public static final String USER_ORIGIN = "custom_user_origin";
    public static final String DIALOG_IMPRESSIONS = "custom_dialog_impressions";
    public static final String DIALOG_VIDEO_BUTTON_CLICK = "custom_dialog_video_button_click";

    /**
     * Registration and login results, one event per sign-in method.
     */
    public static final String REGISTER_SUCCESS_GOOGLE = "custom_register_success_google";
    public static final String REGISTER_SUCCESS_FACEBOOK = "custom_register_success_facebook";
    public static final String REGISTER_SUCCESS_GUEST = "custom_register_success_guest";
    public static final String LOGIN_REGISTER_WECHAT = "custom_login_register_wechat";

    /**
     * Menu option taps.
     */
    public static final String OPTION_WITHDRAW = "custom_option_withdraw";
    public static final String OPTION_JOY_SPIN = "custom_option_joy_spin";
    public static final String OPTION_CUSTOMER = "custom_option_customer";
    public static final String OPTION_SCRATCHCARD = "custom_option_scratchcard";
    public static final String OPTION_OFFER_WALL = "custom_option_offer_wall";
    public static final String OPTION_INVITE_CODE = "custom_option_invite_code";
    public static final String OPTION_COPY_INVITE_CODE = "custom_option_copy_invite_code";

    public static final String SLOT_START = "custom_slot_start";
    public static final String SLOT_FREE_AD = "custom_slot_free_ad";
    public static final String SLOT_JACKPOT = "custom_slot_jackpot";

    public static final String COCOS_GAME_SLOT = "custom_cocos_game_slot";
    public static final String COCOS_GAME_CASH = "custom_cocos_game_cash";
    public static final String COCOS_GAME_JOY = "custom_cocos_game_joy";

    public static final String LUCKY_BAG = "custom_lucky_bag";
    public static final String REWARD_VIDEO_PLAYBACK_ERROR = "custom_reward_video_playback_error";

    /**
     * Generic path events per ad format, next to the per-type ones above.
     */
    public static final String AD_INTERSTITIAL_PATH = "custom_ad_interstitial_path";
    public static final String AD_REWARDED_VIDEO_PATH = "custom_ad_rewarded_video_path";
    public static final String AD_BANNER_PATH = "custom_ad_banner_path";
    public static final String AD_MREC_PATH = "custom_ad_mrec_path";
    public static final String AD_NATIVE_BANNER_PATH = "custom_ad_native_banner_path";


    private EventNames() {
    }
  }

  public static final class UtilityHolder {
    private UtilityHolder() {
    }
  }

  /**
   * A null bundle sends the event with no attributes. Otherwise every entry is sent as a string
   * attribute through toStringMap.
   */
  public static void logEvent(@Size(min = 1, max = 40) String eventName, Bundle bundle) {
    if (bundle == null) {
        MobclickAgent.onEvent(App.getInstance(), eventName);
    } else {
        MobclickAgent.onEvent(App.getInstance(), eventName, toStringMap(bundle));
    }
  }

  public static void logEvent(@Size(min = 1, max = 40) String eventName) {
    logEvent(eventName, null);
  }

    /**
     * A null contentType is still stored. toStringMap then maps it to an empty string, so
     * logEventWithContentType("custom_lucky_bag", null) sends {content_type: ""}.
     */
    public static void logEventWithContentType(@Size(min = 1, max = 40) String eventName, @Nullable String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        logEvent(eventName, bundle);
    }

    /**
     * Builds a new map for each call, with one entry per bundle key. A null bundle yields an empty
     * map.
     */
    private static Map<String, String> toStringMap(Bundle bundle) {
        if (null == bundle) {
            return new HashMap<>();
        }

        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object bundleObject = bundle.get(key);
            // Values that are not String, Integer, Double or Float keep their key but are sent as
            // "". For example, a value stored with putLong(key, 10L), a Boolean, or null all
            // become an empty string.
            if (!(bundleObject instanceof String) && !(bundleObject instanceof Integer) && !(bundleObject instanceof Double) && !(bundleObject instanceof Float)) {
                map.put(key, "");
                Timber.d("Value for key " + key + " not one of [String, Integer, Double]");
            } else {
                // String.valueOf gives the usual Java text form, so 3 becomes "3" and 2.5f becomes
                // "2.5".
                map.put(key, String.valueOf(bundleObject));
                Timber.d("The value is String or Integer or Double or float");
            }
        }
        return map;
    }

}
