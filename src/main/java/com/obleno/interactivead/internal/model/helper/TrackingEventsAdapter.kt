/*
 * Converts tracking events between a JSON array of one-key objects and a map from event name to a
 * list of strings. Repeated names collect in order, so [{"start":"a"},{"start":"b"}] becomes start
 * → [a, b]. Writing reverses this, one object per list entry.
 */
package com.obleno.interactivead.internal.model.helper

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.HashMap

internal class TrackingEventsAdapter {

    @FromJson
    fun fromJson(jsonReader: JsonReader): Map<String, List<String>> {
        val map = HashMap<String, MutableList<String>>()
        jsonReader.beginArray()

        while (jsonReader.hasNext()) {
            jsonReader.beginObject()
            // Each object must hold one name with a string value. A second key makes endObject
            // fail, and a non-string value fails the cast.
            val key = jsonReader.nextName()
            val value = jsonReader.readJsonValue()
            val existingList = map[key] ?: mutableListOf()
            existingList.add(value as String)
            map[key] = existingList
            jsonReader.endObject()
        }
        jsonReader.endArray()
        return map
    }

    @ToJson
    fun toJson(writer: JsonWriter, map: Map<String, List<String>>?) {
        if (map == null) {
            // A null map is written as JSON null rather than an empty array.
            writer.nullValue()
            return
        }

        writer.beginArray()
        map.forEach { (key, value) ->
            value.forEach {
                writer.beginObject()
                writer.name(key)
                writer.value(it)
                writer.endObject()
            }
        }
        writer.endArray()
    }
}
