/*
 * Holds fixed strings for a game web view: base and script URLs, a file provider authority,
 * JavaScript bridge names, script templates, and the string keys for game modes, web bundle
 * values, visibility, draw and toolbar states. Fields of the nested interfaces are implicitly
 * public static final, so they read as GameConstants.GameMode.TRAINING and so on.
 */
package com.evlaza.cocos.constants;

/**
 * Constants for the game web view and its JavaScript bridges.
 */
public final class GameConstants {

    public static final String BASE_URL = "https://game.example";

    public static final String SENTRY_SCRIPT_URL = "https://browser.sentry-cdn.com/4.0.6/bundle.min.js";

    public static final String FILE_PROVIDER_AUTHORITY = "com.me.call.president.cn.fileprovider";

    public static final String NATIVE_BRIDGE_NAME = "EvlaZaNative";

    public static final String ANDROID_BRIDGE_NAME = "TzAndroid";

    public static final String NATIVE_JS_INTERFACE = "TzNative";

    /**
     * Each template is a javascript: URL. Templates with %s or %f hold one java.util.Formatter
     * placeholder that must be filled, for example with String.format, before use; the rest are
     * complete as written.
     */
    public interface JsCommands {
        /**
         * %f prints six decimal places with the default locale's separator, so
         * String.format(SET_MUSIC_VOLUME, 0.5f) gives setMusicVolume(0.500000) in a locale that
         * uses a dot.
         */
        String SET_MUSIC_VOLUME = "javascript:TzGame.setMusicVolume(%f)";

        String GET_SCORE = "javascript:TzGame.getScore()";

        String WEB_RESUME = "javascript:EvlaZaWeb.resume()";

        String WEB_PAUSE = "javascript:EvlaZaWeb.pause()";

        String WEB_SHOWED_REWARD_VIDEO_AD = "javascript:EvlaZaWeb.showedRewardVideoAd(%s)";

        String WEB_OBTAIN_AD_VIDEO_REWARD = "javascript:EvlaZaWeb.obtainAdVideoReward(%s)";

        String WEB_SHOWED_INTERSTITIAL_AD = "javascript:EvlaZaWeb.showedInterstitialAd(%s)";

        String TZ_RESUME = "javascript:TzGame.resume()";

        String TZ_PAUSE = "javascript:TzGame.pause()";

        /**
         * %s inserts the argument's toString as it is, with no quoting or escaping, so a string
         * argument must already be valid JavaScript.
         */
        String SET_CASH_CONTEST = "javascript:TzGame.setCashContest(%s)";

        String TZ_SHOWED_REWARD_VIDEO_AD = "javascript:TzGame.showedRewardVideoAd(%s)";

        String INVITE_FRIEND_RESULT = "javascript:TzGame.inviteFriendResult(%s)";

        String GET_REAL_TIME_SCORE = "javascript:TzGame.getRealTimeScore()";

        String SET_CONTACT_NAME   = "javascript:EvlaZaWeb.setContactName(%s)";

        String SET_CONTACT_USERS = "javascript:EvlaZaWeb.setContactUsers(%s)";

        String SET_DEVICE_IMEI = "javascript:EvlaZaWeb.setDeviceIMEI(%s)";
    }

    public interface GameMode {
        String TRAINING = "training";

        String JOY_CHAMPION = "joy_champion";

        String HAPPY_CHALLENGE = "happy_challenge";

        String MULTI_PLAYER = "multi_player";

        String MATCH_CONTEST = "match_contest";

        String IM_FIGHT = "im_fight";

        String TOURNAMENT = "tournament";

        String MEGA_GAME = "mega_game";

        String REAL_TIME_GAME = "real_time_game";

        String DIRECT_TOURNAMENT = "direct_tournament";
    }

    public interface WebBundleKeys {
        String NICKNAME = "nickname";

        String ICON_URL = "iconUrl";

        String USER_ID = "userId";

        String SERVER_URL = "serverUrl";

        String OPEN_MUSIC = "openMusic";

        String VERSION = "version";

        String WIN_EXPECT = "win_expect";

    }

    public interface GameVisibility {
        String HIDE_GAME = "hideGame";
    }

    public interface DrawMode {
        String DRAW = "draw";

        String NOT_DRAW = "not_draw";

        String NO_PLAY = "no_play";
    }

    public interface ToolbarStyle {
        String DARK_TOOLBAR = "dark_toolbar";

        String FULL_SCREEN = "full_screen";

        String NO_TOOLBAR = "no_toolbar";
    }

    public static final float TRACES_SAMPLE_RATE = 0.1f;

    /**
     * The private constructor blocks instantiation; the class only holds constants.
     */
    private GameConstants() {
    }
}
