package com.obleno.core.streamsupport

import android.net.Uri
import com.ad.core.utils.phone.ResultIO
import com.obleno.common.ApiResponse
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.podcast.OblenoAdPodcastManager
import com.obleno.core.streaming.OblenoAdStreamManager
import com.obleno.core.streaming.internal.model.DvrSession

/**
 * The session id a server's answer carries: the answer's text (a stream's DVR session), or the AISSessionId cookie
 * of a whole response (a podcast's listening session). What is done with it depends on the manager that asked.
 */
class SessionIdCallback private constructor(
    private val onSessionId: (sessionId: String?, reason: String?) -> Unit
) : (ResultIO<Any>) -> Unit {

    /**
     * The DVR session of stream [url]: kept as the URL's DVR session, then the stream starts with it. Without a
     * session id the stream starts as it is.
     */
    constructor(manager: OblenoAdStreamManager, uri: Uri, url: String) : this({ sessionId, _ ->
        if (sessionId.isNullOrEmpty()) {
            AdLogger.log(LogType.e, "SessionIdCallback", "no DVR session for $url")
            manager.startStream(url)
        } else {
            val session = DvrSession(mapOf("dvr_playback_session_id" to sessionId))
            manager.dvrSessions[url] = session
            val sessionUrl = uri.buildUpon().apply {
                session.queryParameters.forEach { (key, value) -> appendQueryParameter(key, value) }
            }.build().toString()
            manager.startStream(sessionUrl)
        }
    })

    /**
     * The listening session of podcast [uri] for [completion]; without one the failure is reported and
     * [completion] gets null.
     */
    internal constructor(manager: OblenoAdPodcastManager, uri: Uri, completion: (String?) -> Unit) : this({ sessionId, reason ->
        if (sessionId.isNullOrEmpty()) {
            manager.logErrorFetchingSessionId(uri.toString(), reason)
            completion(null)
        } else {
            completion(sessionId)
        }
    })

    override fun invoke(result: ResultIO<Any>) {
        when (result) {
            is ResultIO.Failure -> onSessionId(null, result.error.message)
            is ResultIO.Success -> when (val value = result.value) {
                is ApiResponse -> {
                    val sessionId = sessionCookie(value.headers)
                    onSessionId(sessionId, if (sessionId == null) "no $SESSION_COOKIE cookie" else null)
                }
                else -> onSessionId(value.toString().trim(), "empty answer")
            }
        }
    }

    companion object {
        const val SESSION_COOKIE = "AISSessionId"

        private fun sessionCookie(headers: Map<String, List<String>>): String? =
            headers.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten()
                .map { it.substringBefore(';').trim() }
                .firstOrNull { it.startsWith("$SESSION_COOKIE=") }
                ?.substringAfter('=')
                ?.takeIf { it.isNotEmpty() }
    }
}
