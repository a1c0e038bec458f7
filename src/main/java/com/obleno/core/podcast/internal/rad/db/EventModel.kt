/*
 * Room row for one tracking event, with its extra parameters stored as JSON strings. toMap
 * rebuilds an ordered string map for sending. It puts the formatted trigger time and the event
 * time first, then the decoded params. topLevelParamsToMap decodes topParams on its own. Any parse
 * failure is swallowed, so callers get a partial or empty map rather than an exception.
 */
package com.obleno.core.podcast.internal.rad.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone

import org.json.JSONException

@Entity(indices = [Index(value = ["sessionId", "trackingUrl", "eventTime"],unique = true)]) // enforce there can only be one event per session of a certain type
internal data class EventModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val sessionId: String,
    val trackingUrl: String,
    val eventTime: String,
    val triggerTimestamp: Long,

    val topParams: String,
    val params: String,
    var lockedTimestamp: Long,
) {

    /**
     * Keys come out in this order: timestamp, eventTime, then the params keys. A params key named
     * "timestamp" or "eventTime" overwrites the earlier value but keeps its first position.
     */
    fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()

        // timestamp
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // triggerTimestamp is read as epoch milliseconds, so 0 formats as "1970-01-01T00:00:00Z".
        map["timestamp"] = sdf.format(Date(triggerTimestamp))
        map["eventTime"] = eventTime

        // need to add remaining params from map
        val type = Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java)
        val adapter: JsonAdapter<Map<String, String>> = Moshi.Builder().build().adapter(type)

        // Malformed params JSON is ignored. The result then still holds timestamp and eventTime.
        // Entries with null values are also left out.
        try {
            adapter.fromJson(params)?.run {
                for (key in keys) {
                    val value = get(key)
                    if (value != null)  {
                        map[key] = value
                    }
                }
            }
        } catch (e: JSONException) {
            e.toString()
        } catch (e: Exception) {
            e.toString()
        }

        return map
    }

    /**
     * Returns an empty map when topParams is JSON null or cannot be parsed.
     */
    fun topLevelParamsToMap(): Map<String, Any> {
        var map: Map<String, Any> = emptyMap()

        // need to add top level params from map
        val type = Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
        // Values decode to Moshi's standard types: numbers as Double, objects as maps and arrays
        // as lists.
        val adapter: JsonAdapter<Map<String, Any>> = Moshi.Builder().build().adapter(type)

        try {
            adapter.fromJson(topParams)?.let { topParams ->
                map = topParams
            }
        } catch (e: JSONException) {
            e.toString()
        } catch (e: Exception) {
            e.toString()
        }

        return map
    }
}
