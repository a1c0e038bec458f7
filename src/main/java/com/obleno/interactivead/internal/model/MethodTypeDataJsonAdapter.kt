/*
 * Converts MethodTypeData to and from a JSON object with the keys id, params, notifications and
 * trackingEvents. Each value goes to an adapter from the Moshi instance, including map adapters
 * built with Types. fromJson reads keys in any order, marks each one seen in a bit mask, and skips
 * unknown keys. When all four keys appear, it calls the primary constructor. Otherwise it uses the
 * reflective default-argument constructor, cached in constructorRef, so absent keys take the
 * defaults declared in MethodTypeData. toJson writes all four keys in declared order.
 */
package com.obleno.interactivead.internal.model

import com.obleno.interactivead.internal.detection.Detector
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MethodTypeDataJsonAdapter(moshi: Moshi) : JsonAdapter<MethodTypeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "params", "notifications", "trackingEvents")

    private val detectionIdAdapter: JsonAdapter<Detector.DetectionId> =
        moshi.adapter(Detector.DetectionId::class.java, emptySet(), "id")

    private val nullableParamsAdapter: JsonAdapter<Params?> =
        moshi.adapter(Params::class.java, emptySet(), "params")

    /**
     * Types.newParameterizedType keeps the String and InteractiveNotification type arguments that
     * a raw Map class would lose, so each value is read with the InteractiveNotification adapter.
     */
    private val nullableMapOfStringInteractiveNotificationAdapter: JsonAdapter<Map<String, InteractiveNotification>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                InteractiveNotification::class.java,
            ), emptySet(), "notifications"
        )

    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java),
            ), emptySet(), "trackingEvents"
        )

    @Volatile
    private var constructorRef: Constructor<MethodTypeData>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MethodTypeData").append(')')
    }

    override fun fromJson(reader: JsonReader): MethodTypeData {
        var id: Detector.DetectionId? = null
        var params: Params? = null
        var notifications: Map<String, InteractiveNotification>? = null
        var trackingEvents: Map<String, List<String>>? = null
        // Bits 0 to 3 stand for id, params, notifications and trackingEvents. Each bit is cleared
        // after its key is read, and that includes an explicit JSON null for params or
        // notifications.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = detectionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    // params
                    params = nullableParamsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // notifications
                    notifications = nullableMapOfStringInteractiveNotificationAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // trackingEvents
                    trackingEvents = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingEvents", "trackingEvents", reader
                    )
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 has the four low bits cleared, which means every key appeared. For an object
        // with only id and trackingEvents, the mask is 0xFFFFFFF6, so the reflective constructor
        // fills params and notifications from their defaults. The id!! and trackingEvents!! run
        // only when their bits are cleared, and that happens only after a non-null read.
        if (mask == 0xFFFFFFF0.toInt()) {
            return MethodTypeData(
                id!!,
                params,
                notifications,
                trackingEvents!!,
            )
        } else {
            val localConstructor = constructorRef ?:
            MethodTypeData::class.java.getDeclaredConstructor(Detector.DetectionId::class.java, Params::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            }
            return localConstructor.newInstance(
                id,
                params,
                notifications,
                trackingEvents,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MethodTypeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        detectionIdAdapter.toJson(writer, value_.id)
        writer.name("params")
        nullableParamsAdapter.toJson(writer, value_.params)
        writer.name("notifications")
        nullableMapOfStringInteractiveNotificationAdapter.toJson(writer, value_.notifications)
        writer.name("trackingEvents")
        mapOfStringListOfStringAdapter.toJson(writer, value_.trackingEvents)
        writer.endObject()
    }
}
