/*
 * Converts between JSON and RadModel using Moshi's streaming reader and writer. fromJson walks the
 * top-level object and reads only the nested "remoteAudioData" object, flattening it into an
 * insertion-ordered map: "trackingUrls" becomes a list of strings, "events" a list of string maps,
 * and other scalar keys keep a string, double or boolean value. Every other top-level key is
 * skipped. toJson writes back only the tracking URLs, so events and scalar entries do not survive
 * a round trip.
 */
package com.obleno.core.podcast.internal.model

import com.obleno.core.radmodel.RadModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import java.util.LinkedHashMap

internal class RadModelAdapter : JsonAdapter<RadModel>() {
    @FromJson
    override fun fromJson(reader: JsonReader): RadModel {
        val map = LinkedHashMap<String, Any>()
        reader.beginObject()
        // Declared outside the loop, so if "trackingUrls" appears twice, the second array is
        // appended to the first rather than replacing it.
        var trackingUrls: MutableList<String> = mutableListOf()

        while (reader.hasNext()) {
            when (reader.nextName()) {
                "remoteAudioData" -> {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (val remoteAudioDataKey = reader.nextName()) {
                            "trackingUrls" -> {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    val url = reader.nextString()
                                    trackingUrls.add(url)
                                }
                                map["trackingUrls"] = trackingUrls
                                reader.endArray()
                            }
                            "events" -> {
                                reader.beginArray()
                                val eventsList = mutableListOf<Map<String, String>>()

                                while (reader.hasNext()) {
                                    reader.beginObject()
                                    val eventMap = mutableMapOf<String, String>()

                                    while (reader.hasNext()) {
                                        val key = reader.nextName()
                                        // Each event value is read with nextString, so string and
                                        // number values are kept as text, and a boolean, null or
                                        // nested value makes the read throw.
                                        val value = reader.nextString()
                                        eventMap[key] = value
                                    }

                                    reader.endObject()
                                    eventsList.add(eventMap)
                                }

                                reader.endArray()
                                map["events"] = eventsList
                            }
                            else -> {
                                // Null, array and object values under other keys are skipped and
                                // never reach the map.
                                when (reader.peek()) {
                                    JsonReader.Token.STRING -> map[remoteAudioDataKey] = reader.nextString()
                                    // Every number is stored as a Double, so 5 becomes 5.0.
                                    JsonReader.Token.NUMBER -> map[remoteAudioDataKey] = reader.nextDouble()
                                    JsonReader.Token.BOOLEAN -> map[remoteAudioDataKey] = reader.nextBoolean()
                                    else -> reader.skipValue()
                                }
                            }
                        }
                    }
                    reader.endObject()
                }
                else -> {
                    // Top-level keys other than "remoteAudioData" are consumed and dropped.
                    reader.skipValue()
                }
            }
        }
        val mapString = map.toString()
        reader.endObject()
        return RadModel(map)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: RadModel?) {
        writer.beginObject()
        writer.name("remoteAudioData")

        // When value is null, "remoteAudioData" is written as an empty string rather than an
        // object.
        value?.let { model ->
            writer.beginObject()
            model.remoteAudioData.get("trackingUrls")?.let {
                // If the stored value is not a List, the cast yields null and an empty array is
                // written.
                val trackingUrlsList = it as? List<*>

                writer.name("trackingUrls").apply {
                    beginArray()
                    trackingUrlsList?.forEach {
                        writer.value(it as String?)
                    }
                    endArray()
                }
            }
            writer.endObject() ?: writer.value("")
        } ?: writer.value("")

        writer.endObject()
    }
}
