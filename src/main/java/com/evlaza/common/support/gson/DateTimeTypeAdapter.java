/*
 * Gson adapter that ties ZonedDateTime to one formatter in both directions, so written text reads
 * back only if the format keeps a zone.
 */
package com.evlaza.common.support.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.IOException;

/**
 * Reads and writes ZonedDateTime as text in the given format; JSON null stays null.
 */
public class DateTimeTypeAdapter extends TypeAdapter<ZonedDateTime> {
    private final DateTimeFormatter formatter;

    public DateTimeTypeAdapter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void write(JsonWriter out, ZonedDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(formatter.format(value));
        }
    }

    @Override
    public ZonedDateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay positioned on it.
            in.nextNull();
            return null;
        }
        // Text that does not match throws DateTimeParseException, which is unchecked and passes
        // through Gson. The format must supply a zone, either from the text or from the
        // formatter's own zone override.
        return ZonedDateTime.parse(in.nextString(), formatter);
    }
}
