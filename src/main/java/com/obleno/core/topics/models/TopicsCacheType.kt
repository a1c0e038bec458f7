package com.obleno.core.topics.models

/**
 * Where the ad topics are kept between requests.
 */
enum class TopicsCacheType(val rawValue: String) {
    NONE("none"),
    MEMORY("memory"),
    DISK("disk")
}
