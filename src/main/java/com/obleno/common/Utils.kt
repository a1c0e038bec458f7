package com.obleno.common

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object Utils {

    enum class HttpMethodEnum {
        GET,
        POST
    }

    /**
     * URL-encoded "?k=v&k2=v2" in the map's order, or "" for an empty map.
     */
    fun urlQueryStringFor(params: Map<String, String>): String {
        if (params.isEmpty()) return ""
        return params.entries.joinToString("&", prefix = "?") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
    }

    /**
     * True when a service of this app runs in the foreground.
     */
    fun hasAForegroundService(context: Context): Boolean =
        foregroundServices(context).isNotEmpty()

    /**
     * True when a foreground service of this app declares the microphone type; null below Android 10, which has
     * no service types.
     */
    fun hasAForegroundServiceOfTypeMicrophone(context: Context): Boolean? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        return foregroundServices(context).any {
            try {
                val type = context.packageManager.getServiceInfo(it.service, 0).foregroundServiceType
                type and ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE != 0
            } catch (e: Exception) {
                false
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun foregroundServices(context: Context): List<ActivityManager.RunningServiceInfo> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        return activityManager.getRunningServices(Int.MAX_VALUE).orEmpty().filter {
            it.foreground && it.service.packageName == context.packageName
        }
    }

    /**
     * A resource bundled with the app (android.resource://, rawresource:// or file:///android_asset/).
     */
    fun isLocalResource(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase() ?: return false
        return scheme == "android.resource" || scheme == "rawresource" ||
            (scheme == "file" && uri.path?.startsWith("/android_asset/") == true)
    }

    /**
     * A blocking HTTP call: the response body for a 2xx answer, else null.
     */
    fun synchronousApiCall(
        url: String,
        method: HttpMethodEnum,
        headers: Map<String, String>,
        body: ByteArray,
        timeout: Int
    ): Any? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method.name
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            if (method == HttpMethodEnum.POST) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            if (status !in 200..299) return null
            return connection.inputStream.use { it.readBytes() }.toString(Charsets.UTF_8)
        } finally {
            connection.disconnect()
        }
    }
}
