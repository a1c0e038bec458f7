package com.obleno.datacollector.collector

import android.os.Handler
import android.os.Looper
import com.ad.core.AdSDK
import com.obleno.core.zc.model.ZCConfigMotionActivity
import com.obleno.datacollector.config.ConfigPolling
import com.obleno.datacollector.internal.model.AdInfoModel
import com.obleno.datacollector.internal.model.AudioSessionModel
import com.obleno.datacollector.internal.model.BatteryModel
import com.obleno.datacollector.internal.model.BluetoothModel
import com.obleno.datacollector.internal.model.OutputModel
import com.obleno.datacollector.internal.model.PollingEndpointModel
import com.obleno.datacollector.internal.model.WifiModel

/**
 * The pollers of the device's changing state (Wi-Fi, microphone, output, battery, Bluetooth, brightness, UI mode,
 * audio routes, permissions): every upload interval, or every ad-break interval while an ad plays, they are read
 * together and posted to the polling endpoint, with the playing ad if any.
 */
internal class PollingCollectorGroup(
    private val baseUrl: String,
    private val configPolling: ConfigPolling,
    zcConfigMotionActivity: ZCConfigMotionActivity
) {
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    private var adInfo: AdInfoModel? = null

    private val poll = object : Runnable {
        override fun run() {
            upload(adInfo)
            schedule()
        }
    }

    fun startCollecting() {
        schedule()
    }

    fun cleanup() {
        handler.removeCallbacks(poll)
    }

    fun adBreakStarted(ad: AdInfoModel) {
        adInfo = ad
        handler.removeCallbacks(poll)
        schedule()
    }

    fun adBreakEnded() {
        adInfo = null
        handler.removeCallbacks(poll)
        schedule()
    }

    private fun schedule() {
        val seconds = if (adInfo != null) configPolling.adBreakInterval else configPolling.uploadInterval
        handler.postDelayed(poll, (seconds * 1000).toLong())
    }

    private fun upload(ad: AdInfoModel?) {
        val context = AdSDK.applicationContext ?: return
        EndpointUploader.upload(NAME, baseUrl, ENDPOINT, configPolling.dataFormat, PollingEndpointModel::class.java, { header ->
            PollingEndpointModel(
                header,
                WifiModel.from(context),
                micStatus(context),
                OutputModel.from(context),
                BatteryModel.from(context),
                BluetoothModel.from(context),
                ad,
                brightness(context),
                uiMode(context),
                AudioSessionModel.from(context),
                // No motion-activity source is in the build: there are no activities to report.
                null,
                grantedPermissions(context)
            )
        }, { it.getProtoStructure() })
    }

    companion object {
        const val NAME = "polling"
        const val ENDPOINT = "polling"
    }
}
