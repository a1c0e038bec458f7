/*
 * Holds one polling payload read from JSON and turns it into the Polling.PollingEndpoint protobuf
 * message. Only headerFields is required. Every other property is set on the builder only when it,
 * or its converted form, is non-null, so an absent value leaves that protobuf field unset.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.JsonClass

/**
 * Moshi uses PollingEndpointModelJsonAdapter for this class, and that adapter maps each
 * constructor property to a JSON key with the same spelling.
 */
@JsonClass(generateAdapter = true)
data class PollingEndpointModel(
        val headerFields: HeaderFieldsModel,
        val wifi: WifiModel?,
        val micStatus: Int?,
        val output: OutputModel?,
        val battery: BatteryModel?,
        val bluetooth: BluetoothModel?,
        val adInfos: AdInfoModel?,
        val brightness: Double?,
        val uiMode: Int?,
        val audioSession: AudioSessionModel?,
        val activityData: List<ActivityData>?,
        val permissions: String?
    ) {

    companion object

    /**
     * Returns null rather than throwing. Any exception raised while building, including one from a
     * nested getProtoStructure call, is caught and leaves struct at null.
     */
    fun getProtoStructure(): Polling.PollingEndpoint? {
        var struct: Polling.PollingEndpoint? = null
        try {
            val builder = Polling.PollingEndpoint.newBuilder()
            builder.headerFields = headerFields.getProtoStructure()
            wifi?.getProtoStructure()?.let {
                builder.wifi = it
            }
            micStatus?.let {
                builder.micStatus = it
            }
            output?.getProtoStructure()?.let {
                builder.output = it
            }
            battery?.getProtoStructure()?.let {
                builder.battery = it
            }
            bluetooth?.getProtoStructure()?.let {
                builder.bluetooth = it
            }
            adInfos?.getProtoStructure()?.let {
                builder.adInfos = it
            }
            brightness?.let {
                builder.brightness = it
            }
            uiMode?.let {
                builder.uiMode = it
            }
            audioSession?.let {
                builder.audioSession = it.getProtoStructure()
            }
            // Entries whose conversion yields null are dropped, so the protobuf list can be
            // shorter than activityData.
            activityData?.forEach {
                it.getProtoStructure()?.let {
                    builder.addActivityData(it)
                }
            }

            permissions?.let{
                builder.permissions = it
            }
            struct = builder.build()
        } catch (ex: Exception) {

        }
        return struct
    }
}
