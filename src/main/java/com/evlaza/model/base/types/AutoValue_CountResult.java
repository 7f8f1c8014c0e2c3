/*
 * Wraps an int count and converts it to and from a JSON object {"count": n} through Gson.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CountResult extends $AutoValue_CountResult {
  AutoValue_CountResult(
      final int count) {
    super(count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CountResult> {
    /**
     * Gson's Integer adapter serves the primitive count, which is boxed on write and unboxed on
     * read.
     */
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, CountResult object) throws IOException {
      if (object == null) {
        // A null CountResult is written as JSON null, and read returns null for JSON null.
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("count");
      int__adapter.write(jsonWriter, object.count());
      jsonWriter.endObject();
    }

    @Override
    public CountResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The count stays 0 when its key is missing or null; for example, {"count":3,"x":1} yields 3
      // and ignores x.
      int defaultCount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null first prevents a null Integer from being unboxed into defaultCount.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "count": {
            // A value such as 2.5 or "abc" makes the Integer adapter throw instead of truncating
            // or defaulting.
            defaultCount = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CountResult(defaultCount);
    }
  }
}
