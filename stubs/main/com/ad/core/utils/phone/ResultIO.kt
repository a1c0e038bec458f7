// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the result of an I/O call.
package com.ad.core.utils.phone

sealed class ResultIO<out T> {
    data class Success<out T>(val value: T) : ResultIO<T>()

    data class Failure(val error: Error) : ResultIO<Nothing>()
}
