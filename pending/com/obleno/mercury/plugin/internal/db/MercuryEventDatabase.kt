package com.obleno.mercury.plugin.internal.db

import androidx.room.RoomDatabase

import com.obleno.mercury.storage.DatabaseHelper
import com.obleno.mercury.storage.EventDao

abstract class MercuryEventDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    companion object {

        /**
         * Volatile so a database instance written by one thread is visible to other threads
         * reading it.
         */
        @Volatile private var instance: MercuryEventDatabase? = null

        private val sharedHelper = DatabaseHelper()

    }

}
