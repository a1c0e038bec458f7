package com.obleno.core.radinfra

import android.content.Context
import androidx.room.Room
import com.obleno.common.Utils
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.internal.rad.db.EventModel
import com.obleno.core.podcast.internal.rad.db.RadEventDatabase
import com.obleno.core.zc.model.ZCConfigPodcast
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.Executors

/**
 * Stores the triggered RAD events (Room) and sends them: each batch (ZC batch size) is locked,
 * POSTed as JSON to each event's tracking URL with the ZC request headers, then deleted; a batch
 * the server did not take is unlocked for the next dispatch.
 */
internal object RadDispatcher {
    var context: Context? = null
        private set
    var dispatchConfig: ZCConfigPodcast.RadModel? = null
        private set

    @Volatile
    internal var database: RadEventDatabase? = null
        private set

    /** Database work, one task at a time, in order. */
    private val executor = Executors.newSingleThreadExecutor()

    private val bodyAdapter = Moshi.Builder().build().adapter<Map<String, Any>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    fun setup(context: Context, dispatchConfig: ZCConfigPodcast.RadModel) {
        val appContext = context.applicationContext ?: context
        this.context = appContext
        this.dispatchConfig = dispatchConfig
        val db = database ?: Room.databaseBuilder(appContext, RadEventDatabase::class.java, DATABASE_NAME).build()
        database = db
        // Locks left by a send that never finished (the app stopped) are released.
        executor.execute { db.radEventDao().unlockLockedBefore(Long.MAX_VALUE) }
    }

    fun store(events: List<EventModel>) {
        val db = database ?: return
        executor.execute { events.forEach { db.radEventDao().insert(it) } }
    }

    fun dispatch() {
        executor.execute { send() }
    }

    /**
     * Sends one batch, on the calling thread.
     */
    internal fun send() {
        val dao = database?.radEventDao() ?: return
        val config = dispatchConfig ?: return
        val events = dao.getUnlockedEvents(config.batchSize.coerceAtLeast(1))
        if (events.isEmpty()) return
        dao.lock(events.map { it.id }, System.currentTimeMillis())
        val headers = config.requestHeaderFields.mapValues { it.value.toString() } + ("Content-Type" to "application/json")
        events.groupBy { it.trackingUrl }.forEach { (trackingUrl, urlEvents) ->
            val audioSessions = urlEvents.groupBy { it.sessionId }.map { (sessionId, sessionEvents) ->
                sessionEvents.first().topLevelParamsToMap() +
                    ("sessionId" to sessionId) +
                    ("events" to sessionEvents.map { it.toMap() })
            }
            val body = bodyAdapter.toJson(mapOf("audioSessions" to audioSessions)).toByteArray()
            val sent = try {
                Utils.synchronousApiCall(trackingUrl, Utils.HttpMethodEnum.POST, headers, body, TIMEOUT) != null
            } catch (e: Exception) {
                AdLogger.log(LogType.e, "RadDispatcher", "RAD events not sent to $trackingUrl: $e")
                false
            }
            if (sent) dao.delete(urlEvents) else dao.unlock(urlEvents.map { it.id })
        }
    }

    /**
     * Drops the events triggered more than [retentionSeconds] ago, on the calling thread.
     */
    internal fun deleteExpired(retentionSeconds: Long) {
        database?.radEventDao()?.deleteTriggeredBefore(System.currentTimeMillis() - retentionSeconds * 1000)
    }

    fun cleanup() {
        val db = database
        database = null
        context = null
        dispatchConfig = null
        executor.execute { db?.close() }
    }

    private const val DATABASE_NAME = "obleno_rad_events.db"
    private const val TIMEOUT = 10_000
}
