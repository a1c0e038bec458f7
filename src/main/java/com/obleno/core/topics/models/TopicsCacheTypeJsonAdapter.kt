package com.obleno.core.topics.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads and writes [TopicsCacheType] as its raw value; an unknown or missing value reads as NONE.
 */
class TopicsCacheTypeJsonAdapter {
    @FromJson
    fun fromJson(value: String?): TopicsCacheType =
        TopicsCacheType.values().firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: TopicsCacheType.NONE

    @ToJson
    fun toJson(type: TopicsCacheType): String = type.rawValue
}
