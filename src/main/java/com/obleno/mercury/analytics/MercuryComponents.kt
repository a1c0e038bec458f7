package com.obleno.mercury.analytics

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager

import com.obleno.mercury.network.NetworkObserver
import com.obleno.mercury.plugin.config.ConfigMercuryAnalyticsPlugin
import com.obleno.mercury.plugin.internal.db.MercuryEventDatabase

/**
 * What the Mercury analytics connector and its sync worker share: the configuration, the event
 * database, the network observer and the payload encoder.
 */
internal class MercuryComponents(val config: ConfigMercuryAnalyticsPlugin, context: Context) {

    val applicationContext: Context = context.applicationContext

    /** Null below API 24, which has no default-network callback. */
    val networkObserver: NetworkObserver? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NetworkObserver(applicationContext) else null

    val payloadEncoder = PayloadEncoder()

    /**
     * The one open database of the process. It is opened on first use, and again after the plugin
     * has closed it.
     */
    val database: MercuryEventDatabase
        get() = synchronized(MercuryEventDatabase.sharedHelper) {
            MercuryEventDatabase.instance ?: Room.databaseBuilder(
                applicationContext,
                MercuryEventDatabase::class.java,
                DATABASE_NAME
            ).build().also { MercuryEventDatabase.instance = it }
        }

    init {
        // The library's manifest, which starts WorkManager in an app build, is not merged here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(applicationContext, Configuration.Builder().build())
        }
    }

    /**
     * Packets carry the payload as text: the message bytes in Base64.
     */
    class PayloadEncoder {
        fun encode(bytes: ByteArray): String? = Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private companion object {
        const val DATABASE_NAME = "mercury_events.db"
    }
}
