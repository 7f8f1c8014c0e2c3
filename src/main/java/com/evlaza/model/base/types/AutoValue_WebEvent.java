/*
 * Represents an event with a string type and an optional Long balance, and maps it to and from a
 * JSON object with the keys type and balance. The adapter pulls String and Long adapters from Gson
 * once, writes both keys, and on read fills whichever keys appear with non-null values before
 * building the event.
 */
package com.evlaza.model.base.types;

import androidx.annotation.Nullable;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_WebEvent extends $AutoValue_WebEvent {

  AutoValue_WebEvent(
      final String type,
      @Nullable final Long balance) {
    super(type, balance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WebEvent> {

    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Long> long__adapter;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      this.long__adapter = gson.getAdapter(Long.class);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter jsonWriter, WebEvent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("balance");
      long__adapter.write(jsonWriter, object.balance());
      jsonWriter.endObject();
    }

    @Override
    public WebEvent read(
        com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      Long balance = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type":
            type = string_adapter.read(jsonReader);
            break;
          case "balance":
            // Gson's Long adapter reads the JSON number as a long, so "balance": 150 becomes 150L.
            balance = long__adapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_WebEvent(type, balance);
    }
  }
}
