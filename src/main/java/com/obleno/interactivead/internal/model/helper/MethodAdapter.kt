/*
 * Reads and writes MethodTypeData as JSON through Moshi, where the shape of "params" depends on
 * the method id. Reading takes two passes: a peeked copy of the reader finds the id, then the real
 * reader parses params with the adapter for that id, along with notifications and tracking events.
 * Fields absent from the JSON keep the values of a default MethodTypeData. Writing emits all four
 * fields, again choosing the params adapter by id.
 */
package com.obleno.interactivead.internal.model.helper

import com.obleno.interactivead.internal.detection.Detector
import com.obleno.interactivead.internal.model.InAppNotificationParams
import com.obleno.interactivead.internal.model.InteractiveNotification
import com.obleno.interactivead.internal.model.MethodTypeData
import com.obleno.interactivead.internal.model.Params
import com.obleno.interactivead.internal.model.ShakeParams
import com.obleno.interactivead.internal.model.SpeechParams
import com.obleno.interactivead.internal.model.TapTapParams
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.util.HashMap
import java.util.Locale

internal class MethodAdapter {

    /**
     * Carries DataToStringAdapter and ActionAdapter, so the params adapters and the notifications
     * adapter built from it use them.
     */
    var moshi: Moshi = Moshi.Builder().add(DataToStringAdapter()).add(ActionAdapter()).build()
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val notificationsAdapter: JsonAdapter<Map<String, InteractiveNotification>> = moshi.adapter(Types.newParameterizedType(
        Map::class.java, String::class.java, InteractiveNotification::class.java))
    private val trackingEventsAdapter = TrackingEventsAdapter()
    /**
     * With one option, selectName gives 0 for "id" and -1 for any other name.
     */
    private val idOptions = JsonReader.Options.of("id")
    /**
     * The indices 0, 1 and 2 of these names are the PARAMS, NOTIFICATIONS and TRACKING_EVENTS
     * constants.
     */
    private val topLevelOptions = JsonReader.Options.of("params", "notifications", "trackingEvents")

    @FromJson
    fun fromJson(reader: JsonReader): MethodTypeData {
        reader.isLenient = true
        var result = MethodTypeData()

        var id: Detector.DetectionId? = null
        var params: Params? = null
        // Each flag records that its key was present, so an explicit JSON null stays null while a
        // missing key falls back to the default in result.
        var paramsSet = false
        var notifications: Map<String, InteractiveNotification>? = null
        var notificationsSet = false
        var trackingEvents: Map<String, List<String>> = HashMap()
        var trackingEventsSet = false
        // The id decides how "params" is read, so it is looked up first on a peeked reader
        val readerIdPeek = reader.peekJson()
        readerIdPeek.beginObject()

        while (readerIdPeek.hasNext()) {
            when (readerIdPeek.selectName(idOptions)) {
                ID -> {
                    // The value is turned into text and lowercased, so "Shake" and "SHAKE" both
                    // match. Text matching no known id becomes NONE, and a missing id key leaves
                    // id null.
                    val idValue = "${readerIdPeek.readJsonValue()}".lowercase(Locale.getDefault())
                    id = if (idValue == Detector.DetectionId.SHAKE.value.lowercase(Locale.getDefault())) {
                        Detector.DetectionId.SHAKE
                    } else if (idValue == Detector.DetectionId.SPEECH.value.lowercase(Locale.getDefault())) {
                        Detector.DetectionId.SPEECH
                    } else if (idValue == Detector.DetectionId.IN_APP_NOTIFICATION.value.lowercase(Locale.getDefault())) {
                        Detector.DetectionId.IN_APP_NOTIFICATION
                    } else if (idValue == Detector.DetectionId.TAP_TAP.value.lowercase(Locale.getDefault())) {
                        Detector.DetectionId.TAP_TAP
                    } else {
                        Detector.DetectionId.NONE
                    }
                }
                -1 -> {
                    readerIdPeek.skipName()
                    readerIdPeek.skipValue()
                }
            }
        }
        readerIdPeek.endObject()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(topLevelOptions)) {
                PARAMS -> {
                    val readerContentPeek = reader.peekJson()
                    // A params value of null or an empty string is skipped and leaves params null.
                    // An empty object reads as "{}" and is still parsed.
                    if (readerContentPeek.readJsonValue()?.toString().isNullOrEmpty()) {
                        reader.skipValue()
                    }
                    else {
                        params =
                            when (id) {
                                Detector.DetectionId.SHAKE -> moshi.adapter(ShakeParams::class.java).fromJson(reader)
                                Detector.DetectionId.IN_APP_NOTIFICATION -> moshi.adapter(InAppNotificationParams::class.java).fromJson(reader)
                                Detector.DetectionId.SPEECH -> moshi.adapter(SpeechParams::class.java).fromJson(reader)
                                Detector.DetectionId.TAP_TAP -> moshi.adapter(TapTapParams::class.java).fromJson(reader)
                                // For NONE, and in the else branch when no id was found, the value
                                // is consumed unparsed so reading can go on.
                                Detector.DetectionId.NONE -> { reader.skipValue(); null }
                                else -> { reader.skipValue(); null }
                            }
                    }
                    // Set even when the value was skipped, so the result then carries null params
                    // rather than the default.
                    paramsSet = true
                }
                NOTIFICATIONS -> {
                    notifications = notificationsAdapter.fromJson(reader)
                    notificationsSet = true
                }
                TRACKING_EVENTS -> {
                    // Expects an array of single-key objects, as TrackingEventsAdapter reads them.
                    trackingEvents = trackingEventsAdapter.fromJson(reader)
                    trackingEventsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                } // Unknown name, skip it.
            }
        }
        reader.endObject()

        // Example: {"id":"shake"} alone gives SHAKE with the default params, notifications and
        // trackingEvents.
        return result.copy(
            id = id ?: result.id,
            params = if (paramsSet) params else result.params,
            notifications = if (notificationsSet) notifications else result.notifications,
            trackingEvents = if (trackingEventsSet) trackingEvents else result.trackingEvents
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: MethodTypeData?) {
        // Null must be handled by wrapping this adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // The id is written as its string value, which fromJson matches case-insensitively.
        stringAdapter.toJson(writer, value.id.value);
            writer.name("params")
        // Params are cast to the class for the id, so a params object of another class passes null
        // to that adapter.
        when (value.id) {
            Detector.DetectionId.SHAKE -> moshi.adapter(ShakeParams::class.java).toJson(writer, value.params as? ShakeParams)
            Detector.DetectionId.IN_APP_NOTIFICATION -> moshi.adapter(InAppNotificationParams::class.java).toJson(writer, value.params as? InAppNotificationParams)
            Detector.DetectionId.SPEECH -> moshi.adapter(SpeechParams::class.java).toJson(writer, value.params as? SpeechParams)
            Detector.DetectionId.TAP_TAP -> moshi.adapter(TapTapParams::class.java).toJson(writer, value.params as? TapTapParams)
            Detector.DetectionId.NONE -> moshi.adapter(Params::class.java).toJson(writer, value.params)
        }
        writer.name("notifications")
        notificationsAdapter.toJson(writer, value.notifications)
        writer.name("trackingEvents")
        trackingEventsAdapter.toJson(writer, value.trackingEvents)
        writer.endObject()
    }

    /**
     * ID and PARAMS share 0 because they index different Options lists, idOptions and
     * topLevelOptions.
     */
    companion object {
        private const val ID = 0
        private const val PARAMS = 0
        private const val NOTIFICATIONS = 1
        private const val TRACKING_EVENTS = 2
    }
}
