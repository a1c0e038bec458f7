package com.obleno.interactivead.util

internal object StringUtils {
    /**
     * Builds a string from [value] using a builder with the given initial capacity.
     */
    fun buildString(capacity: Int, value: String): String {
        // Capacity is only a starting size; longer values still fit.
        return java.lang.StringBuilder(capacity).apply {
            append(value)
        }.toString()
    }
}
