package com.evlaza.cocos.controller.cocos_game.bridge;

/**
 * Host calls available to the Cocos h5 game; luckCoinIncrement returns a String, symbolIncrement
 * an int.
 */
public interface CocosJsBridge {

    void startLoading();

    /**
     * 获取 h5 地址
     */
    String getCocosUrl();

    String getSign();

    /**
     * 记录事件
     */
    void logEvent(String eventName);

    /**
     * 调用社交分享
     */
    void shareText(String text);

    void openAppPage(String pageName);

    String luckCoinIncrement();

    int symbolIncrement();

    /**
     * 显示 interstitial 广告
     */
    void showInterstitialAd();

    /**
     * 显示 reward video 广告
     */
    void showRewardVideoAd();

    void gameCompleteLevel(String value);
}
