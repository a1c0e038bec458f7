/*
 * Turns the numeric dates in the stream's metadata into Date values. Each JSON value must be a
 * whole number of seconds. Gson calls this through its deserializer hook, and any value that
 * cannot be read as a number makes the whole parse fail.
 */
package com.miretix.jacarandafm.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads the dates of the stream's metadata updates, which are Unix times in seconds.
 */
public class MetaDataDateTypeAdapter implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Seconds become milliseconds, e.g. 90 becomes 90000.
            return new Date(json.getAsLong() * 1000L);
        } catch (NumberFormatException | UnsupportedOperationException e) {
            throw new JsonParseException("Metadata date is not a Unix time: " + json, e);
        }
    }
}
