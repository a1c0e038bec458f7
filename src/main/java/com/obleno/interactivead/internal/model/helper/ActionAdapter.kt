/*
 * Converts action JSON to and from ActionTypeData, choosing the concrete Params class from the
 * action's "id". On reading, fromJson first scans a peeked copy of the object to find the id, then
 * walks the real stream and decodes "params" with the adapter for that id. "notifications" and
 * "trackingEvents" are decoded by shared adapters. On writing, toJson emits the same three keys
 * after "id", again picking the params adapter from the id. Both directions share the one Moshi
 * instance, which has DataToStringAdapter registered.
 */
package com.obleno.interactivead.internal.model.helper

import com.obleno.interactivead.internal.action.Action.ActionId
import com.obleno.interactivead.internal.model.ActionTypeData
import com.obleno.interactivead.internal.model.BrowseParams
import com.obleno.interactivead.internal.model.CalendarParams
import com.obleno.interactivead.internal.model.CallParams
import com.obleno.interactivead.internal.model.DownloadImageParams
import com.obleno.interactivead.internal.model.DownloadPassParams
import com.obleno.interactivead.internal.model.InteractiveNotification
import com.obleno.interactivead.internal.model.NavigateParams
import com.obleno.interactivead.internal.model.Params
import com.obleno.interactivead.internal.model.PermissionParams
import com.obleno.interactivead.internal.model.PlayMediaFileParams
import com.obleno.interactivead.internal.model.SendEmailParams
import com.obleno.interactivead.internal.model.SkipParams
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.util.Locale

internal class ActionAdapter {

    /**
     * Every params adapter in both directions is looked up from this instance, so any reassignment
     * changes how all later params are read and written.
     */
    var moshi = Moshi.Builder().add(DataToStringAdapter()).build()
    val stringAdapter = moshi.adapter(String::class.java)
    private val notificationsAdapter =
        moshi.adapter<Map<String, InteractiveNotification>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                InteractiveNotification::class.java
            )
        )
    private val trackingEventsAdapter = TrackingEventsAdapter()

    /**
     * selectName returns the option's index, or -1 for any other key. The when branches below
     * depend on this key order.
     */
    private val idOptions = JsonReader.Options.of("id")
    private val topLevelOptions = JsonReader.Options.of("params", "notifications", "trackingEvents")

    @FromJson
    fun fromJson(reader: JsonReader): ActionTypeData {
        reader.isLenient = true
        // peek into the data to figure out the class we need
        val idReader = reader.peekJson()
        // The id is read from a peeked copy so that "params" can be decoded correctly even when it
        // comes before "id" in the input. For example, {"params":{...},"id":"..."} still works.
        // Reading through idReader does not advance the real reader.
        idReader.beginObject()

        var id: ActionId? = null
        while (idReader.hasNext()) {
            when (idReader.selectName(idOptions)) {
                0 -> {
                    // Matching ignores case on both sides, so "CALL" and "call" find the same
                    // entry if its value lowercases to "call". A string that matches no listed id
                    // becomes ActionId.NONE. When no "id" key is present at all, the id stays
                    // null.
                    id = idReader.readJsonValue().toString().lowercase(Locale.getDefault()).let { id ->
                        listOf(ActionId.CALL,
                            ActionId.BROWSE,
                            ActionId.NAVIGATE,
                            ActionId.DOWNLOAD_PASS_FILE,
                            ActionId.DOWNLOAD_IMAGE_FILE,
                            ActionId.SEND_EMAIL,
                            ActionId.CALENDAR,
                            ActionId.SKIP,
                            ActionId.PLAY_MEDIA_FILE,
                            ActionId.PERMISSION,
                            ActionId.IN_APP_NOTIFICATION_DISMISS)
                            .firstOrNull { actionId ->
                                actionId.value.lowercase(Locale.getDefault()) == id
                            } ?: ActionId.NONE
                    }
                }
                else -> {
                    // When selectName returns -1, the name has not been consumed, so both the name
                    // and its value must be skipped to reach the next key.
                    idReader.skipName()
                    idReader.skipValue()
                }
            }
        }
        idReader.endObject()

        // The real reader starts here, still at the opening brace, because nothing above consumed
        // from it.
        reader.beginObject()
        // Keep track of which values we have touched
        var paramsWasSet: Boolean = false
        // These flags tell an absent key apart from a present key. An absent key keeps the
        // ActionTypeData default. A present key keeps whatever was decoded, even null.
        var notificationsWasSet: Boolean = false
        var trackingEventsWasSet: Boolean = false
        // Assign the object variables
        var params: Params? = null
        var notifications: Map<String, InteractiveNotification>? = null
        var trackingEvents: Map<String, List<String>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(topLevelOptions)) {
                0 -> {
                    params = when (id) {
                        // A missing, unknown or dismiss id has no params class, so the value is
                        // skipped. Because paramsWasSet is still set, the result holds null params
                        // instead of the default.
                        null,
                        ActionId.NONE,
                        ActionId.IN_APP_NOTIFICATION_DISMISS -> { reader.skipValue(); null }
                        ActionId.CALL -> moshi.adapter(CallParams::class.java).fromJson(reader)
                        ActionId.BROWSE -> moshi.adapter(BrowseParams::class.java).fromJson(reader)
                        ActionId.NAVIGATE -> moshi.adapter(NavigateParams::class.java)
                            .fromJson(reader)
                        ActionId.DOWNLOAD_PASS_FILE -> moshi.adapter(DownloadPassParams::class.java)
                            .fromJson(reader)
                        ActionId.DOWNLOAD_IMAGE_FILE -> moshi.adapter(DownloadImageParams::class.java)
                            .fromJson(reader)
                        ActionId.SEND_EMAIL -> moshi.adapter(SendEmailParams::class.java)
                            .fromJson(reader)
                        ActionId.CALENDAR -> moshi.adapter(CalendarParams::class.java)
                            .fromJson(reader)
                        ActionId.SKIP -> moshi.adapter(SkipParams::class.java)
                            .fromJson(reader)
                        ActionId.PLAY_MEDIA_FILE -> moshi.adapter(PlayMediaFileParams::class.java)
                            .fromJson(reader)
                        ActionId.PERMISSION -> moshi.adapter(PermissionParams::class.java)
                            .fromJson(reader)
                    }
                    paramsWasSet = true
                }
                1 -> {
                    notifications = notificationsAdapter.fromJson(reader)
                    notificationsWasSet = true
                }
                2 -> {
                    trackingEvents = trackingEventsAdapter.fromJson(reader)
                    trackingEventsWasSet = true
                }
                else -> {
                    // Unlisted top-level keys, including "id" itself, are skipped here; the id was
                    // already taken from the peek.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning, or the caller's reader is left inside it.
        reader.endObject()

        // Make the data object,
        // and initialize it with the correct params class
        return ActionTypeData().copy(
            id = id ?: ActionTypeData().id,
            params = if (!paramsWasSet) ActionTypeData().params else params,
            notifications = if (!notificationsWasSet) ActionTypeData().notifications else notifications,
            trackingEvents = if (!trackingEventsWasSet) ActionTypeData().trackingEvents else trackingEvents,
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: ActionTypeData?) {
        // A null ActionTypeData is written as JSON null, with no keys.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id.value)
        writer.name("params")
        // If the stored params object is not the class expected for this id, the as? cast gives
        // null and that null is what gets passed to the adapter.
        when (value.id) {
            ActionId.CALL -> moshi.adapter(CallParams::class.java).toJson(writer,
                value.params as? CallParams)
            ActionId.BROWSE -> moshi.adapter(BrowseParams::class.java).toJson(writer,
                value.params as? BrowseParams)
            ActionId.NAVIGATE -> moshi.adapter(NavigateParams::class.java).toJson(writer,
                value.params as? NavigateParams)
            ActionId.DOWNLOAD_PASS_FILE -> moshi.adapter(DownloadPassParams::class.java).toJson(
                writer,
                value.params as? DownloadPassParams)
            ActionId.DOWNLOAD_IMAGE_FILE -> moshi.adapter(DownloadImageParams::class.java).toJson(
                writer,
                value.params as? DownloadImageParams)
            ActionId.SEND_EMAIL -> moshi.adapter(SendEmailParams::class.java).toJson(writer,
                value.params as? SendEmailParams)
            ActionId.CALENDAR -> moshi.adapter(CalendarParams::class.java).toJson(writer,
                value.params as? CalendarParams)
            ActionId.SKIP -> moshi.adapter(SkipParams::class.java).toJson(writer,
                value.params as? SkipParams)
            ActionId.PLAY_MEDIA_FILE -> moshi.adapter(PlayMediaFileParams::class.java).toJson(
                writer,
                value.params as? PlayMediaFileParams)
            ActionId.PERMISSION -> moshi.adapter(PermissionParams::class.java).toJson(
                writer,
                value.params as? PermissionParams)
            // These ids have no dedicated class, so the params are written through the adapter for
            // the base Params type.
            ActionId.IN_APP_NOTIFICATION_DISMISS, ActionId.NONE -> moshi.adapter<Params?>(Params::class.java).toJson(writer,
                value.params)
        }
        // The keys are always written in the order id, params, notifications, trackingEvents.
        // fromJson accepts them in any order.
        writer.name("notifications")
        notificationsAdapter.toJson(writer, value.notifications)
        writer.name("trackingEvents")
        trackingEventsAdapter.toJson(writer, value.trackingEvents)
        writer.endObject()
    }
}
