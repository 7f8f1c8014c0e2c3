/*
 * Lists the offer places; each @SerializedName gives the lowercase JSON string Gson uses for that
 * constant.
 */
package com.evlaza.model.base.types;

import com.google.gson.annotations.SerializedName;

public enum OfferType {
  @SerializedName("offer_slide_menu") OFFER_SLIDE_MENU,
  @SerializedName("offer_game_internal") OFFER_GAME_INTERNAL,
  @SerializedName("offer_reward_dialog") OFFER_REWARD_DIALOG,
  @SerializedName("offer_tapresearch") OFFER_TAPRESEARCH,
}
