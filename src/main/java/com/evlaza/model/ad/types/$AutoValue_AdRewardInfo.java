/*
 * Gson TypeAdapter for AdRewardInfo that maps the JSON keys joy_amount, joy_balance and
 * points_amount to three nullable Long components. read passes the values to the
 * AutoValue_AdRewardInfo constructor. write emits the components in a fixed order. Both use a
 * single Long adapter that is fetched from the Gson instance once.
 */
package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AdRewardInfo extends $$AutoValue_AdRewardInfo {

  $AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount) {
    super(
        joy_amount,
        joy_balance,
        points_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdRewardInfo> {
    private final TypeAdapter<Long> long__adapter;


    public GsonTypeAdapter(Gson gson) {
      this.long__adapter = gson.getAdapter(Long.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdRewardInfo object) throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("joy_amount");
      // Null components go to the Long adapter unchanged, so how they appear depends on that
      // adapter and on the writer's null settings.
      long__adapter.write(jsonWriter, object.joy_amount());
      jsonWriter.name("joy_balance");
      long__adapter.write(jsonWriter, object.joy_balance());
      jsonWriter.name("points_amount");
      long__adapter.write(jsonWriter, object.points_amount());
      jsonWriter.endObject();
    }

    @Override
    public AdRewardInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Long joy_amount = null;
      Long joy_balance = null;
      Long points_amount = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so a null value and a missing key both leave
        // the component null; a repeated key keeps its last value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "joy_amount": {
            joy_amount = long__adapter.read(jsonReader);
            break;
          }
          case "joy_balance": {
            joy_balance = long__adapter.read(jsonReader);
            break;
          }
          case "points_amount": {
            points_amount = long__adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included, so extra server fields do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AdRewardInfo(
          joy_amount,
          joy_balance,
          points_amount);
    }
  }

}
