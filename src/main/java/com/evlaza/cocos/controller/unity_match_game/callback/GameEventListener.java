/*
 * Callbacks the game side raises: init done, entering, completing or leaving a numbered level, ad
 * requests, named log events and page-open requests.
 */
package com.evlaza.cocos.controller.unity_match_game.callback;

public interface GameEventListener {

    void gameInitCompleted();

    void gameEnterLevel(int level);

    void gameCompleteLevel(int level);

    void gameExitLevel(int level);

    void gameShowRewardVideoAd();

    void gameShowInterstitialAd();

    void gameLogEvent(String name, String content);

    void gameOpenAppPage(String type);
}
