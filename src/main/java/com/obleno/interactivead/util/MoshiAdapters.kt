/*
 * Looks up a Moshi adapter for a raw class with no qualifier annotations, passing jsonName as the
 * field name.
 */
package com.obleno.interactivead.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal object MoshiAdapters {
    fun <T> createAdapter(
        moshi: Moshi,
        type: Class<*>,
        jsonName: String
    ): JsonAdapter<T> {
        return moshi.adapter(type, emptySet(), jsonName)
    }
}
