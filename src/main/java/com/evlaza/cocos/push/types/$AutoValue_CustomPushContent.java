/*
 * Provides the constructor layer for the push content value type and a Gson TypeAdapter that maps
 * its nine fields to and from a JSON object whose keys match the field names. The constructor
 * forwards every argument unchanged to the superclass. GsonTypeAdapter looks up one delegate
 * adapter per field type from the Gson instance it is given, then read and write walk the fields
 * in a fixed order. Title and body are nested LocaleData objects, handled by whatever adapter that
 * Gson instance supplies for LocaleData.
 */
package com.evlaza.cocos.push.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CustomPushContent extends $$AutoValue_CustomPushContent {

  $AutoValue_CustomPushContent(
      final String type,
      final @Nullable String icon,
      final @Nullable Long uid,
      final @Nullable Long battle_amount,
      final @Nullable Long timestamp,
      final @Nullable String redirect_url,
      final @Nullable Integer task_id,
      final @Nullable LocaleData title,
      final @Nullable LocaleData body
      ) {
    super(
        type,
        icon,
        uid,
        battle_amount,
        timestamp,
        redirect_url,
        task_id,
        title,
        body);
  }

  /**
   * The four delegates are resolved once, in the constructor, and reused by every read and write.
   * Two delegates serve several fields: the Long adapter handles uid, battle_amount and timestamp,
   * and the String adapter handles type, icon and redirect_url.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CustomPushContent> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<Long> long__adapter;
    private final TypeAdapter<Integer> integer_adapter;
    private final TypeAdapter<LocaleData> localeData_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      this.long__adapter = gson.getAdapter(Long.class);
      this.integer_adapter = gson.getAdapter(Integer.class);
      this.localeData_adapter = gson.getAdapter(LocaleData.class);
    }

    @Override
    public CustomPushContent read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null result instead of an instance with
      // all fields null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts as null, so any key absent from the input stays null in the built
      // value.
      String type = null;
      String icon = null;
      Long uid = null;
      Long battle_amount = null;
      Long timestamp = null;
      String redirect_url = null;
      Integer task_id = null;
      LocaleData title = null;
      LocaleData body = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, leaving that field null, so the
        // delegate adapters never see a null token here.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "type": {
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "icon": {
            icon = string_adapter.read(jsonReader);
            continue;
          }
          case "uid": {
            uid = long__adapter.read(jsonReader);
            continue;
          }
          case "battle_amount": {
            battle_amount = long__adapter.read(jsonReader);
            continue;
          }
          case "timestamp": {
            timestamp = long__adapter.read(jsonReader);
            continue;
          }
          case "redirect_url": {
            redirect_url = string_adapter.read(jsonReader);
            continue;
          }
          case "task_id": {
            task_id = integer_adapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = localeData_adapter.read(jsonReader);
            continue;
          }
          case "body": {
            body = localeData_adapter.read(jsonReader);
            continue;
          }
          // For an unknown key, skipValue skips its whole value, including nested objects or
          // arrays, so the next nextName call lands on a key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No field is checked before construction, so an input without a type key still passes type
      // as null.
      return new AutoValue_CustomPushContent(
          type,
          icon,
          uid,
          battle_amount,
          timestamp,
          redirect_url,
          task_id,
          title,
          body);
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomPushContent object) throws IOException {
      // A null object is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All nine names are always written, in declaration order. For a null field the delegate
      // writes a null value, and whether that appears in the output or is dropped together with
      // its name depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("type");
      string_adapter.write(jsonWriter, object.type());
      jsonWriter.name("icon");
      string_adapter.write(jsonWriter, object.icon());
      jsonWriter.name("uid");
      long__adapter.write(jsonWriter, object.uid());
      jsonWriter.name("battle_amount");
      long__adapter.write(jsonWriter, object.battle_amount());
      jsonWriter.name("timestamp");
      long__adapter.write(jsonWriter, object.timestamp());
      jsonWriter.name("redirect_url");
      string_adapter.write(jsonWriter, object.redirect_url());
      jsonWriter.name("task_id");
      integer_adapter.write(jsonWriter, object.task_id());
      jsonWriter.name("title");
      localeData_adapter.write(jsonWriter, object.title());
      jsonWriter.name("body");
      localeData_adapter.write(jsonWriter, object.body());
      jsonWriter.endObject();
    }
  }

}
