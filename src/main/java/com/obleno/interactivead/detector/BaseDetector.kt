package com.obleno.interactivead.detector

/**
 * Base of the detectors. A detection can also be answered on a connected watch; that needs a
 * watch messaging service, which this build has none of, so the sender stays null.
 */
internal abstract class BaseDetector {
    var connectedWearables: List<String>? = null
    var watchMessageSender: WatchMessageSender? = null
    var connectedWearablesFetched: Boolean = false

    open fun onConnectedWearablesFetched() {}
}
