/*
 * Reads numeric settings from ShareManager's remote values. Each setting has a release key and a
 * key ending in _debug, and SdkConfigModule.USE_NON_RELEASE decides which one a getter reads. A
 * missing or empty value falls back to a built-in default.
 */
package com.evlaza.cocos.utils;

import android.text.TextUtils;

import com.evlaza.cocos.app.di.SdkConfigModule;
import com.evlaza.umeng.ShareManager;

public final class RemoteConfigUtils {

    /**
     * Fields in an interface are implicitly public static final, so these are compile-time key
     * constants.
     */
    public interface RemoteConfigKeys {
        // slot 插页广告
        String slotInterstitialAdKey = "remote_slot_interstitial_ad";
        String slotInterstitialAdDebugKey = "remote_slot_interstitial_ad_debug";

        // 广告按钮样式
        String adButtonStyleKey = "remote_ad_button_style";
        String adButtonStyleDebugKey = "remote_ad_button_style_debug";

        // 福袋最大进度
        String luckyBagMaxProgressKey = "remote_lucky_bag_max_progress";
        String luckyBagMaxProgressDebugKey = "remote_lucky_bag_max_progress_debug";

        // quit wd or spin 金额
        String quitWdOrSpinAmountKey = "remote_quit_wd_or_spin_amount";
        String quitWdOrSpinAmountDebugKey = "remote_quit_wd_or_spin_amount_debug";

        // 黄金游戏 插屏广告
        String goldenGameInterstitialKey = "remote_unity_golden_game_interstitial";
        String goldenGameInterstitialDebugKey = "remote_unity_golden_game_interstitial_debug";
    }

    private RemoteConfigUtils() {
    }


    // 广告按钮样式
    public static long getButtonStyleAd() {
        String adButtonStyle = ShareManager.getRemoteValue(SdkConfigModule.USE_NON_RELEASE ?
                RemoteConfigKeys.adButtonStyleDebugKey : RemoteConfigKeys.adButtonStyleKey);
        // An empty value gives 0. Any non-empty text that is not a whole number makes
        // Long.parseLong throw NumberFormatException, and the other getters behave the same with
        // their own parse call.
        return TextUtils.isEmpty(adButtonStyle) ? 0 : Long.parseLong(adButtonStyle);
    }

    // slot 插页广告
    public static long getInterstitialSlot() {
        String interstitialCoolDown = ShareManager.getRemoteValue(SdkConfigModule.USE_NON_RELEASE ?
                RemoteConfigKeys.slotInterstitialAdDebugKey : RemoteConfigKeys.slotInterstitialAdKey);
        // The defaults for an empty value are 5 here, 2 for the golden game, 40 for the lucky bag,
        // and 0 for the button style and the quit amount.
        return TextUtils.isEmpty(interstitialCoolDown) ? 5 : Long.parseLong(interstitialCoolDown);
    }

    // 黄金游戏 插屏广告
    public static int getGoldenGameInterstitial() {
        String interstitialCoolDown = ShareManager.getRemoteValue(SdkConfigModule.USE_NON_RELEASE ?
                RemoteConfigKeys.goldenGameInterstitialDebugKey : RemoteConfigKeys.goldenGameInterstitialKey);
        // The value is parsed as an int, so a remote value above Integer.MAX_VALUE throws even
        // though the long getters would accept it.
        return TextUtils.isEmpty(interstitialCoolDown) ? 2 : Integer.parseInt(interstitialCoolDown);
    }

    // 福袋最大进度
    public static int getLuckyBagMaxProgress() {
        String luckyBagMaxProgress = ShareManager.getRemoteValue(SdkConfigModule.USE_NON_RELEASE ?
                RemoteConfigKeys.luckyBagMaxProgressDebugKey : RemoteConfigKeys.luckyBagMaxProgressKey);
        return TextUtils.isEmpty(luckyBagMaxProgress) ? 40 : Integer.parseInt(luckyBagMaxProgress);
    }

    // quit wd or spin 金额
    public static long getQuitWdOrSpinAmount() {
        String quitWdOrSpinAmount = ShareManager.getRemoteValue(SdkConfigModule.USE_NON_RELEASE ?
                RemoteConfigKeys.quitWdOrSpinAmountDebugKey : RemoteConfigKeys.quitWdOrSpinAmountKey);
        return TextUtils.isEmpty(quitWdOrSpinAmount) ? 0 : Long.parseLong(quitWdOrSpinAmount);
    }

}
