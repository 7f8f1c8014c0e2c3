/*
 * Defines Gson conversion for InviteUserInfo, a record of a type string, five optional strings and
 * an optional string-to-string map. write emits all seven keys in a fixed order. read accepts them
 * in any order, leaves absent or null keys at null, and passes the values to
 * AutoValue_InviteUserInfo.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

abstract class $AutoValue_InviteUserInfo extends $$AutoValue_InviteUserInfo {

  $AutoValue_InviteUserInfo(
      final String type,
      @Nullable final String game_id,
      @Nullable final String game_name,
      @Nullable final String game_icon,
      @Nullable final HashMap<String, String> extra_param,
      @Nullable final String room_description,
      @Nullable final String end_at) {
    super(type, game_id, game_name, game_icon, extra_param, room_description, end_at);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InviteUserInfo> {
    private final TypeAdapter<HashMap<String, String>> hashMap__string_string_adapter;
    private final TypeAdapter<String> string_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // The map adapter is fetched through a parameterized TypeToken so Gson knows both keys and
      // values are String. The cast from the wildcard adapter is unchecked, which is why the
      // warning is suppressed.
      this.hashMap__string_string_adapter = (TypeAdapter<HashMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(HashMap.class, String.class, String.class));

      this.string_adapter = gson.getAdapter(String.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, InviteUserInfo object) throws IOException {
      // A null object is written as JSON null, and read turns JSON null back into null, so a null
      // survives a round trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("game_id");
      string_adapter.write(jsonWriter, object.game_id());
      jsonWriter.name("game_name");
      string_adapter.write(jsonWriter, object.game_name());
      jsonWriter.name("game_icon");
      string_adapter.write(jsonWriter, object.game_icon());
      jsonWriter.name("extra_param");
      // The map is written as a nested JSON object; for example, a one-entry map from "room" to
      // "1" becomes {"room":"1"}.
      hashMap__string_string_adapter.write(jsonWriter, object.extra_param());
      jsonWriter.name("room_description");
      string_adapter.write(jsonWriter, object.room_description());
      jsonWriter.name("end_at");
      string_adapter.write(jsonWriter, object.end_at());
      jsonWriter.endObject();
    }

    @Override
    public InviteUserInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null, so any key absent from the input leaves that property null
      // when the constructor is called.
      String defaultType = null;
      String defaultGame_id = null;
      String defaultGame_name = null;
      String defaultGame_icon = null;
      HashMap<String, String> defaultExtra_param = null;
      String defaultRoom_description = null;
      String defaultEnd_at = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and treated the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            defaultType = string_adapter.read(jsonReader);
            break;
          }
          case "game_id": {
            defaultGame_id = string_adapter.read(jsonReader);
            break;
          }
          case "game_name": {
            defaultGame_name = string_adapter.read(jsonReader);
            break;
          }
          case "game_icon": {
            defaultGame_icon = string_adapter.read(jsonReader);
            break;
          }
          case "extra_param": {
            // Reads the whole nested object. Gson's map adapter throws if the same key repeats
            // inside it.
            defaultExtra_param = hashMap__string_string_adapter.read(jsonReader);
            break;
          }
          case "room_description": {
            defaultRoom_description = string_adapter.read(jsonReader);
            break;
          }
          case "end_at": {
            defaultEnd_at = string_adapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped with their full value, so the reader is positioned
          // correctly for endObject.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InviteUserInfo(defaultType, defaultGame_id, defaultGame_name, defaultGame_icon, defaultExtra_param, defaultRoom_description, defaultEnd_at);
    }
  }
}
