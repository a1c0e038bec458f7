package com.miretix.jacarandafm.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes Gson dates in one fixed pattern, e.g. "yyyy-MM-dd'T'HH:mm:ssZ". A date in any
 * other form fails the whole parse.
 */
public class DateTypeAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

    private final String pattern;

    public DateTypeAdapter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // SimpleDateFormat is not thread safe, so each parse gets its own.
            return new SimpleDateFormat(pattern, Locale.US).parse(json.getAsString());
        } catch (ParseException e) {
            throw new JsonParseException("Date does not match " + pattern + ": " + json, e);
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(new SimpleDateFormat(pattern, Locale.US).format(src));
    }
}
