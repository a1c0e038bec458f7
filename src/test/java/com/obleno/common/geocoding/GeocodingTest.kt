/*
 * Tests two helpers. splitIntoChunks word-wraps text into lines padded with spaces to a fixed
 * width. The adapter pair turns a geocoder callback into the resumption of a suspended coroutine,
 * and an error resumes it with an empty list.
 */
package com.obleno.common.geocoding

import android.location.Address
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class GeocodingTest {

    @Test
    fun textIsWrappedIntoPaddedChunks() {
        // Runs of spaces and the newline only separate words, so "ab" and "cd" fit width 5 as "ab
        // cd", and "ef" is padded with three spaces.
        assertEquals(listOf("ab cd", "ef   "), "ab  cd\nef".splitIntoChunks(5))
        // The separating space counts, and a word longer than the width makes a line of its own.
        assertEquals(listOf("abc  ", "de   "), "abc de".splitIntoChunks(5))
        assertEquals(listOf("longword", "x   "), "longword x".splitIntoChunks(4))
        // Empty text gives no lines at all, not one blank line.
        assertEquals(emptyList<String>(), "".splitIntoChunks(4))
    }

    @Test
    fun geocoderAnswersResumeTheWaitingCoroutine() {
        val address = Address(Locale.UK).apply { locality = "Johannesburg" }
        val found = runBlocking {
            suspendCoroutine<List<Address>> { GeocodeListenerAdapter(GeocodeResumer(it)).onGeocode(mutableListOf(address)) }
        }
        assertEquals(listOf(address), found)
        val failed = runBlocking {
            suspendCoroutine<List<Address>> { GeocodeListenerAdapter(GeocodeResumer(it)).onError("no network") }
        }
        assertEquals(emptyList<Address>(), failed)
    }
}
