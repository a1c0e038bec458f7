/*
 * Parses the DVR metadata answer and passes one DvrBufferInfo to every listener of the manager, or
 * only logs when the request failed or the JSON cannot be read.
 */
package com.obleno.core.streamsupport

import com.ad.core.streaming.DvrBufferInfo
import com.ad.core.utils.phone.ResultIO
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.streaming.OblenoAdStreamManager
import org.json.JSONObject

/**
 * The stream server's DVR metadata ({"bufferDuration": ms, "playbackOffset": ms}) for the listeners.
 */
class DvrMetadataCallback(private val manager: OblenoAdStreamManager) : (ResultIO<String>) -> Unit {
    override fun invoke(result: ResultIO<String>) {
        when (result) {
            is ResultIO.Success -> try {
                val json = JSONObject(result.value)
                // optLong gives 0 for a missing or non-numeric key, so partial JSON still reaches
                // the listeners with zeros.
                val info = DvrBufferInfo(json.optLong("bufferDuration"), json.optLong("playbackOffset"))
                manager.listeners.forEach { it.onDvrMetadataReceived(manager, info) }
            } catch (e: Exception) {
                AdLogger.log(LogType.e, "DvrMetadataCallback", "bad DVR metadata: $e")
            }
            is ResultIO.Failure -> AdLogger.log(LogType.e, "DvrMetadataCallback", "DVR metadata failed: ${result.error.message}")
        }
    }
}
