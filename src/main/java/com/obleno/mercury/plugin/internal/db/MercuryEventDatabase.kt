/*
 * Declares the Room database, schema version 1, over the mercury_event table and exposes its DAO;
 * the companion keeps a volatile slot for one shared instance and a single DatabaseHelper.
 */
package com.obleno.mercury.plugin.internal.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.obleno.mercury.storage.DatabaseHelper
import com.obleno.mercury.storage.EventDao

@Database(entities = [MercuryEvent::class], version = 1, exportSchema = false)
abstract class MercuryEventDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    companion object {

        @Volatile internal var instance: MercuryEventDatabase? = null

        internal val sharedHelper = DatabaseHelper()

    }

}
