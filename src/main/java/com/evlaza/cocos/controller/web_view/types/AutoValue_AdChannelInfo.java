/*
 * Serializes AdChannelInfo to and from JSON with Gson's streaming API, using the keys channel,
 * joy_reward_amount and cash_reward_amount. Reading accepts the keys in any order, skips unknown
 * keys and treats an explicit JSON null as absent, which leaves that field null. Writing emits the
 * three keys in a fixed order, and Gson's own String and Integer adapters convert each value.
 */
package com.evlaza.cocos.controller.web_view.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AdChannelInfo extends $AutoValue_AdChannelInfo {
  AutoValue_AdChannelInfo(
      String channel,
      @Nullable Integer joy_reward_amount,
      @Nullable Integer cash_reward_amount) {
    super(channel, joy_reward_amount, cash_reward_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdChannelInfo> {
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<String> string_adapter;

    /**
     * The adapters are fetched once here and reused for every read and write.
     */
    public GsonTypeAdapter(Gson gson) {
      integer_adapter = gson.getAdapter(Integer.class);
      string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public AdChannelInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null AdChannelInfo, not an instance with empty
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String _channel = null;
      Integer _joy_reward_amount = null;
      Integer _cash_reward_amount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"channel":"x","joy_reward_amount":null} consumes the null and leaves
        // _joy_reward_amount null, the same as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel": {
            _channel = string_adapter.read(jsonReader);
            break;
          }
          case "joy_reward_amount": {
            _joy_reward_amount = integer_adapter.read(jsonReader);
            break;
          }
          case "cash_reward_amount": {
            _cash_reward_amount = integer_adapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped along with its whole value, nested arrays or objects
          // included, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing channel reaches the constructor as null; whether that is accepted is up to the
      // superclass constructor.
      return new AutoValue_AdChannelInfo(_channel, _joy_reward_amount, _cash_reward_amount);
    }

    @Override
    public void write(JsonWriter jsonWriter, AdChannelInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channel");
      string_adapter.write(jsonWriter, object.channel());
      jsonWriter.name("joy_reward_amount");
      // Null amounts are passed to the Integer adapter as they are. Whether the key then appears
      // with a null value depends on the writer's null-serialization setting.
      integer_adapter.write(jsonWriter, object.joy_reward_amount());
      jsonWriter.name("cash_reward_amount");
      integer_adapter.write(jsonWriter, object.cash_reward_amount());
      jsonWriter.endObject();
    }
  }
}
