/*
 * Holds text to share with an optional package name and image url, and converts it to and from a
 * three-key JSON object. write emits text, package_name and image_url in that order through the
 * single String adapter; read accepts them in any order, drops null values and unknown keys, and
 * constructs the value once the object closes.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ShareText extends $AutoValue_ShareText {

  AutoValue_ShareText(
      final String text,
      @Nullable final String package_name,
      @Nullable final String image_url) {
    super(text, package_name, image_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShareText> {

    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter jsonWriter, ShareText object) throws IOException {
      // A null ShareText is written as a JSON null rather than as an object with null fields.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      string_adapter.write(jsonWriter, object.text());
      jsonWriter.name("package_name");
      string_adapter.write(jsonWriter, object.package_name());
      jsonWriter.name("image_url");
      string_adapter.write(jsonWriter, object.image_url());
      jsonWriter.endObject();
    }

    @Override
    public ShareText read(
        com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      String package_name = null;
      String image_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed without touching its local, so {"text":"hi","text":null} still
        // yields text "hi".
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text":
            text = string_adapter.read(jsonReader);
            break;
          case "package_name":
            package_name = string_adapter.read(jsonReader);
            break;
          case "image_url":
            image_url = string_adapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // text is passed as null when its key is missing or null, even though its parameter is not
      // marked @Nullable.
      return new AutoValue_ShareText(text, package_name, image_url);
    }
  }
}
