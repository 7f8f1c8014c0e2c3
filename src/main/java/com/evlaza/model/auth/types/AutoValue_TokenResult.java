/*
 * Wraps a single token string and maps it to and from a JSON object of the form {"token": ...}
 * through Gson.
 */
package com.evlaza.model.auth.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TokenResult extends $AutoValue_TokenResult {
  AutoValue_TokenResult(
      final String token) {
    super(token);
  }

  /**
   * Uses Gson's String adapter, fetched once at construction and reused for every read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TokenResult> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, TokenResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      string_adapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }

    @Override
    public TokenResult read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null TokenResult instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The token stays null when its key is absent or explicitly null, so both {} and
      // {"token":null} reach the constructor with a null token.
      String defaultToken = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "token": {
            defaultToken = string_adapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its entire value, so added response fields are
          // ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TokenResult(defaultToken);
    }
  }
}
