// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): downloads podcast files to local locations
// (file URIs), on background threads.
package com.ad.core.podcast

import android.net.Uri
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

class AdDownloadManager {
    private val downloads = ConcurrentHashMap<String, Thread>()

    /** Copies [uri] to the file of [location]; [completion] gets true when the whole file arrived. */
    fun startDownloadFile(uri: Uri, location: Uri, completion: ((Boolean, Exception?) -> Unit)?) {
        val file = File(location.path ?: location.toString())
        val thread = Thread({
            try {
                URL(uri.toString()).openStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            if (Thread.currentThread().isInterrupted) throw InterruptedException("download stopped")
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                        }
                    }
                }
                completion?.invoke(true, null)
            } catch (e: Exception) {
                file.delete()
                completion?.invoke(false, e)
            } finally {
                downloads.remove(location.toString())
            }
        }, "AdDownloadManager")
        downloads[location.toString()] = thread
        thread.start()
    }

    fun stopDownloadFile(location: Uri) {
        downloads.remove(location.toString())?.interrupt()
    }

    fun deleteDownloadFile(location: Uri) {
        stopDownloadFile(location)
        File(location.path ?: location.toString()).delete()
    }
}
