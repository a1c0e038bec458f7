package com.obleno.core.radinfra

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules the RAD work with WorkManager, every [RadIntervalConfig.intervalSeconds]: stored
 * events older than the retention (seconds) are dropped and the waiting ones are sent, also while
 * the app is in the background.
 */
internal object RadWorkScheduler {
    const val WORK_NAME = "obleno-rad-events"

    var retentionSeconds: Long = 0
        private set

    fun setup(context: Context, retentionSeconds: Long) {
        this.retentionSeconds = retentionSeconds
        val request = PeriodicWorkRequest.Builder(RadWorker::class.java, RadIntervalConfig.intervalSeconds, TimeUnit.SECONDS)
            .setInputData(Data.Builder().putLong(RadWorker.KEY_RETENTION_SECONDS, retentionSeconds).build())
            .build()
        workManager(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    fun cleanup(context: Context) {
        retentionSeconds = 0
        workManager(context).cancelUniqueWork(WORK_NAME)
    }

    private fun workManager(context: Context): WorkManager {
        // The library's manifest, which starts WorkManager in an app build, is not merged here.
        synchronized(WorkManager::class.java) {
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(context.applicationContext ?: context, Configuration.Builder().build())
            }
        }
        return WorkManager.getInstance(context)
    }
}
