/*
 * Holds a log event's key and optional data as an immutable value, and converts it to and from a
 * JSON object with Gson. The adapter reads the fields in any order, skips unknown names and treats
 * an explicit JSON null as an absent field. On writing, it always emits both names, including a
 * data that is null.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CocosLogEvent extends $AutoValue_CocosLogEvent {
  AutoValue_CocosLogEvent(
      String key,
      @Nullable String data) {
    super(key, data);
  }

  /**
   * Streams the JSON directly and delegates each string field to Gson's own String adapter, which
   * is fetched once in the constructor.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CocosLogEvent> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      string_adapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override public CocosLogEvent read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null event rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String key = null;
      String data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is consumed and skipped, so the local keeps its initial null. For
        // example, {"key":"a","data":null} ends with data still null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "key": {
            key = string_adapter.read(jsonReader);
            break;
          }
          case "data": {
            data = string_adapter.read(jsonReader);
            break;
          }
          // Unknown names are skipped so that extra fields from the sender do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing key is passed on as null; any rule against that is left to the superclass
      // constructor.
      return new AutoValue_CocosLogEvent(key, data);
    }

    @Override public void write(JsonWriter jsonWriter, CocosLogEvent object) throws IOException {
      // A null event is written as a JSON null, which mirrors read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      string_adapter.write(jsonWriter, object.key());
      jsonWriter.name("data");
      string_adapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }
  }
}
