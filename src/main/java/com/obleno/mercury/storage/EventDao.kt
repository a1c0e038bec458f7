package com.obleno.mercury.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase

import com.obleno.mercury.plugin.internal.db.MercuryEvent

/**
 * Access to the mercury_event table. The database is kept so EventSyncJob can run its own query
 * and transaction on it.
 */
@Dao
abstract class EventDao(val db: RoomDatabase) {

    @Insert
    abstract fun insert(event: MercuryEvent)

    @Query("SELECT COUNT(*) FROM mercury_event")
    abstract fun count(): Int

    @Delete
    abstract fun delete(events: List<MercuryEvent>)
}
