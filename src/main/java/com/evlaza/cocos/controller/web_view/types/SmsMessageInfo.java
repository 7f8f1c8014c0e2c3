/*
 * Declares the SMS value type, a message text plus its recipient numbers, and exposes typeAdapter
 * so Gson can read and write it.
 */
package com.evlaza.cocos.controller.web_view.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * A text message a page asks to send, and its recipients.
 */
@AutoValue
public abstract class SmsMessageInfo {
    public abstract String message();

    /**
     * The order of the numbers counts toward equality, because List.equals compares the lists
     * position by position.
     */
    public abstract List<String> phones();

    public static TypeAdapter<SmsMessageInfo> typeAdapter(Gson gson) {
        return new AutoValue_SmsMessageInfo.GsonTypeAdapter(gson);
    }
}
