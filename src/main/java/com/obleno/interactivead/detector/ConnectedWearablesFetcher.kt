package com.obleno.interactivead.detector

/**
 * Fetches the wearables connected through the detector's watch message sender and hands them to the detector.
 */
internal class ConnectedWearablesFetcher(private val detector: BaseDetector) {

    suspend fun fetch() {
        // This is null when there is no watch message sender.
        detector.connectedWearables = detector.watchMessageSender?.getConnectedWearables()

        // The flag and callback still run when the result is null, so the detector is never left
        // waiting.
        detector.connectedWearablesFetched = true
        detector.onConnectedWearablesFetched()
    }

}
