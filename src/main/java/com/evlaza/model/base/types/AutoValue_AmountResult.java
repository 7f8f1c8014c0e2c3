/*
 * Wraps an int amount and converts it to and from a JSON object {"amount": n} through Gson.
 */
package com.evlaza.model.base.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AmountResult extends $AutoValue_AmountResult {
  AutoValue_AmountResult(
      final int amount) {
    super(amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AmountResult> {
    /**
     * Gson's Integer adapter is used for the primitive field, with boxing on write and unboxing on
     * read.
     */
    private final TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.int__adapter = gson.getAdapter(Integer.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, AmountResult object) throws IOException {
      if (object == null) {
        // A null AmountResult is written as JSON null, which read maps back to null.
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      int__adapter.write(jsonWriter, object.amount());
      jsonWriter.endObject();
    }

    @Override
    public AmountResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent or null amount leaves 0, so {} and {"amount":null} both give 0, while
      // {"amount":7} gives 7.
      int defaultAmount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping the null here keeps a null Integer from being unboxed into the int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount": {
            // A fractional number or non-numeric text makes the Integer adapter throw, which
            // aborts the whole read.
            defaultAmount = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AmountResult(defaultAmount);
    }
  }
}
