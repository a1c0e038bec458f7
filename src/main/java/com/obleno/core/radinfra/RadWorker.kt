package com.obleno.core.radinfra

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The periodic RAD work: drops the expired events and sends one batch of the waiting ones.
 */
internal class RadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        RadDispatcher.deleteExpired(inputData.getLong(KEY_RETENTION_SECONDS, RadWorkScheduler.retentionSeconds))
        RadDispatcher.send()
        return Result.success()
    }

    companion object {
        const val KEY_RETENTION_SECONDS = "retentionSeconds"
    }
}
