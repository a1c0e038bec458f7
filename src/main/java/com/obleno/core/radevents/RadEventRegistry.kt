package com.obleno.core.radevents

import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.internal.model.RadModelAdapter
import com.obleno.core.podcast.internal.rad.db.EventModel
import com.obleno.core.podcast.internal.rad.db.SessionModel
import com.obleno.core.podcastads.PodcastAdBaseManager
import com.obleno.core.podcastsupport.RadEventsCallback
import com.obleno.core.radinfra.RadDispatcher
import com.obleno.core.radmodel.RadModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.UUID

/**
 * The RAD events of one podcast: each event of its RAD metadata, for each of its tracking URLs,
 * waits until the play-head reaches its "eventTime" and is then stored for sending. A podcast
 * keeps its listening session (the session id of its events) while the app runs, so an event met
 * again is not stored twice.
 */
internal class RadEventRegistry(val delayMs: Long) {

    private class PendingEvent(val seconds: Double, val eventTime: String, val trackingUrl: String, val params: String)

    private val pending = mutableListOf<PendingEvent>()
    private var session: SessionModel? = null
    private var topParams = "{}"

    /**
     * Reads the RAD [json] of podcast [uri]; [callback] learns whether any event waits.
     */
    fun registerEventsFromJson(uri: String, json: String, callback: RadEventsCallback) {
        val model = try {
            Moshi.Builder().add(RadModel::class.java, RadModelAdapter()).build().adapter(RadModel::class.java).fromJson(json)
        } catch (e: Exception) {
            AdLogger.log(LogType.e, "RadEventRegistry", "unreadable RAD metadata for $uri: $e")
            null
        }
        val data = model?.remoteAudioData
        if (data != null) {
            val now = System.currentTimeMillis()
            session = synchronized(sessions) {
                sessions.getOrPut(uri) { SessionModel(uri, UUID.randomUUID().toString(), now, now) }
                    .also { it.lastread = now }
            }
            topParams = mapAdapter.toJson(data.filterKeys { it != "trackingUrls" && it != "events" })
            val trackingUrls = (data["trackingUrls"] as? List<*>).orEmpty().filterIsInstance<String>()
            val events = (data["events"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            synchronized(pending) {
                pending.clear()
                events.forEach { event ->
                    val eventTime = event["eventTime"] as? String ?: return@forEach
                    val seconds = PodcastAdBaseManager.seconds(eventTime) ?: return@forEach
                    val params = mapAdapter.toJson(event.entries
                        .filter { it.key != "eventTime" }
                        .associate { it.key.toString() to it.value.toString() })
                    trackingUrls.forEach { pending.add(PendingEvent(seconds, eventTime, it, params)) }
                }
            }
        }
        callback(synchronized(pending) { pending.isNotEmpty() })
    }

    /**
     * Stores the events the play-head ([playHead] seconds) has reached; true while events wait.
     */
    fun update(playHead: Double): Boolean {
        val sessionId = session?.sessionId ?: return false
        val reached = synchronized(pending) {
            pending.filter { it.seconds <= playHead }.also { pending.removeAll(it) }
        }
        if (reached.isNotEmpty()) {
            val now = System.currentTimeMillis()
            RadDispatcher.store(reached.map {
                EventModel(0, sessionId, it.trackingUrl, it.eventTime, now, topParams, it.params, 0)
            })
        }
        return synchronized(pending) { pending.isNotEmpty() }
    }

    companion object {
        /** The listening session of each podcast URL. */
        private val sessions = HashMap<String, SessionModel>()

        private val mapAdapter = Moshi.Builder().build().adapter<Map<String, Any>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
    }
}
