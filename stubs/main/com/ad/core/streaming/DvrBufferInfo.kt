// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): what the stream server reports about its DVR buffer.
package com.ad.core.streaming

data class DvrBufferInfo(
    /** Milliseconds of stream the buffer holds. */
    val bufferDuration: Long,
    /** Milliseconds behind the live edge that playback is at. */
    val playbackOffset: Long
)
