/*
 * Reads single device facts from Android system services, settings and the package manager into
 * the collector's models or plain values. Each reader runs on its own and keeps no state. Missing
 * services or data turn into null, except for the locale, storage, UI-mode, sensor and
 * installed-app readers, which always return a value. Permission problems are caught only in the
 * Bluetooth reader; the microphone reader checks its permission before use.
 */
package com.obleno.datacollector.collector

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import com.obleno.datacollector.internal.model.AudioDeviceModel
import com.obleno.datacollector.internal.model.AudioSessionModel
import com.obleno.datacollector.internal.model.BatteryModel
import com.obleno.datacollector.internal.model.BluetoothDeviceModel
import com.obleno.datacollector.internal.model.BluetoothModel
import com.obleno.datacollector.internal.model.CarrierModel
import com.obleno.datacollector.internal.model.CurrentRouteModel
import com.obleno.datacollector.internal.model.InstalledAppModel
import com.obleno.datacollector.internal.model.LocaleModel
import com.obleno.datacollector.internal.model.OutputModel
import com.obleno.datacollector.internal.model.SensorModel
import com.obleno.datacollector.internal.model.StorageInfoModel
import com.obleno.datacollector.internal.model.WifiModel
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

// Readers of the device's state into the models; each gives null when the device can't tell.

internal fun BatteryModel.Companion.from(context: Context): BatteryModel? {
    // A null receiver returns the sticky battery broadcast without registering anything; null
    // means no broadcast is available.
    val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    // A missing extra reads as -1, and a zero scale would divide by zero, so both give no model.
    if (level < 0 || scale <= 0) return null
    val status = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
        BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
        BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "not charging"
        BatteryManager.BATTERY_STATUS_FULL -> "full"
        else -> "unknown"
    }
    // The level is a fraction, for example 45 of 100 gives 0.45; any non-zero plug type counts as
    // plugged.
    return BatteryModel(level.toDouble() / scale, status, intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0)
}

@Suppress("DEPRECATION")
internal fun WifiModel.Companion.from(context: Context): WifiModel? {
    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // When the active network's capabilities are available, they decide; only when they are null
    // does the deprecated network info decide, and with no connectivity service the answer is
    // false.
    val connected = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        ?: (connectivity?.activeNetworkInfo?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } ?: false)
    val state = when (wifiManager.wifiState) {
        WifiManager.WIFI_STATE_ENABLED -> "enabled"
        WifiManager.WIFI_STATE_ENABLING -> "enabling"
        WifiManager.WIFI_STATE_DISABLING -> "disabling"
        WifiManager.WIFI_STATE_DISABLED -> "disabled"
        else -> "unknown"
    }
    // The SSID is read only when connected; the platform's unknown-SSID value becomes null, and
    // the surrounding quotes are stripped, so "\"Home\"" gives Home.
    val ssid = if (connected) wifiManager.connectionInfo?.ssid?.takeIf { it != WifiManager.UNKNOWN_SSID }?.trim('"') else null
    return WifiModel(connected, state, ssid)
}

/**
 * Adapter name and bonded devices need the Bluetooth permission; a SecurityException from any call
 * makes the whole model null.
 */
internal fun BluetoothModel.Companion.from(context: Context): BluetoothModel? = try {
    val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    if (adapter == null) null else {
        // Counts as connected when either the A2DP or the headset profile is connected.
        val connected = listOf(BluetoothProfile.A2DP, BluetoothProfile.HEADSET).any {
            adapter.getProfileConnectionState(it) == BluetoothProfile.STATE_CONNECTED
        }
        BluetoothModel(
            if (adapter.isEnabled) "on" else "off",
            adapter.name,
            connected,
            adapter.bondedDevices?.map { device ->
                BluetoothDeviceModel(device.name ?: "", device.address, bluetoothClass = device.bluetoothClass?.toString())
            }
        )
    }
} catch (e: SecurityException) {
    // Without the Bluetooth permission there is nothing to tell.
    null
}

internal fun OutputModel.Companion.from(context: Context): OutputModel? {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
    val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // The music stream volume as a fraction, for example 7 of 15 gives about 0.467; a zero maximum
    // gives 0.0.
    val level = if (max > 0) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toDouble() / max else 0.0
    // Only wired headsets and headphones count; USB and Bluetooth outputs do not.
    val jackPlugged = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
        it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
    }
    return OutputModel(level, jackPlugged)
}

/** 1 when the app may record and the microphone is not muted, 0 when muted, -1 without the permission. */
internal fun micStatus(context: Context): Int? {
    // The permission is checked first, so -1 comes back even when no audio service exists.
    if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return -1
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
    return if (audioManager.isMicrophoneMute) 0 else 1
}

/** The screen brightness as 0.0..1.0. */
internal fun brightness(context: Context): Double? = try {
    // The 0..255 setting is scaled, for example 128 gives about 0.502.
    Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255.0
} catch (e: Settings.SettingNotFoundException) {
    null
}

/**
 * Keeps only the device-type bits (car, TV, watch, and so on), dropping the night-mode bits.
 */
internal fun uiMode(context: Context): Int = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK

/**
 * The type is the platform's integer constant written as text.
 */
private fun AudioDeviceInfo.toModel() = AudioDeviceModel(productName?.toString() ?: "", type.toString(), null)

internal fun AudioSessionModel.Companion.from(context: Context): AudioSessionModel? {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
    val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.toModel() }
    val inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).map { it.toModel() }
    return AudioSessionModel(CurrentRouteModel(outputs, inputs), null)
}

/** The dangerous permissions the app holds, as the names' last parts joined by commas. */
internal fun grantedPermissions(context: Context): String? = try {
    // Every requested permission currently granted is kept and shortened after its last dot, for
    // example "android.permission.CAMERA" gives "CAMERA". No requested permissions gives null;
    // none granted gives "".
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        ?.filter { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        ?.joinToString(",") { it.substringAfterLast('.') }
} catch (e: PackageManager.NameNotFoundException) {
    null
}

internal fun CarrierModel.Companion.from(context: Context): CarrierModel? {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
    val name = telephony.networkOperatorName
    // No operator name, which happens for example with no SIM or no network, gives no carrier.
    if (name.isNullOrEmpty()) return null
    return CarrierModel(name, telephony.networkCountryIso ?: "", telephony.networkOperator?.takeIf { it.isNotEmpty() })
}

internal fun LocaleModel.Companion.current(): LocaleModel {
    val locale = Locale.getDefault()
    val timeZone = TimeZone.getDefault()
    val currency = try {
        // A locale without a country has no currency, so the code is empty.
        Currency.getInstance(locale).currencyCode
    } catch (e: IllegalArgumentException) {
        ""
    }
    // rawOffset leaves out daylight saving, for example -18000000 ms gives -300 minutes and
    // "GMT-05:00", and 19800000 ms gives "GMT+05:30".
    val offsetMinutes = timeZone.rawOffset / 60000
    val gmt = String.format(Locale.US, "GMT%s%02d:%02d", if (offsetMinutes < 0) "-" else "+", Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60)
    return LocaleModel(locale.toString(), locale.language, locale.country, currency, timeZone.dstSavings, gmt)
}

internal fun StorageInfoModel.Companion.from(): StorageInfoModel {
    val internal = StatFs(Environment.getDataDirectory().path)
    // External storage is measured only when mounted; otherwise its two fields are null.
    val external = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        StatFs(Environment.getExternalStorageDirectory().path)
    } else null
    return StorageInfoModel(internal.availableBytes, internal.totalBytes, external?.availableBytes, external?.totalBytes)
}

/**
 * The third value tells whether this sensor is the default one for its type.
 */
internal fun SensorModel.Companion.from(sensor: Sensor, sensorManager: SensorManager) = SensorModel(
    sensor.type, sensor.stringType, sensorManager.getDefaultSensor(sensor.type) == sensor, sensor.name ?: "", sensor.vendor ?: "",
    sensor.version, sensor.power.toDouble(), sensor.resolution.toDouble(), sensor.minDelay, sensor.maximumRange.toDouble(),
    sensor.fifoMaxEventCount, sensor.fifoReservedEventCount, sensor.maxDelay, sensor.reportingMode
)

/**
 * Flag 0 lists only the applications the package manager lets this app see, each marked true.
 */
internal fun InstalledAppModel.Companion.allVisible(context: Context): List<InstalledAppModel> =
    context.packageManager.getInstalledApplications(0).map { InstalledAppModel(it.packageName, true) }
