/*
 * Holds a signing payload made of a long timestamp and four strings, and converts it to and from a
 * flat JSON object through Gson. The nested adapter writes every field under its snake_case key in
 * a fixed order. It reads keys in any order, filling one local per field, and builds the value
 * once the object closes.
 */
package com.evlaza.model.auth.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignInfo extends $AutoValue_SignInfo {
  AutoValue_SignInfo(
      final long timestamp,
      final String random_str,
      final String mac,
      final String shumei_device_id,
      final String app_channel) {
    super(timestamp, random_str, mac, shumei_device_id, app_channel);
  }

  /**
   * Reuses Gson's own Long and String adapters, looked up once in the constructor, so number and
   * string handling follow the Gson instance passed in.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SignInfo> {
    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.long__adapter = gson.getAdapter(Long.class);

      this.string_adapter = gson.getAdapter(String.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, SignInfo object) throws IOException {
      // A null SignInfo is written as JSON null rather than as an empty object, which mirrors the
      // null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("timestamp");
      long__adapter.write(jsonWriter, object.timestamp());
      jsonWriter.name("random_str");
      string_adapter.write(jsonWriter, object.random_str());
      jsonWriter.name("mac");
      string_adapter.write(jsonWriter, object.mac());
      jsonWriter.name("shumei_device_id");
      string_adapter.write(jsonWriter, object.shumei_device_id());
      jsonWriter.name("app_channel");
      string_adapter.write(jsonWriter, object.app_channel());
      jsonWriter.endObject();
    }

    @Override
    public SignInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys keep these defaults: timestamp 0 and each string null. For example,
      // {"mac":"x"} yields timestamp 0, mac "x" and every other string null.
      long defaultTimestamp = 0L;
      String defaultRandom_str = null;
      String defaultMac = null;
      String defaultShumei_device_id = null;
      String defaultApp_channel = null;
      // If a key appears twice, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and leaves the default in place. This also stops
        // long__adapter from returning null, which would otherwise be unboxed into the primitive
        // timestamp.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "timestamp": {
            defaultTimestamp = long__adapter.read(jsonReader);
            break;
          }
          case "random_str": {
            defaultRandom_str = string_adapter.read(jsonReader);
            break;
          }
          case "mac": {
            defaultMac = string_adapter.read(jsonReader);
            break;
          }
          case "shumei_device_id": {
            defaultShumei_device_id = string_adapter.read(jsonReader);
            break;
          }
          case "app_channel": {
            defaultApp_channel = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SignInfo(defaultTimestamp, defaultRandom_str, defaultMac, defaultShumei_device_id, defaultApp_channel);
    }
  }
}
