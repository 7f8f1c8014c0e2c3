/*
 * Concrete CocosReward with a Gson adapter for its two int fields. The constructor only forwards
 * to CocosRewardValue. write emits "reward_amount_lucky_coin" then "reward_amount_symbol", and
 * read rebuilds an instance from those keys in any order.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
final class AutoValue_CocosReward extends CocosRewardValue {

  AutoValue_CocosReward(
      int rewardAmountLuckyCoin,
      int rewardAmountSymbol) {
    super(
        rewardAmountLuckyCoin,
        rewardAmountSymbol);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CocosReward> {
    private final TypeAdapter<Integer> intAdapter;

    /**
     * Gson's Integer adapter is fetched once and used for both fields.
     */
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CocosReward object) throws IOException {
      // A null reward becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reward_amount_lucky_coin");
      intAdapter.write(jsonWriter, object.rewardAmountLuckyCoin());
      jsonWriter.name("reward_amount_symbol");
      intAdapter.write(jsonWriter, object.rewardAmountSymbol());
      jsonWriter.endObject();
    }

    @Override
    public CocosReward read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing or null key leaves its amount at 0.
      int rewardAmountLuckyCoin = 0;
      int rewardAmountSymbol = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null and moving on keeps the int unboxing from seeing a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "reward_amount_lucky_coin": {
            rewardAmountLuckyCoin = intAdapter.read(jsonReader);
            break;
          }
          case "reward_amount_symbol": {
            rewardAmountSymbol = intAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped; {"reward_amount_symbol":2,"bonus":5} reads as lucky coin 0
          // and symbol 2.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CocosReward(
          rewardAmountLuckyCoin,
          rewardAmountSymbol);
    }
  }

}
