// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): a name-keyed message router: a receiver
// registered under a name gets the messages sent to that name.
package com.ad.core.router

import java.util.concurrent.ConcurrentHashMap

object PSP {
    interface ReceiverInterface {
        fun onReceive(message: Map<String, Any>)
    }

    private val receivers = ConcurrentHashMap<String, ReceiverInterface>()

    fun register(name: String, receiver: ReceiverInterface) {
        receivers[name] = receiver
    }

    fun unregister(name: String) {
        receivers.remove(name)
    }

    /** False when no receiver has that name. */
    fun send(name: String, message: Map<String, Any>): Boolean {
        val receiver = receivers[name] ?: return false
        receiver.onReceive(message)
        return true
    }
}
