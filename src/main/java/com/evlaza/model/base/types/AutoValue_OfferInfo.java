/*
 * Wraps one OfferType in an immutable value and converts it to and from a JSON object with a
 * single key, offer_place. The adapter's write emits that key, while read walks every key in the
 * object, keeps offer_place, skips the rest, and only builds the value after the object is closed.
 */
package com.evlaza.model.base.types;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_OfferInfo extends $AutoValue_OfferInfo {

  AutoValue_OfferInfo(
      final OfferType offerPlace) {
    super(offerPlace);
  }

  /**
   * Gson adapter that fetches the OfferType adapter once, when it is constructed, and reuses it
   * for every read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OfferInfo> {

    private final TypeAdapter<OfferType> offerType_adapter;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.offerType_adapter = gson.getAdapter(OfferType.class);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter jsonWriter, OfferInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("offer_place");
      offerType_adapter.write(jsonWriter, object.offerPlace());
      jsonWriter.endObject();
    }

    @Override
    public OfferInfo read(
        com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OfferType offerType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so {"offer_place":null} builds the
        // value with a null offerType, the same as when the key is absent.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "offer_place":
            offerType = offerType_adapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_OfferInfo(offerType);
    }
  }
}
