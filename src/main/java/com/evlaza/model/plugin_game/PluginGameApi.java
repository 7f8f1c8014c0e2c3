package com.evlaza.model.plugin_game;

import io.reactivex.Observable;

import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.plugin_game.types.GameLevelResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PluginGameApi {
  /**
   * 小游戏玩游戏接口上传
   * @param packageId 包id
   * @return data
   */
  @POST("/sandbox_games/{package_id}/play_records")
  Observable<Object> uploadPluginGameRecord(@Path("package_id") String packageId);
  
  /**
   * 特殊新人奖励领取
   * @param packageId 包id
   * @return data
   */
  @POST("/sandbox_games/{package_id}/receive_special_newb_reward")
  Observable<RewardBean> specialNewbReward(@Path("package_id") String packageId);

  /**
   * 关卡挑战游戏，领取奖励接口
   *
   * @param packageId     游戏ID
   * @param progress_index 当前挑战进度
   * @return data
   */
  @FormUrlEncoded
  @POST("/sandbox_games/level_challenge/{packageId}/rewards")
  Observable<GameLevelResponse> levelChallengeReward(@Path("packageId") String packageId,
                                             @Field("progress_index") int progress_index);
}
