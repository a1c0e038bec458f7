/*
 * Holds one device profile report that Moshi reads and writes as JSON, and turns it into a
 * Profile.ProfileRequest protobuf message. The identity and version fields are always set on the
 * proto builder. Each nullable section is set only when present. Nested models supply their own
 * proto through getProtoStructure and are left out when that returns null. Sensor and
 * installed-app lists are added one element at a time.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Profile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileRequestModel(
    @Json(name = "ListenerID") val listenerID: String,
    @Json(name = "LimitAdTracking") val limitAdTracking: Boolean,
    @Json(name = "PlayerID") val playerID: String,
    @Json(name = "InstallationID") val installationID: String,
    @Json(name = "SchemaVersion") val schemaVersion: Int,
    @Json(name = "ClientVersion") val clientVersion: String,
    @Json(name = "Timestamp") val timestamp: Long,
    @Json(name = "GDPR-Consent-Value") val gdprConsentValue: String,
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
    val installedApps: List<InstalledAppModel>?
) {

    /**
     * The empty companion object gives other code a receiver for extensions called as
     * ProfileRequestModel.name().
     */
    companion object;

    // Returns null if the proto message can't be built
    fun getProtoStructure() = try {
        // also returns the same builder, so every step mutates one builder. The ?.let guards keep
        // null from reaching the proto setters, and a skipped field keeps its proto default. For
        // example, three sensors where one converts to null yield two added sensors.
        Profile.ProfileRequest.newBuilder()
            .setListenerID(listenerID)
            .setLimitAdTracking(limitAdTracking)
            .setPlayerID(playerID)
            .setInstallationID(installationID)
            .setSchemaVersion(schemaVersion)
            .setClientVersion(clientVersion)
            .setTimestamp(timestamp)
            .also { builder -> bundleId?.let { builder.setBundleId(it) } }
            .also { builder -> bundleVersion?.let { builder.setBundleVersion(it) } }
            .also { builder -> deviceName?.let { builder.setDeviceName(it) } }
            .also { builder -> storageInfo?.getProtoStructure()?.let { builder.setStorageInfo(it) } }
            .also { builder -> battery?.getProtoStructure()?.let { builder.setBattery(it) } }
            .also { builder -> bluetooth?.getProtoStructure()?.let { builder.setBluetooth(it) } }
            .also { builder -> wifi?.getProtoStructure()?.let { builder.setWifi(it) } }
            .also { builder -> carrier?.getProtoStructure()?.let { builder.setCarrier(it) } }
            .also { builder -> locale?.getProtoStructure()?.let { builder.setLocale(it) } }
            .also { builder -> brightness?.let { builder.setBrightness(it) } }
            .also { builder -> device?.let { builder.setDevice(it) } }
            .also { builder -> output?.getProtoStructure()?.let { builder.setOutput(it) } }
            .also { builder -> micStatus?.let { builder.setMicStatus(it) } }
            .also { builder -> model?.let { builder.setModel(it) } }
            .also { builder -> manufacturer?.let { builder.setManufacturer(it) } }
            .also { builder -> board?.let { builder.setBoard(it) } }
            .also { builder -> brand?.let { builder.setBrand(it) } }
            .also { builder -> product?.let { builder.setProduct(it) } }
            .also { builder -> osVersion?.let { builder.setOsVersion(it) } }
            .also { builder ->
                sensors?.forEach { model ->
                    model.getProtoStructure()?.let { builder.addSensors(it) }
                }
            }
            .also { builder ->
                installedApps?.forEach { model ->
                    model.getProtoStructure()?.let { builder.addInstalledApps(it) }
                }
            }
            .build()
    } catch (ex: Exception) {
        // An exception from any setter, nested conversion or build() discards the whole request
        // rather than returning a partial message.
        null
    }
}
