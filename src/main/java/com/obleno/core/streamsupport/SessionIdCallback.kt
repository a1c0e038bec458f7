package com.obleno.core.streamsupport

import android.net.Uri
import com.ad.core.utils.phone.ResultIO
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.streaming.OblenoAdStreamManager
import com.obleno.core.streaming.internal.model.DvrSession

/**
 * The stream server's DVR session id (the answer's text) for [url]: kept as the URL's DVR session, then the stream
 * starts with it. Without a session id the stream starts as it is.
 */
class SessionIdCallback(
    private val manager: OblenoAdStreamManager,
    private val uri: Uri,
    private val url: String
) : (ResultIO<String>) -> Unit {

    override fun invoke(result: ResultIO<String>) {
        val sessionId = (result as? ResultIO.Success)?.value?.trim()
        if (sessionId.isNullOrEmpty()) {
            AdLogger.log(LogType.e, "SessionIdCallback", "no DVR session for $url")
            manager.startStream(url)
            return
        }
        val session = DvrSession(mapOf("dvr_playback_session_id" to sessionId))
        manager.dvrSessions[url] = session
        val sessionUrl = uri.buildUpon().apply {
            session.queryParameters.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().toString()
        manager.startStream(sessionUrl)
    }
}
