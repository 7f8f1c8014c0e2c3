/*
 * Converts SmsMessageInfo, a message text plus a list of phone numbers, to and from JSON with the
 * keys message and phones. Reading matches the keys in any order, skips unknown keys and treats
 * JSON null as absent, so either field may come out null. Writing emits both keys in a fixed
 * order.
 */
package com.evlaza.cocos.controller.web_view.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SmsMessageInfo extends $AutoValue_SmsMessageInfo {
  AutoValue_SmsMessageInfo(
      String message,
      List<String> phones) {
    super(message, phones);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SmsMessageInfo> {
    private final TypeAdapter<List<String>> list__string_adapter;

    private final TypeAdapter<String> string_adapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // The List<String> adapter is looked up through a parameterized type token because a plain
      // List.class would lose the element type. The cast is unchecked but matches the token.
      this.list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    public SmsMessageInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String _message = null;
      List<String> _phones = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "message": {
            _message = string_adapter.read(jsonReader);
            break;
          }
          case "phones": {
            // The list adapter reads a JSON array, so ["123","456"] becomes a two-element list,
            // and a null element inside the array stays a null entry.
            _phones = list__string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An empty phones array gives an empty list, which differs from the null produced when the
      // key is missing.
      return new AutoValue_SmsMessageInfo(_message, _phones);
    }

    @Override
    public void write(JsonWriter jsonWriter, SmsMessageInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message");
      string_adapter.write(jsonWriter, object.message());
      jsonWriter.name("phones");
      // The list is written as a JSON array through the same parameterized adapter, so a round
      // trip keeps the element order.
      list__string_adapter.write(jsonWriter, object.phones());
      jsonWriter.endObject();
    }
  }
}
