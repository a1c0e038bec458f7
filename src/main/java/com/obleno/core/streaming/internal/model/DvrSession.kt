package com.obleno.core.streaming.internal.model

/**
 * A DVR playback session of one stream URL: the query parameters that play it.
 */
internal data class DvrSession(val queryParameters: Map<String, String>)
