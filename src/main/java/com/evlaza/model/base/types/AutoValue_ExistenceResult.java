/*
 * Wraps a boolean exist flag and converts it to and from a JSON object {"exist": true|false}
 * through Gson.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExistenceResult extends $AutoValue_ExistenceResult {
  AutoValue_ExistenceResult(
      final boolean exist) {
    super(exist);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExistenceResult> {
    /**
     * Gson's Boolean adapter serves the primitive flag.
     */
    private final TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.boolean__adapter = gson.getAdapter(Boolean.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, ExistenceResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("exist");
      // The flag is boxed explicitly because the adapter works on Boolean objects.
      boolean__adapter.write(jsonWriter, Boolean.valueOf(object.exist()));
      jsonWriter.endObject();
    }

    @Override
    public ExistenceResult read(JsonReader jsonReader) throws IOException {
      // JSON null at the top level gives a null ExistenceResult.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent or null exist key reads as false, so {} yields false.
      boolean defaultExist = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here keeps booleanValue from being called on a null Boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "exist": {
            // Gson's Boolean adapter also accepts a JSON string and parses it, so "true" gives
            // true and any other text gives false.
            defaultExist = boolean__adapter.read(jsonReader).booleanValue();
            break;
          }
          default: {
            // Unknown keys are skipped along with their values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExistenceResult(defaultExist);
    }
  }
}
