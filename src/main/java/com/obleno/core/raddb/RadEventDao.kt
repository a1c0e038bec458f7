package com.obleno.core.raddb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obleno.core.podcast.internal.rad.db.EventModel

/**
 * The RAD events waiting to be sent. A locked event (lockedTimestamp > 0) is being sent and is not
 * handed out again until it is unlocked.
 */
@Dao
internal interface RadEventDao {

    /**
     * An event already stored for the same session, tracking URL and event time is ignored (-1).
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(event: EventModel): Long

    @Query("SELECT * FROM EventModel WHERE lockedTimestamp = 0 ORDER BY triggerTimestamp, id LIMIT :limit")
    fun getUnlockedEvents(limit: Int): List<EventModel>

    @Query("UPDATE EventModel SET lockedTimestamp = :lockedTimestamp WHERE id IN (:ids)")
    fun lock(ids: List<Int>, lockedTimestamp: Long)

    @Query("UPDATE EventModel SET lockedTimestamp = 0 WHERE id IN (:ids)")
    fun unlock(ids: List<Int>)

    @Query("UPDATE EventModel SET lockedTimestamp = 0 WHERE lockedTimestamp > 0 AND lockedTimestamp < :lockedBefore")
    fun unlockLockedBefore(lockedBefore: Long): Int

    @Delete
    fun delete(events: List<EventModel>)

    @Query("DELETE FROM EventModel WHERE triggerTimestamp < :triggeredBefore")
    fun deleteTriggeredBefore(triggeredBefore: Long): Int

}
