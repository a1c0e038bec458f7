package com.obleno.interactivead.detector

/**
 * Sends detection messages to connected watches.
 */
internal interface WatchMessageSender {
    suspend fun getConnectedWearables(): List<String>?
}
