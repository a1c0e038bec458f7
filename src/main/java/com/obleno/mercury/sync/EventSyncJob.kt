/*
 * Uploads every stored analytics event to a server as one frame and clears the store once the
 * upload is accepted. sync reads all rows of mercury_event through a raw Room query, encodes each
 * event payload, packs the results into a single protobuf frame with a fresh UUID and POSTs the
 * bytes to the given url. When the upload is accepted, all loaded rows are deleted in one
 * transaction. When the request fails or throws, the worker result asks for a retry on the first
 * three attempts and reports failure after that. An empty table returns success without any
 * network call.
 */
package com.obleno.mercury.sync

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.work.ListenableWorker.Result

import com.obleno.common.Utils
import com.obleno.common.log.DefaultLogger
import com.obleno.mercury.analytics.MercuryComponents
import com.obleno.mercury.events.proto.EventFrameV2
import com.obleno.mercury.events.proto.EventPacketV2
import com.obleno.mercury.plugin.internal.db.MercuryEvent
import com.obleno.mercury.plugin.internal.work.MercuryEventSyncWorker
import com.google.protobuf.ByteString

import java.util.UUID

internal class EventSyncJob(
  private val worker: MercuryEventSyncWorker,
  private val url: String,
  private val components: MercuryComponents
) {

  suspend fun sync(): Result {
    val eventDao = components.database.eventDao()

    // Load every stored event
    val query = RoomSQLiteQuery.acquire("SELECT * FROM mercury_event", 0)
    // Room throws here if this blocking read runs inside a suspending transaction.
    eventDao.db.assertNotSuspendingTransaction()
    val cursor = query(eventDao.db, query, false, null)
    val events = try {
      val idIndex = getColumnIndexOrThrow(cursor, "id")
      val uuidIndex = getColumnIndexOrThrow(cursor, "uuid")
      val typeIndex = getColumnIndexOrThrow(cursor, "type")
      val eventIndex = getColumnIndexOrThrow(cursor, "event")
      val clientFieldsIndex = getColumnIndexOrThrow(cursor, "client_fields")
      // Presizes the list to the number of rows.
      val list = ArrayList<MercuryEvent>(cursor.count)
      while (cursor.moveToNext()) {
        val id = cursor.getInt(idIndex)
        val uuid = if (cursor.isNull(uuidIndex)) null else cursor.getString(uuidIndex)
        val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
        val event = if (cursor.isNull(eventIndex)) null else cursor.getBlob(eventIndex)
        val clientFields = if (cursor.isNull(clientFieldsIndex)) null else cursor.getBlob(clientFieldsIndex)
        // A null in any column other than id makes the !! throw; the finally block still closes
        // the cursor.
        list.add(MercuryEvent(id, uuid!!, type!!, event!!, clientFields!!))
      }
      list
    } finally {
      cursor.close()
      query.release()
    }

    if (events.isEmpty()) {
      return Result.success()
    }

    val encoder = components.payloadEncoder
    val frameBuilder = EventFrameV2.newBuilder().setFrameUuid(UUID.randomUUID().toString())
    for (event in events) {
      // Events whose payload cannot be encoded are left out of the frame
      val payload = encoder.encode(event.event)
      if (payload != null) {
        frameBuilder.addEvents(
          EventPacketV2.newBuilder()
            .setEventUuid(event.uuid)
            .setClientFields(ByteString.copyFrom(event.clientFields))
            .setPayloadMessageType(event.type)
            .setPayload(payload)
        )
      }
    }
    val frameBytes = frameBuilder.build().toByteArray()

    val headers = mapOf("Content-Type" to "application/octet-stream")
    val responseSuccess = try {
      // Any non-null response from the call counts as accepted.
      Utils.synchronousApiCall(url, Utils.HttpMethodEnum.POST, headers, frameBytes, 10000) != null
    } catch (e: Exception) {
      DefaultLogger.e("MercurySimpleHttp", "unable to submit POST request", e)
      false
    }

    if (responseSuccess) {
      // The single transaction removes either all loaded events or none of them.
      eventDao.db.beginTransaction()
      try {
        eventDao.delete(events)
        eventDao.db.setTransactionSuccessful()
      } finally {
        eventDao.db.endTransaction()
      }
    } else {
      // runAttemptCount starts at 0, so attempts 0, 1 and 2 retry and the fourth run, with count
      // 3, fails.
      if (worker.runAttemptCount < 3) {
        return Result.retry()
      }
      return Result.failure()
    }

    return Result.success()
  }
}
