package com.obleno.core.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object AdapterHelper {
    /**
     * The Moshi adapter of [type] for the JSON property [jsonName]; [description] names the lookup when it fails.
     */
    fun <T> adapter(moshi: Moshi, type: Type, jsonName: String, description: String): JsonAdapter<T> =
        try {
            moshi.adapter(type, emptySet(), jsonName)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException(description, e)
        }
}
