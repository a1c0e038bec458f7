/*
 * Wraps a coroutine continuation as an address callback that resumes it successfully with the
 * received list.
 */
package com.obleno.common.geocoding

import android.location.Address
import kotlin.Result
import kotlin.coroutines.Continuation

internal class GeocodeResumer(val continuation: Continuation<List<Address>>) :
    Function1<List<Address>, Unit> {
    override fun invoke(addresses: List<Address>) {
        continuation.resumeWith(Result.success(addresses))
    }
}
