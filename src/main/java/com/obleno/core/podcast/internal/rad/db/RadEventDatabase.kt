/*
 * Room database for EventModel rows at schema version 2, with the schema exported and the
 * migration from version 1 generated automatically. The DAO is obtained through radEventDao.
 */
package com.obleno.core.podcast.internal.rad.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.obleno.core.raddb.RadEventDao

@TypeConverters
@Database(entities = [EventModel::class], version = 2, exportSchema = true, autoMigrations = [
    AutoMigration (
        from = 1,
        to = 2
    )])
internal abstract class RadEventDatabase: RoomDatabase() {
    abstract fun radEventDao(): RadEventDao
}
