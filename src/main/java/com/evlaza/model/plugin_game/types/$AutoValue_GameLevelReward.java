/*
 * Maps a JSON reward entry with is_chest and need_score keys to a GameLevelReward and back, using
 * boolean and int adapters taken from the supplied Gson. Reading starts from false and 0, replaces
 * each value whose key is present with a non-null value, and constructs the result after the
 * object ends. Writing emits both keys in a fixed order.
 */
package com.evlaza.model.plugin_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("rawtypes")
abstract class $AutoValue_GameLevelReward extends $$AutoValue_GameLevelReward {

  $AutoValue_GameLevelReward(
      final boolean isChest,
      final int needScore) {
    super(
        isChest,
        needScore);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameLevelReward> {

    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GameLevelReward read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      // A missing or null is_chest stays false and need_score stays 0, so {"need_score": 300}
      // yields a non-chest reward needing 300.
      boolean isChest = false;
      int needScore = 0;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "is_chest":
            isChest = booleanAdapter.read(jsonReader).booleanValue();
            break;
          case "need_score":
            needScore = intAdapter.read(jsonReader).intValue();
            break;
          default:
            // Unrecognized keys have their whole value skipped, which keeps the reader aligned on
            // the next name.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameLevelReward(
          isChest,
          needScore);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GameLevelReward object) throws IOException {
      // A null reward is written as a JSON null instead of an empty object, matching how read
      // returns null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("is_chest");
      booleanAdapter.write(jsonWriter, object.isChest());
      jsonWriter.name("need_score");
      intAdapter.write(jsonWriter, object.needScore());
      jsonWriter.endObject();
    }
  }
}
