/*
 * Holds a Bluetooth state with an optional device name, connection flag and device list, read and
 * written as JSON by BluetoothModelJsonAdapter and converted into a Common.Bluetooth proto
 * message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BluetoothModel(
    val state: String,
    val deviceName: String?,
    val connected: Boolean?,
    val devices: List<BluetoothDeviceModel>?
) {
    companion object
    fun getProtoStructure(): Common.Bluetooth? {
            return try {
                val builder = Common.Bluetooth.newBuilder()
                    .setState(state)

                deviceName?.let { builder.setDeviceName(it) }
                connected?.let { builder.setConnected(connected) }
                devices?.let {
                    for (item in it) {
                        // A device whose own conversion returns null is skipped, not failing the
                        // whole message.
                        item.getProtoStructure()?.let { value ->
                            builder.addDevices(value)
                        }
                    }
                }

                builder.build()
            } catch (e: Exception) {
                // Any exception while building yields null, so callers must handle a missing
                // message.
                null
            }
        }
}
