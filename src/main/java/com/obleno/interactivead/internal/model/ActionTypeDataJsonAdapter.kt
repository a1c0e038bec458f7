/*
 * Reads and writes ActionTypeData as a JSON object with the keys id, params, notifications and
 * trackingEvents, passing each value to an adapter taken from the Moshi instance at construction.
 * fromJson records in a bitmask which keys it read. When all four appear, it calls the primary
 * constructor; otherwise it reflectively calls the Kotlin defaults constructor so that absent
 * fields take their declared defaults. toJson writes all four names every time.
 */
package com.obleno.interactivead.internal.model

import com.obleno.interactivead.internal.action.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActionTypeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionTypeData>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "params", "notifications",
      "trackingEvents")

  private val actionIdAdapter: JsonAdapter<Action.ActionId> =
      moshi.adapter(Action.ActionId::class.java, emptySet(), "id")

  private val nullableParamsAdapter: JsonAdapter<Params?> = moshi.adapter(Params::class.java,
      emptySet(), "params")

  private val nullableMapOfStringInteractiveNotificationAdapter:
      JsonAdapter<Map<String, InteractiveNotification>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      InteractiveNotification::class.java), emptySet(), "notifications")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
      "trackingEvents")

  /**
   * The defaults constructor is looked up once and cached here; the field is volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ActionTypeData>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ActionTypeData").append(')') }

  override fun fromJson(reader: JsonReader): ActionTypeData {
    var id: Action.ActionId? = null
    var params: Params? = null
    var notifications: Map<String, InteractiveNotification>? = null
    var trackingEvents: Map<String, List<String>>? = null
    // All bits start set, and reading a key clears its bit (id bit 0, params bit 1, notifications
    // bit 2, trackingEvents bit 3); a repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id throws instead of falling back to NONE; only an absent id gets the
        // default.
        0 -> {
          // id
          id = actionIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // params
          params = nullableParamsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // notifications
          notifications = nullableMapOfStringInteractiveNotificationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // trackingEvents
          trackingEvents = nullableMapOfStringListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every key was present and id is non-null.
    if (mask0 == 0xfffffff0.toInt()) {
      return ActionTypeData(
        id = id as Action.ActionId,
        params = params,
        notifications = notifications,
        trackingEvents = trackingEvents
      )
    }
    // Example: reading only id and params gives mask0 0xfffffffc, and bits 2 and 3 still set tell
    // the defaults constructor to use null for notifications and trackingEvents; an unread id
    // likewise becomes NONE.
    val localConstructorRef = constructorRef
    val constructor: Constructor<ActionTypeData> = if (localConstructorRef == null) {
        ActionTypeData::class.java.getDeclaredConstructor(Action.ActionId::class.java,
          Params::class.java, Map::class.java, Map::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
      } else {
        localConstructorRef
      }
    // The trailing null fills the marker parameter, which only distinguishes this constructor's
    // signature.
    return constructor.newInstance(id,
        params,
        notifications,
        trackingEvents,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: ActionTypeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    actionIdAdapter.toJson(writer, value.id)
    writer.name("params")
    nullableParamsAdapter.toJson(writer, value.params)
    writer.name("notifications")
    nullableMapOfStringInteractiveNotificationAdapter.toJson(writer, value.notifications)
    writer.name("trackingEvents")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value.trackingEvents)
    writer.endObject()
  }
}
