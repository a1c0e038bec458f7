/*
 * Converts CalendarParams to and from JSON objects through Moshi, passing each value to a nullable
 * Long, String, Boolean or Int adapter obtained from the supplied Moshi. Reading stores each known
 * key in a local variable and records in a bit mask which keys were seen. When all eleven keys
 * appear, the object is built through the primary constructor. Otherwise it goes through Kotlin's
 * synthetic defaults constructor, which is looked up reflectively once and cached in
 * constructorRef. Writing emits the eleven names in a fixed order.
 */
package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Handles JSON parsing for [CalendarParams].
 */
internal class CalendarParamsJsonAdapter constructor(moshi: Moshi) : JsonAdapter<CalendarParams>() {
    /**
     * Key order fixes the index that selectName returns: position n maps to when branch n and to
     * mask bit 1 shl n, so reordering entries here without changing both breaks parsing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "beginTime",
        "endTime",
        "title",
        "allDay",
        "relativeOffset",
        "description",
        "eventLocation",
        "availability",
        "mail",
        "rCount",
        "rFreq"
    )

    /**
     * The last argument is the property name Moshi uses in error messages. This Long adapter also
     * serves endTime, and the String adapter serves all seven String properties.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "beginTime"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "allDay"
    )
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "relativeOffset")

    @Volatile
    private var constructorRef: Constructor<CalendarParams>? = null

    /**
     * Capacity 36 equals the length of the resulting text, GeneratedJsonAdapter(CalendarParams).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CalendarParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CalendarParams {
        var beginTime: Long? = null
        var endTime: Long? = null
        var title: String? = null
        var allDay: Boolean? = null
        var relativeOffset: Int? = null
        var description: String? = null
        var eventLocation: String? = null
        var availability: String? = null
        var mail: String? = null
        var rCount: String? = null
        var rFreq: String? = null
        // Starts with all bits set. Bit n stays set until the key at options index n is read, and
        // a bit still set at construction tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    beginTime = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default instead of counting as absent.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    allDay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    relativeOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    eventLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    mail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    rCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    rFreq = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Keys not in options make selectName return -1, so both name and value are
                    // skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        when (mask0) {
            // This is -1 with its low eleven bits cleared, meaning every key was present, so no
            // defaults apply.
            0xfffff800.toInt() -> {
                return CalendarParams(
                    beginTime = beginTime,
                    endTime = endTime,
                    title = title,
                    allDay = allDay,
                    relativeOffset = relativeOffset,
                    description = description,
                    eventLocation = eventLocation,
                    availability = availability,
                    mail = mail,
                    rCount = rCount,
                    rFreq = rFreq
                )
            }
            else -> {
                // Example: input {"title":"x"} leaves mask0 = 0xfffffffb. Bit 0x8 is still set, so
                // allDay becomes false from its default rather than the null held in the local
                // variable.
                val localConstructor: Constructor<CalendarParams> = this.constructorRef ?:
                CalendarParams::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                // Arguments follow the declared parameter order, then the mask and a null
                // DefaultConstructorMarker, and must match the getDeclaredConstructor signature
                // above.
                return localConstructor.newInstance(
                    beginTime,
                    endTime,
                    title,
                    allDay,
                    relativeOffset,
                    description,
                    eventLocation,
                    availability,
                    mail,
                    rCount,
                    rFreq,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CalendarParams?) {
        // Only a null object is rejected; null properties inside a non-null object go on to the
        // nullable adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("beginTime")
        nullableLongAdapter.toJson(writer, value_.beginTime)

        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("allDay")
        nullableBooleanAdapter.toJson(writer, value_.allDay)

        writer.name("relativeOffset")
        nullableIntAdapter.toJson(writer, value_.relativeOffset)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("eventLocation")
        nullableStringAdapter.toJson(writer, value_.eventLocation)

        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)

        writer.name("mail")
        nullableStringAdapter.toJson(writer, value_.mail)

        writer.name("rCount")
        nullableStringAdapter.toJson(writer, value_.rCount)

        writer.name("rFreq")
        nullableStringAdapter.toJson(writer, value_.rFreq)
        writer.endObject()
    }
}
