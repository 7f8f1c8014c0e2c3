/*
 * Converts the single-int LevelInfo to and from a JSON object {"level": n} through Gson.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LevelInfo extends $AutoValue_LevelInfo {
  AutoValue_LevelInfo(
      final int level) {
    super(level);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LevelInfo> {
    /**
     * Gson's Integer adapter is fetched once and serves the primitive level.
     */
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, LevelInfo object) throws IOException {
      if (object == null) {
        // A null LevelInfo is written as JSON null, which read maps back to null.
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("level");
      // The int is boxed to Integer for the adapter.
      int__adapter.write(jsonWriter, object.level());
      jsonWriter.endObject();
    }

    @Override
    public LevelInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The level defaults to 0 when its key is missing or null, so {} yields level 0 and
      // {"level":4} yields 4.
      int defaultLevel = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls first keeps a null Integer from being unboxed into defaultLevel.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "level": {
            // A non-integer value such as 1.5 makes the Integer adapter throw and aborts the read.
            defaultLevel = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped with their values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LevelInfo(defaultLevel);
    }
  }
}
