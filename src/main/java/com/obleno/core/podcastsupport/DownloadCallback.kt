/*
 * Runs the download on an IO coroutine and turns each callback-style manager call into a suspended
 * step, so the steps run strictly in order: session id, VAST, saving the VAST, then the audio.
 * Each failing step reports false with an exception and stops the chain. Once the VAST is saved, a
 * later failure also removes the podcast and the location record before reporting.
 */
package com.obleno.core.podcastsupport

import android.net.Uri
import com.ad.core.adFetcher.model.VastContainer
import com.obleno.core.podcast.OblenoAdPodcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Downloads the decorated podcast URI to [location] with its ads: it opens a listening session,
 * keeps the session's VAST (else its metadata as a VAST) for the location, then downloads the
 * session's audio. [completion] gets the outcome; a failed download leaves no VAST nor record.
 */
internal class DownloadCallback(
    private val manager: OblenoAdPodcastManager,
    private val uri: Uri,
    private val completion: ((Boolean, Exception?) -> Unit)?,
    private val location: Uri
) : (Uri) -> Unit {

    override fun invoke(decoratedUri: Uri) {
        CoroutineScope(Dispatchers.IO).launch {
            // Suspends until the manager's callback resumes the continuation. The coroutine stays
            // parked if that callback never comes.
            val sessionId = suspendCoroutine<String?> { continuation ->
                manager.fetchSessionId(decoratedUri) { continuation.resume(it) }
            }
            if (sessionId == null) {
                completion?.invoke(false, Exception("no listening session for $uri"))
                return@launch
            }
            // The session metadata is requested only when the VAST request gives null.
            val container = suspendCoroutine<VastContainer?> { continuation ->
                manager.fetchVastFileWithContinuation(decoratedUri, sessionId) { continuation.resume(it) }
            } ?: suspendCoroutine<VastContainer?> { continuation ->
                manager.fetchSmcFileWithContinuation(decoratedUri, sessionId) { continuation.resume(it) }
            }
            val vast = container?.vastXMLContentString
            if (vast == null) {
                manager.logErrorFetchingVast(decoratedUri.toString(), "no VAST for the download of $uri")
                completion?.invoke(false, Exception("no VAST for $uri"))
                return@launch
            }
            if (!manager.saveVastFile(vast, location)) {
                completion?.invoke(false, Exception("the VAST of $uri could not be saved"))
                return@launch
            }
            // For example, a session id abc gives the decorated URI with listeningSessionID=abc
            // appended, which is the address the audio is downloaded from.
            val sessionUri = decoratedUri.buildUpon()
                .appendQueryParameter(PlayerUrlCallback.SESSION_PARAMETER, sessionId)
                .build()
            val downloads = manager.adDownloadManager
            if (downloads == null) {
                manager.removePodcast(location)
                manager.removeLocationFromPreference(location)
                completion?.invoke(false, Exception("no download manager"))
                return@launch
            }
            // Cleanup runs before the completion, so a caller that checks the records on a false
            // result finds the location already removed.
            downloads.startDownloadFile(sessionUri, location) { success, exception ->
                if (!success) {
                    manager.removePodcast(location)
                    manager.removeLocationFromPreference(location)
                }
                completion?.invoke(success, exception)
            }
        }
    }
}
