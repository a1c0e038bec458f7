/*
 * Describes a Bluetooth device with mutable fields: a required name and address plus three
 * optional ones. It turns the device into the Common.BluetoothDevice protobuf message, and
 * @JvmOverloads gives Java callers constructors that leave out the trailing optional arguments.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BluetoothDeviceModel @JvmOverloads constructor(
    var name: String,
    var address: String,
    var profile: String? = null,
    var bluetoothClass: String? = null,
    var connected: Boolean? = null
){
    companion object

    fun getProtoStructure(): Common.BluetoothDevice? {
        var bluetoothDevice: Common.BluetoothDevice? = null
        try {
            bluetoothDevice = Common.BluetoothDevice.newBuilder()
                .setName(name)
                .setAddress(address)
                .also {
                    // The optional fields are copied only when they are non-null, so unset ones
                    // keep their protobuf defaults.
                    if (profile != null) it.profile = profile
                }
                .also {
                    if (bluetoothClass != null) it.bluetoothClass = bluetoothClass
                }
                .also {
                    // connected is a var, so Kotlin cannot smart-cast it after the null check and
                    // needs !!.
                    if (connected != null) it.connected = connected!!
                }
                .build()
        }
        catch (e:Exception){

        }
        // Null here means building threw; the exception itself is discarded.
        return bluetoothDevice
    }
}
