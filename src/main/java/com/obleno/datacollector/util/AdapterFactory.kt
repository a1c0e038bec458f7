package com.obleno.datacollector.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Looks up the Moshi adapter of one property for the hand-written JSON adapters. [expression] only
 * labels the lookup it stands for and is not read.
 */
object AdapterFactory {
    fun <T> adapter(moshi: Moshi, type: Type, fieldName: String, expression: String): JsonAdapter<T> =
        moshi.adapter(type, emptySet(), fieldName)
}
