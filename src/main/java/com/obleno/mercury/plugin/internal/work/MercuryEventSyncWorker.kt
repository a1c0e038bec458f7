package com.obleno.mercury.plugin.internal.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.obleno.mercury.analytics.MercuryComponents
import com.obleno.mercury.sync.EventSyncJob

/**
 * Sends the stored events to the Mercury endpoint, one EventSyncJob per run.
 */
internal class MercuryEventSyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Without the components of a started plugin there is nothing to send with; the events stay
        // stored until the next run.
        val components = components ?: return Result.failure()
        val url = inputData.getString(KEY_URL) ?: components.config.mercuryEndpoint
        return EventSyncJob(this, url, components).sync()
    }

    companion object {
        private const val KEY_URL = "mercuryEndpoint"
        private const val WORK_NAME = "mercury-event-sync"

        /** The components of the running plugin, handed on by its MercuryAnalytics connector. */
        @Volatile
        var components: MercuryComponents? = null

        /**
         * Starts a sync unless one is already waiting or running.
         */
        fun enqueue(components: MercuryComponents) {
            val request = OneTimeWorkRequest.Builder(MercuryEventSyncWorker::class.java)
                .setInputData(workDataOf(KEY_URL to components.config.mercuryEndpoint))
                .build()
            WorkManager.getInstance(components.applicationContext)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }
}
