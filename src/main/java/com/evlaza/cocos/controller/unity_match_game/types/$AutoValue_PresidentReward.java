/*
 * Adds a Gson TypeAdapter for PresidentReward on top of the value holder. write emits the four
 * fields in a fixed order under their JSON keys. read accepts them in any order and builds an
 * AutoValue_PresidentReward, the Parcelable concrete class.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
abstract class $AutoValue_PresidentReward extends $$AutoValue_PresidentReward {

  $AutoValue_PresidentReward(
      int level,
      int rewardAmountLuckyCoin,
      int rewardAmountSymbol,
      boolean isChest) {
    super(
        level,
        rewardAmountLuckyCoin,
        rewardAmountSymbol,
        isChest);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PresidentReward> {
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;

    /**
     * Looks up Gson's Integer and Boolean adapters once and reuses them for every read and write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, PresidentReward object) throws IOException {
      // A null reward is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("need_score");
      intAdapter.write(jsonWriter, object.level());
      jsonWriter.name("reward_amount_lucky_coin");
      intAdapter.write(jsonWriter, object.rewardAmountLuckyCoin());
      jsonWriter.name("reward_amount_symbol");
      intAdapter.write(jsonWriter, object.rewardAmountSymbol());
      jsonWriter.name("is_chest");
      booleanAdapter.write(jsonWriter, object.isChest());
      jsonWriter.endObject();
    }

    @Override
    public PresidentReward read(JsonReader jsonReader) throws IOException {
      // A JSON null gives back null instead of a PresidentReward.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for keys that are absent or explicitly null: 0 for the ints and
      // false for isChest.
      int level = 0;
      int rewardAmountLuckyCoin = 0;
      int rewardAmountSymbol = 0;
      boolean isChest = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null values here keeps the unboxing of the int and boolean adapter results from
        // meeting a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "need_score": {
            level = intAdapter.read(jsonReader);
            break;
          }
          case "reward_amount_lucky_coin": {
            rewardAmountLuckyCoin = intAdapter.read(jsonReader);
            break;
          }
          case "reward_amount_symbol": {
            rewardAmountSymbol = intAdapter.read(jsonReader);
            break;
          }
          case "is_chest": {
            isChest = booleanAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped. Example: {"need_score":4,"is_chest":null,"extra":7} reads as
          // level 4, lucky coin 0, symbol 0 and isChest false.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PresidentReward(
          level,
          rewardAmountLuckyCoin,
          rewardAmountSymbol,
          isChest);
    }
  }

}
