package com.obleno.datacollector.collector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.provider.Settings
import com.ad.core.AdSDK
import com.obleno.datacollector.config.ConfigProfile
import com.obleno.datacollector.internal.model.BatteryModel
import com.obleno.datacollector.internal.model.BluetoothModel
import com.obleno.datacollector.internal.model.CarrierModel
import com.obleno.datacollector.internal.model.HeaderFieldsModel
import com.obleno.datacollector.internal.model.InstalledAppModel
import com.obleno.datacollector.internal.model.LocaleModel
import com.obleno.datacollector.internal.model.OutputModel
import com.obleno.datacollector.internal.model.ProfileEndpointModel
import com.obleno.datacollector.internal.model.SensorModel
import com.obleno.datacollector.internal.model.StorageInfoModel
import com.obleno.datacollector.internal.model.WifiModel

/**
 * Describes the device once (app, hardware, storage, battery, Bluetooth, Wi-Fi, carrier, locale, sensors, apps) and
 * posts it to the profile endpoint.
 */
internal class ProfileCollector(private val baseUrl: String, private val configProfile: ConfigProfile) {

    fun makeProfileCall() {
        val context = AdSDK.applicationContext ?: return
        EndpointUploader.upload(NAME, baseUrl, ENDPOINT, configProfile.dataFormat, ProfileEndpointModel::class.java,
            { header -> profile(context, header) }, { it.getProtoStructure() })
    }

    private fun profile(context: Context, header: HeaderFieldsModel): ProfileEndpointModel {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        @Suppress("DEPRECATION")
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return ProfileEndpointModel(
            header,
            context.packageName,
            packageInfo.versionName,
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL,
            StorageInfoModel.from(),
            BatteryModel.from(context),
            BluetoothModel.from(context),
            WifiModel.from(context),
            CarrierModel.from(context),
            LocaleModel.current(),
            brightness(context),
            Build.DEVICE,
            OutputModel.from(context),
            micStatus(context),
            Build.MODEL,
            Build.MANUFACTURER,
            Build.BOARD,
            Build.BRAND,
            Build.PRODUCT,
            Build.VERSION.RELEASE,
            sensorManager?.getSensorList(Sensor.TYPE_ALL)?.map { SensorModel.from(it, sensorManager) },
            InstalledAppModel.allVisible(context)
        )
    }

    companion object {
        const val NAME = "profile"
        const val ENDPOINT = "profile"
    }
}
