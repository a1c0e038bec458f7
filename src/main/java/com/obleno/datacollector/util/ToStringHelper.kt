package com.obleno.datacollector.util

/**
 * Gives the toString text of the hand-written JSON adapters. [capacity] is the builder size the
 * text fits in and [expression] only labels the code it stands for.
 */
object ToStringHelper {
    fun describe(text: String, capacity: Int, expression: String): String =
        StringBuilder(capacity).append(text).toString()
}
