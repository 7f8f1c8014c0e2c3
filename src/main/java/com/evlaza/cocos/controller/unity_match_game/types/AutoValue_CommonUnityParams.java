/*
 * Concrete CommonUnityParams with a Gson adapter for its seven fields: four strings, a boolean and
 * two ints. The constructor forwards everything to CommonUnityParamsValue. write emits the fields
 * under their camel-case names in a fixed order, and read accepts them in any order and rebuilds
 * an instance.
 */
package com.evlaza.cocos.controller.unity_match_game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
final class AutoValue_CommonUnityParams extends CommonUnityParamsValue {

  /**
   * Arguments must come in the order avatarUrl, countryCode, cashBalance, joyBalance, fake,
   * musicStatus, soundStatus, the same order read passes them in.
   */
  AutoValue_CommonUnityParams(
      String avatarUrl,
      String countryCode,
      String cashBalance,
      String joyBalance,
      boolean fake,
      int musicStatus,
      int soundStatus) {
    super(
        avatarUrl,
        countryCode,
        cashBalance,
        joyBalance,
        fake,
        musicStatus,
        soundStatus);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommonUnityParams> {
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<Integer> intAdapter;

    /**
     * The String, Boolean and Integer adapters are looked up from Gson once and reused for every
     * field of their type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.stringAdapter = gson.getAdapter(String.class);
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.intAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, CommonUnityParams object) throws IOException {
      // Null params are written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("avatarUrl");
      stringAdapter.write(jsonWriter, object.avatarUrl());
      jsonWriter.name("countryCode");
      stringAdapter.write(jsonWriter, object.countryCode());
      jsonWriter.name("cashBalance");
      stringAdapter.write(jsonWriter, object.cashBalance());
      jsonWriter.name("joyBalance");
      stringAdapter.write(jsonWriter, object.joyBalance());
      jsonWriter.name("fake");
      booleanAdapter.write(jsonWriter, object.fake());
      jsonWriter.name("musicStatus");
      intAdapter.write(jsonWriter, object.musicStatus());
      jsonWriter.name("soundStatus");
      intAdapter.write(jsonWriter, object.soundStatus());
      jsonWriter.endObject();
    }

    @Override
    public CommonUnityParams read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as null rather than as an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent or null keys leave the strings null, fake false and both statuses at 0.
      String avatarUrl = null;
      String countryCode = null;
      String cashBalance = null;
      String joyBalance = null;
      boolean fake = false;
      int musicStatus = 0;
      int soundStatus = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls keeps the unboxing of the boolean and int reads from meeting a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "avatarUrl": {
            avatarUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "countryCode": {
            countryCode = stringAdapter.read(jsonReader);
            break;
          }
          case "cashBalance": {
            cashBalance = stringAdapter.read(jsonReader);
            break;
          }
          case "joyBalance": {
            joyBalance = stringAdapter.read(jsonReader);
            break;
          }
          case "fake": {
            fake = booleanAdapter.read(jsonReader);
            break;
          }
          case "musicStatus": {
            musicStatus = intAdapter.read(jsonReader);
            break;
          }
          case "soundStatus": {
            soundStatus = intAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped. Example: {"countryCode":"US","musicStatus":1,"theme":"dark"}
          // yields countryCode "US", musicStatus 1, soundStatus 0, fake false and the other
          // strings null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values go to the constructor in its declared order; swapping two of the strings here would
      // still compile but would mix up the fields.
      return new AutoValue_CommonUnityParams(
          avatarUrl,
          countryCode,
          cashBalance,
          joyBalance,
          fake,
          musicStatus,
          soundStatus);
    }
  }

}
