/*
 * Holds a progress reward of three ints, a progress index, a reward type and an amount, and
 * converts it to and from JSON keyed progress_index, reward_type and reward_amount. The
 * constructor passes the values to the superclass. The nested adapter reads all three fields with
 * one Integer adapter from the supplied Gson. Here reward_type is numeric, unlike the String
 * reward_type in GameLevelResponse.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProgressReward extends $AutoValue_ProgressReward {

  AutoValue_ProgressReward(
      final int progressIndex,
      final int rewardType,
       final int rewardAmount) {
    super(
        progressIndex,
        rewardType,
        rewardAmount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProgressReward> {

    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProgressReward read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      // Each field keeps 0 when its key is absent or null, so {"progress_index": 2} reads as index
      // 2, type 0, amount 0.
      int progressIndex = 0;
      int rewardType = 0;
      int rewardAmount = 0;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null first means intValue() is never called on a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "progress_index":
            progressIndex = intAdapter.read(jsonReader).intValue();
            break;
          case "reward_type":
            rewardType = intAdapter.read(jsonReader).intValue();
            break;
          case "reward_amount":
            rewardAmount = intAdapter.read(jsonReader).intValue();
            break;
          default:
            // Unknown keys are skipped along with their full value, so extra fields from the
            // server are ignored.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProgressReward(
          progressIndex,
          rewardType,
          rewardAmount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProgressReward object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three keys are written every time in a fixed order, zero values included.
      jsonWriter.beginObject();
      jsonWriter.name("progress_index");
      intAdapter.write(jsonWriter, object.progressIndex());
      jsonWriter.name("reward_type");
      intAdapter.write(jsonWriter, object.rewardType());
      jsonWriter.name("reward_amount");
      intAdapter.write(jsonWriter, object.rewardAmount());
      jsonWriter.endObject();
    }
  }
}
