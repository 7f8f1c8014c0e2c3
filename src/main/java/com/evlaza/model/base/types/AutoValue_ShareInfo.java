/*
 * Carries share details (title, description, icon, a target url and two platform fallback urls),
 * with every field but url marked nullable. Its Gson adapter writes all six keys in a fixed order
 * and reads them back in any order, using one shared String adapter for every field. Reading
 * ignores unknown keys and null values, so any field absent from the JSON reaches the constructor
 * as null.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ShareInfo extends $AutoValue_ShareInfo {

  AutoValue_ShareInfo(
      @Nullable final String title,
      @Nullable final String description,
      @Nullable final String icon_url,
      final String url,
      @Nullable final String android_fallback_url,
      @Nullable final String ios_fallback_url) {
    super(title, description, icon_url, url, android_fallback_url, ios_fallback_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShareInfo> {

    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter jsonWriter, ShareInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the same order as the constructor parameters; read does not depend on
      // this order.
      jsonWriter.beginObject();
      jsonWriter.name("title");
      string_adapter.write(jsonWriter, object.title());
      jsonWriter.name("description");
      string_adapter.write(jsonWriter, object.description());
      jsonWriter.name("icon_url");
      string_adapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("url");
      string_adapter.write(jsonWriter, object.url());
      jsonWriter.name("android_fallback_url");
      string_adapter.write(jsonWriter, object.android_fallback_url());
      jsonWriter.name("ios_fallback_url");
      string_adapter.write(jsonWriter, object.ios_fallback_url());
      jsonWriter.endObject();
    }

    @Override
    public ShareInfo read(
        com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Each local starts null and is overwritten when its key appears; a key repeated in the JSON
      // keeps its last non-null value.
      jsonReader.beginObject();
      String title = null;
      String description = null;
      String icon_url = null;
      String url = null;
      String android_fallback_url = null;
      String ios_fallback_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title":
            title = string_adapter.read(jsonReader);
            break;
          case "description":
            description = string_adapter.read(jsonReader);
            break;
          case "icon_url":
            icon_url = string_adapter.read(jsonReader);
            break;
          case "url":
            url = string_adapter.read(jsonReader);
            break;
          case "android_fallback_url":
            android_fallback_url = string_adapter.read(jsonReader);
            break;
          case "ios_fallback_url":
            ios_fallback_url = string_adapter.read(jsonReader);
            break;
          // Keys other than the six known names are skipped, so extra fields in the JSON do not
          // fail parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ShareInfo(title, description, icon_url, url, android_fallback_url, ios_fallback_url);
    }
  }
}
