package com.obleno.core.radinfra

import android.content.Context
import com.obleno.core.zc.model.ZCConfigPodcast

/**
 * Holds what sending the stored RAD events needs: the context and the ZC RAD configuration (batch size, headers).
 */
internal object RadDispatcher {
    var context: Context? = null
        private set
    var dispatchConfig: ZCConfigPodcast.RadModel? = null
        private set

    /** Pending sends, run by [dispatch]; the RAD event store adds them. */
    private val pending = java.util.concurrent.ConcurrentLinkedQueue<() -> Unit>()

    fun setup(context: Context, dispatchConfig: ZCConfigPodcast.RadModel) {
        this.context = context.applicationContext ?: context
        this.dispatchConfig = dispatchConfig
    }

    fun enqueue(send: () -> Unit) {
        if (dispatchConfig != null) pending.add(send)
    }

    fun dispatch() {
        while (true) {
            val send = pending.poll() ?: return
            send()
        }
    }

    fun cleanup() {
        pending.clear()
        context = null
        dispatchConfig = null
    }
}
