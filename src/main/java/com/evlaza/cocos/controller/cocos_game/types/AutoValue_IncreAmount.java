/*
 * Wraps the single incre_amount string as an immutable value and converts it to and from a JSON
 * object with Gson. The adapter looks for the field "incre_amount" and skips every other name. The
 * superclass rejects a null amount, so JSON that lacks the field, or sets it to null, fails when
 * the value is built.
 */
package com.evlaza.cocos.controller.cocos_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IncreAmount extends IncreAmountValue {
  AutoValue_IncreAmount(
      String incre_amount) {
    super(incre_amount);
  }

  /**
   * Gson's String adapter is looked up once in the constructor and shared by read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<IncreAmount> {
    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      string_adapter = gson.getAdapter(String.class);
    }

    @SuppressWarnings("unchecked")
    @Override public IncreAmount read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null before any value is built, so it does not reach the
      // null check.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String incre_amount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field is skipped, which leaves incre_amount null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "incre_amount": {
            incre_amount = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // IncreAmountValue throws a NullPointerException if incre_amount is still null here. For
      // example, {} or {"incre_amount":null} fails with "Null increAmount".
      return new AutoValue_IncreAmount(incre_amount);
    }

    @Override public void write(JsonWriter jsonWriter, IncreAmount object) throws IOException {
      // A null object is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("incre_amount");
      string_adapter.write(jsonWriter, object.increAmount());
      jsonWriter.endObject();
    }
  }
}
