/*
 * Serializes a GameProgressRewardData, which groups an optional level response, a list of level
 * rewards and a level index, to and from JSON whose keys are the camelCase Java names rather than
 * snake_case. Nested values go through whatever adapters the supplied Gson returns for
 * GameLevelResponse and for List<GameLevelReward>, so those adapters decide their JSON shape. A
 * JSON null reads as null, and null-valued or unknown keys leave the defaults in place. Writing
 * always emits all three keys.
 */
package com.evlaza.model.plugin_game.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("rawtypes")
abstract class $AutoValue_GameProgressRewardData extends $$AutoValue_GameProgressRewardData {

  $AutoValue_GameProgressRewardData(
      @Nullable final GameLevelResponse gameLevelResponse,
      final java.util.List<GameLevelReward> gameLevelRewards,
       final int gameLevelIndex) {
    super(
        gameLevelResponse,
        gameLevelRewards,
        gameLevelIndex);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameProgressRewardData> {

    private final TypeAdapter<GameLevelResponse> gameLevelResponseAdapter;
    private final TypeAdapter<List<GameLevelReward>> gameLevelRewardsAdapter;
    private final TypeAdapter<Integer> intAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.gameLevelResponseAdapter = gson.getAdapter(GameLevelResponse.class);
      // TypeToken.getParameterized keeps the GameLevelReward element type at runtime, which a
      // plain List.class lookup would lose. The cast is unchecked because getAdapter returns a
      // wildcard-typed adapter for that token.
      this.gameLevelRewardsAdapter = (TypeAdapter<List<GameLevelReward>>) gson.getAdapter(TypeToken.getParameterized(List.class, GameLevelReward.class));
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GameProgressRewardData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      GameLevelResponse gameLevelResponse = null;
      // Without a gameLevelRewards key, or with it set to null, null is passed to the constructor
      // for the list. An empty JSON array gives an empty list instead.
      List<GameLevelReward> gameLevelRewards = null;
      int gameLevelIndex = 0;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "gameLevelResponse":
            gameLevelResponse = gameLevelResponseAdapter.read(jsonReader);
            break;
          case "gameLevelRewards":
            gameLevelRewards = gameLevelRewardsAdapter.read(jsonReader);
            break;
          case "gameLevelIndex":
            // The index defaults to 0 when the key is absent or null, so a payload with only
            // gameLevelRewards reads as index 0.
            gameLevelIndex = intAdapter.read(jsonReader).intValue();
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameProgressRewardData(
          gameLevelResponse,
          gameLevelRewards,
          gameLevelIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GameProgressRewardData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("gameLevelResponse");
      // gameLevelResponse may be null here, since the constructor marks it @Nullable, and it is
      // handed to the delegate adapter as it is.
      gameLevelResponseAdapter.write(jsonWriter, object.gameLevelResponse());
      jsonWriter.name("gameLevelRewards");
      gameLevelRewardsAdapter.write(jsonWriter, object.gameLevelRewards());
      jsonWriter.name("gameLevelIndex");
      intAdapter.write(jsonWriter, object.gameLevelIndex());
      jsonWriter.endObject();
    }
  }
}
