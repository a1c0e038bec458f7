/*
 * Holds a Wi-Fi connection snapshot with a required connected flag and an optional state and SSID,
 * serialized through Moshi and convertible into a Common.Wifi protobuf message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WifiModel(
    var connected: Boolean,
    var state: String? = null,
    var ssid: String? = null
) {
    companion object

    fun getProtoStructure(): Common.Wifi? {
        return try {
            with(Common.Wifi.newBuilder().setConnected(connected)) {
                // Only non-null values are set, because protobuf builder setters reject null;
                // unset fields keep the proto default.
                this@WifiModel.state?.let { this.setState(it) }
                this@WifiModel.ssid?.let { this.setSsid(it) }
                this.build()
            }
        } catch (e: Exception) {
            null
        }
    }
}
