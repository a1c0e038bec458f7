/*
 * Stores each SDK analytics event as a Mercury lifecycle event row and starts the sync worker that
 * sends the rows. onLog takes the client fields passed in the event's params, or builds them from
 * the clock, time zone and OS release. It then builds the lifecycle event from the params and
 * inserts the row on Room's query executor. The init hands the components to the worker before any
 * enqueue.
 */
package com.obleno.mercury.analytics

import android.os.Build

import com.obleno.common.analytics.AnalyticsConnector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.mercury.events.proto.ClientFieldsEvent
import com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent
import com.obleno.mercury.plugin.MercuryAnalyticsKey
import com.obleno.mercury.plugin.internal.db.MercuryEvent
import com.obleno.mercury.plugin.internal.work.MercuryEventSyncWorker

import java.util.TimeZone
import java.util.UUID

/**
 * Turns each SDK analytics event into a Mercury lifecycle event stored in the database. The sync
 * worker is started once eventBatchSize events are stored, and on every send.
 */
internal class MercuryAnalytics(private val components: MercuryComponents) : AnalyticsConnector {

    init {
        // Set on construction, so the worker sees the components of the most recently created
        // instance.
        MercuryEventSyncWorker.components = components
    }

    override fun onLog(analyticsEvent: AnalyticsEvent) {
        // Bytes passed in are parsed and also stored as they are; an unparsable array makes
        // parseFrom throw on the calling thread.
        val clientFields = (analyticsEvent.params[MercuryAnalyticsKey.CLIENT_FIELDS] as? ByteArray)
            ?: clientFields().toByteArray()
        val event = lifecycleEvent(analyticsEvent, ClientFieldsEvent.parseFrom(clientFields))
        val database = components.database
        // Room does not allow writes on the main thread.
        database.queryExecutor.execute {
            val eventDao = database.eventDao()
            // Each row gets a random UUID string and TYPE as its message type.
            eventDao.insert(MercuryEvent(0, UUID.randomUUID().toString(), TYPE, event.toByteArray(), clientFields))
            // Checked after every insert, so once the count reaches eventBatchSize, each further
            // insert enqueues the worker again.
            if (eventDao.count() >= components.config.eventBatchSize) {
                MercuryEventSyncWorker.enqueue(components)
            }
        }
    }

    override fun onSend() {
        // Starts sending without waiting for the batch size.
        MercuryEventSyncWorker.enqueue(components)
    }

    private fun clientFields(): ClientFieldsEvent = ClientFieldsEvent.newBuilder()
        .setClientTimestamp(System.currentTimeMillis())
        .setClientTimezone(TimeZone.getDefault().id)
        .setDeviceOs("Android ${Build.VERSION.RELEASE}")
        .build()

    private fun lifecycleEvent(
        analyticsEvent: AnalyticsEvent,
        clientFields: ClientFieldsEvent
    ): SxmpPaxBeta1MediaAdLifecycleEvent {
        val params = analyticsEvent.params
        // A param is set only when it has the expected type; missing or mistyped ones stay unset.
        // Pod max duration is narrowed to Long and break max ads to Int, and null meta entries are
        // skipped.
        val builder = SxmpPaxBeta1MediaAdLifecycleEvent.newBuilder()
            .setClientFields(clientFields)
            .setEvent(analyticsEvent.id)
        (params[MercuryAnalyticsKey.SECONDARY_EVENT] as? String)?.let { builder.setSecondaryEvent(it) }
        (params[MercuryAnalyticsKey.CORRELATION_ID] as? String)?.let { builder.setCorrelationId(it) }
        (params[MercuryAnalyticsKey.TRIGGER_ACTION] as? String)?.let { builder.setTriggerAction(it) }
        (params[MercuryAnalyticsKey.AD_TYPE] as? String)?.let { builder.setAdType(it) }
        (params[MercuryAnalyticsKey.POD_MAX_DURATION] as? Number)?.let { builder.setPodMaxDuration(it.toLong()) }
        (params[MercuryAnalyticsKey.BREAK_MAX_ADS] as? Number)?.let { builder.setBreakMaxAds(it.toInt()) }
        (params[MercuryAnalyticsKey.META] as? Map<*, *>)?.forEach { (key, value) ->
            if (key != null && value != null) builder.putMeta(key.toString(), value.toString())
        }
        // Network type is set only when a network observer exists.
        components.networkObserver?.let { builder.setNetworkType(it.networkType) }
        return builder.build()
    }

    private companion object {
        /** The payloadMessageType of the stored events. */
        val TYPE: String = SxmpPaxBeta1MediaAdLifecycleEvent::class.java.simpleName
    }
}
