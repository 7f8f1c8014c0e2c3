/*
 * Wraps the single cocos_url string as an immutable value and converts it to and from a JSON
 * object with Gson. The adapter looks for the field "cocos_url", ignores every other name and
 * treats an explicit JSON null as absent. Writing produces exactly one field.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CocosParams extends $AutoValue_CocosParams {
  AutoValue_CocosParams(
      String cocos_url) {
    super(cocos_url);
  }

  /**
   * Gson's String adapter is looked up once in the constructor and reused for each read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CocosParams> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      string_adapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override public CocosParams read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String cocos_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so cocos_url keeps its initial null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cocos_url": {
            cocos_url = string_adapter.read(jsonReader);
            break;
          }
          // Unknown fields are skipped. For example, {"cocos_url":"u","x":1} reads as a url of
          // "u".
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If the field was missing, null is passed on to the superclass constructor.
      return new AutoValue_CocosParams(cocos_url);
    }

    @Override public void write(JsonWriter jsonWriter, CocosParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cocos_url");
      string_adapter.write(jsonWriter, object.cocos_url());
      jsonWriter.endObject();
    }
  }
}
