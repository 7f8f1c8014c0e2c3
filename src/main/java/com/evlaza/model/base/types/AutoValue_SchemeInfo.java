/*
 * Holds a single page string and maps it to and from a JSON object keyed page. Writing always
 * emits the page key; reading scans each key, keeps the last page value seen, skips unknown keys
 * and null values, and builds the value after endObject.
 */
package com.evlaza.model.base.types;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SchemeInfo extends $AutoValue_SchemeInfo {

  AutoValue_SchemeInfo(
      final String page) {
    super(page);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SchemeInfo> {

    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter jsonWriter, SchemeInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("page");
      string_adapter.write(jsonWriter, object.page());
      jsonWriter.endObject();
    }

    @Override
    public SchemeInfo read(
        com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String page = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here so the switch only sees real values, and page keeps
        // whatever it held before, null by default.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "page":
            page = string_adapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested objects or arrays included, so they do not
          // break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SchemeInfo(page);
    }
  }
}
