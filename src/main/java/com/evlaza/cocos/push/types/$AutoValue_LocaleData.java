/*
 * Forwards the three localized-text fields to the superclass and supplies a Gson TypeAdapter that
 * reads and writes them as a JSON object with keys content, loc_key and loc_args. The adapter
 * resolves a String delegate and a List<String> delegate once from its Gson instance. Its read
 * loop skips null tokens and unknown keys, and leaves null any field it never sees.
 */
package com.evlaza.cocos.push.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_LocaleData extends $$AutoValue_LocaleData {

  $AutoValue_LocaleData(
      final @Nullable String content,
      final @Nullable String loc_key,
      final @Nullable List<String> loc_args
      ) {
    super(
        content,
        loc_key,
        loc_args);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LocaleData> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<List<String>> list__string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      // The cast is needed because getParameterized returns a wildcard TypeToken, so getAdapter
      // returns a wildcard adapter. The parameterized token makes Gson return a list adapter whose
      // elements go through the String adapter.
      this.list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    @Override
    public LocaleData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String content = null;
      String loc_key = null;
      List<String> loc_args = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A loc_args value of JSON null leaves loc_args null, not an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "content": {
            content = string_adapter.read(jsonReader);
            continue;
          }
          case "loc_key": {
            loc_key = string_adapter.read(jsonReader);
            continue;
          }
          case "loc_args": {
            loc_args = list__string_adapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their entire value skipped, which keeps the reader positioned on the
          // next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LocaleData(
          content,
          loc_key,
          loc_args);
    }

    @Override
    public void write(JsonWriter jsonWriter, LocaleData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three names are always written; a null loc_args is handed to the list delegate as
      // null.
      jsonWriter.beginObject();
      jsonWriter.name("content");
      string_adapter.write(jsonWriter, object.content());
      jsonWriter.name("loc_key");
      string_adapter.write(jsonWriter, object.loc_key());
      jsonWriter.name("loc_args");
      list__string_adapter.write(jsonWriter, object.loc_args());
      jsonWriter.endObject();
    }
  }

}
