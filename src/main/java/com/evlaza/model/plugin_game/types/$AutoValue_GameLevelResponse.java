/*
 * Converts the JSON reward payload, with snake_case keys such as reward_amount and cash_balance,
 * into a GameLevelResponse and back through Gson's streaming API. The constructor only forwards
 * its six values to the superclass. The nested adapter does the mapping with int and String
 * adapters taken from the supplied Gson. Reading fills local defaults, overwrites one for each key
 * it recognizes, and builds the value object once the JSON object closes.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("rawtypes")
abstract class $AutoValue_GameLevelResponse extends $$AutoValue_GameLevelResponse {

  $AutoValue_GameLevelResponse(
      final int rewardAmountMax,
      final int rewardAmount,
      final java.lang.String rewardType,
       final int rewardAmountMin,
       final int joyBalance,
       final int cashBalance) {
    super(
        rewardAmountMax,
        rewardAmount,
        rewardType,
        rewardAmountMin,
        joyBalance,
        cashBalance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameLevelResponse> {

    /**
     * Both delegate adapters are fetched once per adapter instance and reused for every field on
     * every read and write.
     */
    private final TypeAdapter<Integer> intAdapter;
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GameLevelResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be yields a null result rather than an object with
      // zeroed fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      // These defaults survive for any key that is absent or explicitly null, so {"reward_amount":
      // 5, "reward_type": null} gives rewardAmount 5, a null rewardType and zero for the other
      // four ints.
      int rewardAmountMax = 0;
      int rewardAmount = 0;
      String rewardType = null;
      int rewardAmountMin = 0;
      int joyBalance = 0;
      int cashBalance = 0;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed before the switch because calling intValue() on the null Integer
        // that the int adapter would return would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the later value wins. Unknown keys have their whole value skipped,
        // nested objects included, so extra server fields do not break parsing.
        switch (_name) {
          case "reward_amount_max":
            rewardAmountMax = intAdapter.read(jsonReader).intValue();
            break;
          case "reward_amount":
            rewardAmount = intAdapter.read(jsonReader).intValue();
            break;
          case "reward_type":
            rewardType = stringAdapter.read(jsonReader);
            break;
          case "reward_amount_min":
            rewardAmountMin = intAdapter.read(jsonReader).intValue();
            break;
          case "joy_balance":
            joyBalance = intAdapter.read(jsonReader).intValue();
            break;
          case "cash_balance":
            cashBalance = intAdapter.read(jsonReader).intValue();
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameLevelResponse(
          rewardAmountMax,
          rewardAmount,
          rewardType,
          rewardAmountMin,
          joyBalance,
          cashBalance);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GameLevelResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every field is written in a fixed order whatever its value, so zeros are emitted rather
      // than left out.
      jsonWriter.beginObject();
      jsonWriter.name("reward_amount_max");
      intAdapter.write(jsonWriter, object.rewardAmountMax());
      jsonWriter.name("reward_amount");
      intAdapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.name("reward_type");
      stringAdapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("reward_amount_min");
      intAdapter.write(jsonWriter, object.rewardAmountMin());
      jsonWriter.name("joy_balance");
      intAdapter.write(jsonWriter, object.joyBalance());
      jsonWriter.name("cash_balance");
      intAdapter.write(jsonWriter, object.cashBalance());
      jsonWriter.endObject();
    }
  }
}
