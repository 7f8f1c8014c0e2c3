/*
 * Singleton, injected with an AdRewardApi and an EventBus, that requests ad rewards from the API
 * and classifies reward scene names. requestReward forwards scene, param, level and times to the
 * API. For each result that carries a joy balance, it updates the app's stored balance before
 * downstream subscribers see the result. isRewardScene and isExtraChanceScene let callers decide
 * between a server reward, error reporting or a fallback ad.
 */
package com.evlaza.cocos.widget.ad;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import com.evlaza.cocos.app.App;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.types.AdRewardInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class AdRewardRepository {
    /**
     * Marker annotation with no members, kept only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ADChannel {
    }


    /**
     * 广告奖励场景
     */
    public interface RewardScene {
        /**
         * Scene names are compared with TextUtils.equals, so a caller's string must match exactly,
         * including case.
         */
        String directUsePrivilegeCard = "direct_use_privilege_card";
        String directGame = "direct_game";
        String directTraining = "direct_training";
        String directJoy = "direct_joy";
        String trainingEnd = "training_end";
        String popUp = "pop_up";
        String goldChickenGold = "gold_chicken_gold";
        String goldChickenEgg = "gold_chicken_egg";
        String gameMatch = "game_match";
        String reCheckIn = "re_check_in";
        String receiveGold = "receive_gold";
        String stealGold = "steal_gold";
        String luckySlot = "lucky_slot";
        String realTimeMoney = "real_time_money";
        String levelChallengeGameFail = "level_challenge_game_fail";
        String extraGameChances = "extra_game_chances";
    }

    /**
     * Placement names for the start-screen and inserted ads.
     */
    public interface AdPlacement {
        String screenStart = "screen_start";
        String screenInsert = "screen_insert";
    }

    private final AdRewardApi api;
    private final EventBus eventBus;

    @Inject
    public AdRewardRepository(AdRewardApi api, EventBus eventBus) {
        this.api = api;
        this.eventBus = eventBus;
    }

    public Observable<AdRewardInfo> requestReward(String scene, @Nullable Object param, @Nullable Integer level, @Nullable Integer times) {
        return api.adReward(scene, param, level, times)
                .doOnNext(rewardInfo -> {
                    if (rewardInfo.joy_balance() != null) {
                        App.getInstance().updateJoyBalance(rewardInfo.joy_balance());
                    }
                });
    }

    public boolean isRewardScene(String scene) {
        // Twelve scenes count as reward scenes. directUsePrivilegeCard, directGame, directTraining
        // and extraGameChances do not, and a null scene returns false.
        return TextUtils.equals(scene, RewardScene.directJoy)
                || TextUtils.equals(scene, RewardScene.trainingEnd)
                || TextUtils.equals(scene, RewardScene.popUp)
                || TextUtils.equals(scene, RewardScene.goldChickenGold)
                || TextUtils.equals(scene, RewardScene.goldChickenEgg)
                || TextUtils.equals(scene, RewardScene.gameMatch)
                || TextUtils.equals(scene, RewardScene.reCheckIn)
                || TextUtils.equals(scene, RewardScene.receiveGold)
                || TextUtils.equals(scene, RewardScene.stealGold)
                || TextUtils.equals(scene, RewardScene.realTimeMoney)
                || TextUtils.equals(scene, RewardScene.luckySlot)
                || TextUtils.equals(scene, RewardScene.levelChallengeGameFail);
    }

    public boolean isExtraChanceScene(String scene) {
        // Kept separate from isRewardScene, so extra-chance scenes get error reporting on ad
        // failure but no server reward on dismissal.
        return TextUtils.equals(scene, RewardScene.extraGameChances);
    }
}
