package com.obleno.core.podcastsupport

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.ad.core.adFetcher.model.VastContainer
import com.obleno.core.podcast.OblenoAdPodcastManager

/**
 * Plays the decorated podcast URI with its ads: it opens a listening session, reads the ads the
 * session holds (its metadata, else its VAST) and plays the session with them. Without a session
 * or ads the podcast plays as it is.
 */
internal class PlayerUrlCallback(private val manager: OblenoAdPodcastManager) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        manager.fetchSessionId(uri) { sessionId ->
            if (sessionId == null) {
                manager.superPlay(uri)
                return@fetchSessionId
            }
            val sessionUri = uri.buildUpon().appendQueryParameter(SESSION_PARAMETER, sessionId).build()
            manager.fetchSMCFile(uri, sessionId) { metadataVast ->
                if (metadataVast != null) {
                    resolve(metadataVast, uri, sessionUri)
                } else {
                    manager.fetchVastFile(uri, sessionId) { vast ->
                        if (vast != null) resolve(vast, uri, sessionUri) else manager.superPlay(sessionUri)
                    }
                }
            }
        }
    }

    private fun resolve(container: VastContainer, uri: Uri, sessionUri: Uri) {
        Handler(Looper.getMainLooper()).post {
            manager.resolveVastContainer(container, true, NoPersistCallback(manager, uri, sessionUri))
        }
    }

    companion object {
        const val SESSION_PARAMETER = "listeningSessionID"
    }
}
