/*
 * Reads and writes EventContainer, whose one required field, events, is a JSON array handed to
 * Moshi's adapter for List<Event>; that adapter reads each element as an Event.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventContainerJsonAdapter(moshi: Moshi) : JsonAdapter<EventContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * The parameterized List<Event> type keeps the element type, so Moshi can pick the adapter for
     * Event.
     */
    private val listOfEventAdapter: JsonAdapter<List<Event>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EventContainer").append(')')
    }

    override fun fromJson(reader: JsonReader): EventContainer {
        var events: List<Event>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for events throws here; an empty array [] is accepted and gives an
                // empty list.
                0 -> events = listOfEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                -1 -> {
                    reader.skipName()
                    // Keys other than events are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing events key throws only after the object has been closed; an absent key and an
        // explicit null both fail.
        return EventContainer(events ?: throw Util.missingProperty("events", "events", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EventContainer?) {
        // A null value is not written as JSON null; it throws unless the adapter is wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}
