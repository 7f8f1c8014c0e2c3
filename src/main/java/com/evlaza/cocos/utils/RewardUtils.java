/*
 * Looks up resources by name and builds the text for reward buttons and reward labels. Names
 * become ids through Resources.getIdentifier on the App instance, and random avatar and username
 * strings are drawn from numbered string resources. The text builders choose a string format from
 * the reward fields. When RemoteConfigUtils.getButtonStyleAd() is 0, the reward text is wrapped in
 * a cash-approximate format with the currency symbol and the value from formatCashRate.
 */
package com.evlaza.cocos.utils;

import android.annotation.SuppressLint;

import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.common.support.RandomUtils;
import com.evlaza.model.ad.types.RewardInfo;

public final class RewardUtils {
    private RewardUtils() {
    }


    public static int getDrawableId(String url) {
        // getIdentifier returns 0 when no resource of that name exists, so callers must check for
        // 0 before using the id.
        return App.getInstance().getResources().getIdentifier(url, "drawable", App.getInstance().getPackageName());
    }

    public static int getStringId(String str) {
        return App.getInstance().getResources().getIdentifier(str, "string", App.getInstance().getPackageName());
    }

    public static String getRandomAvatar() {
        int index = RandomUtils.nextIndex(1016);
        // The index picks the resource random_avatar_<index>. If that name is missing, the id is 0
        // and getString throws Resources.NotFoundException. The literal suffix is stripped from
        // the stored text before it is returned.
        int avatarId = App.getInstance().getResources().getIdentifier("random_avatar_" + index, "string", App.getInstance().getPackageName());
        return App.getInstance().getString(avatarId).replace("?x-oss-process=image/resize,h_72,w_72/circle,r_36/format,webp", "");
    }

    public static String getRandomUsername() {
        int index = RandomUtils.nextIndex(797);
        int usernameId = App.getInstance().getResources().getIdentifier("random_username_" + index, "string", App.getInstance().getPackageName());
        return App.getInstance().getString(usernameId);
    }

    public static String formatJoyReward(int reward) {
        String rewardText;
        if (RemoteConfigUtils.getButtonStyleAd() == 0) {
            rewardText = App.getInstance().getString(R.string.joy_behind_add_formatter, String.valueOf(reward));
            return App.getInstance().getString(R.string.cash_approximate_formatter, rewardText, App.getInstance().getCurrencySymbol(), formatCashRate(reward));
        } else {
            return App.getInstance().getString(R.string.joy_behind_add_formatter, String.valueOf(reward));
        }
    }

    @SuppressLint("StringFormatMatches")
    public static String buildRewardButtonText(RewardInfo rewardInfo, boolean isReward) {
        int joyMultiplier;
        int rewardCash = rewardInfo.rewardCash();
        String rewardText;
        int rewardNum = 50;
        // Cases are tried in order: cash, then points, then the joy multiplier when isReward is
        // set, then a small joy reward. For isReward with rewardJoy 8, getJoyMultiplier gives 3
        // and rewardNum is (3 - 1) * 8 = 16. With rewardJoy 25, the multiplier is 0 and the plain
        // text is used.
        if (rewardCash > 0) {
            rewardText = App.getInstance().getString(R.string.video_button_text_2);
        } else if (rewardInfo.rewardPoints() > 0) {
            rewardText = App.getInstance().getString(R.string.video_button_text_3, getRewardPointsMultiplier(rewardInfo));
            rewardNum = 0;
        } else if (isReward) {
            joyMultiplier = getJoyMultiplier(rewardInfo.rewardJoy());
            if (joyMultiplier == 0) {
                rewardText = App.getInstance().getString(R.string.video_button_text_2);
            } else {
                rewardText = App.getInstance().getString(R.string.video_button_text_1, joyMultiplier);
                rewardNum = (joyMultiplier - 1) * rewardInfo.rewardJoy();
            }
        } else if (rewardInfo.rewardJoy() < 50 && rewardInfo.rewardJoy() > 0) {
            rewardText = App.getInstance().getString(R.string.video_button_text_1, 2);
            rewardNum = rewardInfo.rewardJoy();
        } else {
            rewardText = App.getInstance().getString(R.string.video_button_text_2);
        }
        return RemoteConfigUtils.getButtonStyleAd() == 0L
            ? App.getInstance().getString(R.string.cash_approximate_formatter, rewardText, App.getInstance().getCurrencySymbol(), formatCashRate(rewardNum))
            : rewardText;
    }

    private static String formatCashRate(int reward) {
        // String.valueOf(0.1) gives "0.1" whatever reward is passed.
        return String.valueOf(0.1);
    }

    private static int getRewardPointsMultiplier(RewardInfo rewardInfo) {
        int multiplier;
        // Points up to 5 give 5, 6 to 10 give 3, and above 10 give 2; for example, 7 points give
        // 3.
        if (rewardInfo.rewardPoints() > 5) {
            if (rewardInfo.rewardPoints() > 10) {
                multiplier = 2;
            } else {
                multiplier = 3;
            }
        } else {
            multiplier = 5;
        }
        return multiplier;
    }

    @SuppressLint("StringFormatMatches")
    private static int getJoyMultiplier(int rewardJoy) {
        int multiplier;
        // Joy up to 2, including 0 and negatives, gives 10; 3 to 5 gives 5; 6 to 10 gives 3; 11 to
        // 20 gives 2. Joy above 20 gives 0, which buildRewardButtonText treats as no multiplier.
        if (rewardJoy > 2) {
            if (rewardJoy <= 5) {
                multiplier = 5;
            } else if (rewardJoy <= 10) {
                multiplier = 3;
            } else if (rewardJoy <= 20) {
                multiplier = 2;
            } else {
                multiplier = 0;
            }
        } else {
            multiplier = 10;
        }
        return multiplier;
    }
}
