/*
 * Holds the device profile fields and, through its Moshi-generated adapter, maps them to and from
 * JSON. getProtoStructure copies them into a Profile.ProfileEndpoint protobuf message. Nested
 * models are converted by their own getProtoStructure. Any exception during conversion makes the
 * whole result null.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Profile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileEndpointModel(
    val headerFields: HeaderFieldsModel,
    val bundleId: String?,
    val bundleVersion: String?,
    val deviceName: String?,
    val storageInfo: StorageInfoModel?,
    val battery: BatteryModel?,
    val bluetooth: BluetoothModel?,
    val wifi: WifiModel?,
    val carrier: CarrierModel?,
    val locale: LocaleModel?,
    val brightness: Double?,
    val device: String?,
    val output: OutputModel?,
    val micStatus: Int?,
    val model: String?,
    val manufacturer: String?,
    val board: String?,
    val brand: String?,
    val product: String?,
    val osVersion: String?,
    val sensors: List<SensorModel>?,
    val installedApps: List<InstalledAppModel>?,
) {

    companion object

    /**
     * Returns null rather than throwing, so callers must handle a missing message.
     */
    fun getProtoStructure(): Profile.ProfileEndpoint? {
        return try {
            val newBuilder = Profile.ProfileEndpoint.newBuilder()
            // Header fields are set unconditionally, unlike every other field, which is set only
            // when present.
            newBuilder.setHeaderFields(headerFields.getProtoStructure())
            // Null fields are skipped, so those fields stay unset in the built message.
            bundleId?.let { newBuilder.setBundleId(it) }
            bundleVersion?.let { newBuilder.setBundleVersion(it) }
            deviceName?.let { newBuilder.setDeviceName(it) }
            // Nested models are set only when both the model and its converted message are
            // non-null.
            storageInfo?.getProtoStructure()?.let { newBuilder.setStorageInfo(it) }
            battery?.getProtoStructure()?.let { newBuilder.setBattery(it) }
            bluetooth?.getProtoStructure()?.let { newBuilder.setBluetooth(it) }
            wifi?.getProtoStructure()?.let { newBuilder.setWifi(it) }
            carrier?.getProtoStructure()?.let { newBuilder.setCarrier(it) }
            locale?.getProtoStructure()?.let { newBuilder.setLocale(it) }
            brightness?.let { newBuilder.setBrightness(it) }
            device?.let { newBuilder.setDevice(it) }
            output?.getProtoStructure()?.let { newBuilder.setOutput(it) }
            micStatus?.let { newBuilder.setMicStatus(it) }
            model?.let { newBuilder.setModel(it) }
            manufacturer?.let { newBuilder.setManufacturer(it) }
            board?.let { newBuilder.setBoard(it) }
            brand?.let { newBuilder.setBrand(it) }
            product?.let { newBuilder.setProduct(it) }
            osVersion?.let { newBuilder.setOsVersion(it) }
            // Elements whose conversion returns null are dropped one by one; the rest keep their
            // list order. A null or empty list adds nothing.
            sensors?.forEach { it.getProtoStructure()?.let { sensor -> newBuilder.addSensors(sensor) } }
            installedApps?.forEach {
                it.getProtoStructure()?.let { installedApp -> newBuilder.addInstalledApps(installedApp) }
            }

            newBuilder.build()
        } catch (e: Exception) {
            null
        }
    }
}
