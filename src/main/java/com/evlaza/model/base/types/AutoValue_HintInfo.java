/*
 * Defines a hint record of an optional Integer type, optional title, description and icon URL, and
 * a content string. The nested Gson adapter writes all five keys in a fixed order. It reads them
 * in any order, leaving missing or null keys at null before building the value.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HintInfo extends $AutoValue_HintInfo {
  AutoValue_HintInfo(
      @Nullable final Integer type,
      @Nullable final String title,
      final String content,
      @Nullable final String description,
      @Nullable final String icon_url) {
    super(type, title, content, description, icon_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HintInfo> {
    /**
     * Gson's own Integer and String adapters are fetched once, so each read and write reuses them.
     */
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.integer_adapter = gson.getAdapter(Integer.class);

      this.string_adapter = gson.getAdapter(String.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, HintInfo object) throws IOException {
      // A null HintInfo is written as JSON null, matching the null case at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null type is handed to the Integer adapter, which passes it to the writer as a null
      // value.
      integer_adapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      string_adapter.write(jsonWriter, object.title());
      jsonWriter.name("content");
      string_adapter.write(jsonWriter, object.content());
      jsonWriter.name("description");
      string_adapter.write(jsonWriter, object.description());
      jsonWriter.name("icon_url");
      string_adapter.write(jsonWriter, object.icon_url());
      jsonWriter.endObject();
    }

    @Override
    public HintInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // type is a boxed Integer, so a missing type stays null instead of becoming 0.
      Integer defaultType = null;
      String defaultTitle = null;
      // content also starts null, so input lacking the content key reaches the constructor with a
      // null content.
      String defaultContent = null;
      String defaultDescription = null;
      String defaultIcon_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and treated like an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            // A fractional or non-numeric type makes the Integer adapter throw and aborts the
            // read.
            defaultType = integer_adapter.read(jsonReader);
            break;
          }
          case "title": {
            defaultTitle = string_adapter.read(jsonReader);
            break;
          }
          case "content": {
            defaultContent = string_adapter.read(jsonReader);
            break;
          }
          case "description": {
            defaultDescription = string_adapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            defaultIcon_url = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, so {"content":"c","extra":[1]}
            // still yields content "c".
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_HintInfo(defaultType, defaultTitle, defaultContent, defaultDescription, defaultIcon_url);
    }
  }
}
