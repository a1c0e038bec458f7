package com.obleno.core.streamsupport

import android.net.Uri
import android.util.Base64
import com.obleno.common.AdPlayer

/**
 * Reads the ad announcements in stream metadata. An ad's metadata text is a query string
 * "adId=<id>&ctx=<ad context>&duration=<seconds>[&companionZoneId=<zone>]"; any other text (e.g. "title=...") is plain
 * now-playing metadata. The ad context is the URL-safe Base64 of the ad-context URL, whose parameter "companion=1"
 * marks an ad that comes with a companion banner. With [automaticallySecure], http ad-context URLs become https.
 */
class MetadataDecoder(private val automaticallySecure: Boolean) {

    data class DecodedAdContext(
        val adId: String,
        val adContext: String,
        /** Seconds. */
        val duration: Double,
        val companionZoneId: String?
    )

    /** Hands each entry of [metadataList] to [callback] as an ad or as plain metadata. */
    fun decode(metadataList: List<Any?>, callback: MetadataCallback) {
        metadataList.filterNotNull().forEach { entry ->
            val item = entry as? AdPlayer.MetadataItem ?: AdPlayer.MetadataItem("StreamTitle", entry.toString())
            val decoded = decodeString(item.value)
            if (decoded != null) callback.onAdContext(decoded) else callback.onMetadataItem(item)
        }
    }

    /** The ad the metadata text announces, or null when it announces none. */
    fun decodeString(text: String): DecodedAdContext? {
        val params = queryParameters(text)
        val adId = params["adId"]?.takeIf { it.isNotEmpty() } ?: return null
        val adContext = params["ctx"]?.takeIf { it.isNotEmpty() } ?: return null
        val duration = params["duration"]?.toDoubleOrNull() ?: 0.0
        return DecodedAdContext(adId, adContext, duration, params["companionZoneId"]?.takeIf { it.isNotEmpty() })
    }

    /** From a text holding "ctx=<ad context>": the ad-context URL, and whether the ad has a companion banner. */
    fun getUrlFromEncodedAdContext(text: String): Pair<String?, Boolean> {
        val encoded = queryParameters(text)["ctx"] ?: return Pair(null, false)
        val url = try {
            String(Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return Pair(null, false)
        }
        val secured = if (automaticallySecure && url.startsWith("http://")) "https://" + url.removePrefix("http://") else url
        val companion = Uri.parse(secured).getQueryParameter("companion") == "1"
        return Pair(secured, companion)
    }

    private fun queryParameters(text: String): Map<String, String> =
        text.trim().split("&").mapNotNull { pair ->
            val eq = pair.indexOf('=')
            if (eq <= 0) null else pair.substring(0, eq) to pair.substring(eq + 1)
        }.toMap()
}
