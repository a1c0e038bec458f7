/*
 * Bridges Geocoder's listener to a single callback and turns errors into an empty address list.
 */
package com.obleno.common.geocoding

import android.location.Address
import android.location.Geocoder

internal class GeocodeListenerAdapter(private val callback: (List<Address>) -> Unit) :
    Geocoder.GeocodeListener {
    /**
     * Failure and "no results" look the same to the callback.
     */
    override fun onError(errorMessage: String?) {
        callback(emptyList())
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        callback(addresses)
    }
}
