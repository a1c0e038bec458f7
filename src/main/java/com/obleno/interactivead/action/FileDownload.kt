/*
 * Hands a URL to the system DownloadManager, which saves the file in the named public external
 * directory under the URL's last path segment, or "download" when there is none.
 */
package com.obleno.interactivead.action

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.ad.core.AdSDK

/**
 * A file download through the system's download manager, into a public directory.
 */
internal object FileDownload {
    fun enqueue(url: String, directory: String) {
        // Without an application context nothing is enqueued and no error is reported.
        val context = AdSDK.applicationContext ?: return
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(directory, uri.lastPathSegment ?: "download")
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
