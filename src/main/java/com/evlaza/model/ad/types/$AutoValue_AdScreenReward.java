/*
 * Gson TypeAdapter for AdScreenReward, which holds three int amounts and a reward_type string.
 * write sends the four components in constructor order through one Integer adapter and one String
 * adapter, both fetched once from Gson. read starts each local at a default, overwrites the ones
 * whose keys appear, and passes them to the AutoValue_AdScreenReward constructor.
 */
package com.evlaza.model.ad.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AdScreenReward extends $$AutoValue_AdScreenReward {

  $AutoValue_AdScreenReward(
      
      int reward_amount,
      String reward_type,
      
      int cash_balance,
      
      int joy_balance) {
    super(reward_amount, reward_type, cash_balance, joy_balance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdScreenReward> {
    private final TypeAdapter<Integer> int__adapter;

    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdScreenReward object) throws IOException {
      // A null AdScreenReward is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reward_amount");
      int__adapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.name("reward_type");
      string_adapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("cash_balance");
      int__adapter.write(jsonWriter, object.cashBalance());
      jsonWriter.name("joy_balance");
      int__adapter.write(jsonWriter, object.joyBalance());
      jsonWriter.endObject();
    }

    @Override
    public AdScreenReward read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null int keys fall back to 0, and a missing reward_type falls back to null; for
      // example {"reward_amount":5,"cash_balance":null} reads as 5, null, 0, 0.
      int reward_amount = 0;
      String reward_type = null;
      int cash_balance = 0;
      int joy_balance = 0;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch also keeps null out of the Integer adapter, whose
        // result is unboxed into an int local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "reward_amount": {
            reward_amount = int__adapter.read(jsonReader);
            break;
          }
          case "reward_type": {
            reward_type = string_adapter.read(jsonReader);
            break;
          }
          case "cash_balance": {
            cash_balance = int__adapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joy_balance = int__adapter.read(jsonReader);
            break;
          }
          // Any other key has its value skipped, so unknown fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs the reader at the object's closing brace, which holds once hasNext returns
      // false.
      jsonReader.endObject();
      return new AutoValue_AdScreenReward(
          reward_amount,
          reward_type,
          cash_balance,
          joy_balance);
    }
  }

}
