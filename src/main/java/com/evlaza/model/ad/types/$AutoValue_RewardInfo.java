/*
 * Gson TypeAdapter for RewardInfo, which holds four int reward amounts named reward_joy,
 * reward_cash, reward_energy and reward_points. One Integer adapter from the Gson instance serves
 * all four. write emits them in that order inside one object, and read collects them and builds an
 * AutoValue_RewardInfo.
 */
package com.evlaza.model.ad.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RewardInfo extends $$AutoValue_RewardInfo {

  $AutoValue_RewardInfo(
      
      int reward_joy,
      
      int reward_cash,
      
      int reward_energy,
      
      int reward_points) {
    super(reward_joy, reward_cash, reward_energy, reward_points);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RewardInfo> {
    private final TypeAdapter<Integer> int__adapter;


    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RewardInfo object) throws IOException {
      // Null input writes a bare JSON null and no object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reward_joy");
      int__adapter.write(jsonWriter, object.rewardJoy());
      jsonWriter.name("reward_cash");
      int__adapter.write(jsonWriter, object.rewardCash());
      jsonWriter.name("reward_energy");
      int__adapter.write(jsonWriter, object.rewardEnergy());
      jsonWriter.name("reward_points");
      int__adapter.write(jsonWriter, object.rewardPoints());
      jsonWriter.endObject();
    }

    @Override
    public RewardInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every amount starts at 0, so a key that is absent, null or misspelled reads the same as a
      // real zero; {"reward_cash":3} reads as 0, 3, 0, 0.
      int reward_joy = 0;
      int reward_cash = 0;
      int reward_energy = 0;
      int reward_points = 0;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check runs before the switch because unboxing a null Integer into an int local
        // would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "reward_joy": {
            // A value that cannot be read as an int makes the Integer adapter throw, which aborts
            // the whole read.
            reward_joy = int__adapter.read(jsonReader);
            break;
          }
          case "reward_cash": {
            reward_cash = int__adapter.read(jsonReader);
            break;
          }
          case "reward_energy": {
            reward_energy = int__adapter.read(jsonReader);
            break;
          }
          case "reward_points": {
            reward_points = int__adapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped together with their values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RewardInfo(
          reward_joy,
          reward_cash,
          reward_energy,
          reward_points);
    }
  }

}
