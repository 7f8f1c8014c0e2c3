/*
 * Converts ImeiInfo to and from a JSON object with the single key imei. Reading tolerates extra
 * keys and a null value, and a null value leaves the string null. Writing passes imei to Gson's
 * String adapter under that key.
 */
package com.evlaza.cocos.controller.web_view.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImeiInfo extends $AutoValue_ImeiInfo {
  AutoValue_ImeiInfo(
      String imei) {
    super(imei);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ImeiInfo> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public ImeiInfo read(JsonReader jsonReader) throws IOException {
      // A null for the whole object returns null, and consuming the token keeps the reader
      // positioned for the next value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String _imei = null;
      // If imei appears twice, the later value wins, since each read overwrites _imei.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "imei": {
            _imei = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An empty object {} gives an ImeiInfo whose imei is null.
      return new AutoValue_ImeiInfo(_imei);
    }

    @Override
    public void write(JsonWriter jsonWriter, ImeiInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("imei");
      string_adapter.write(jsonWriter, object.imei());
      jsonWriter.endObject();
    }
  }
}
