package com.obleno.datacollector.collector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ad.core.AdSDK
import com.obleno.datacollector.config.ConfigDynamic
import com.obleno.datacollector.internal.model.DynamicEndpointModel
import com.obleno.datacollector.internal.model.SensorDataModel

/**
 * Samples the accelerometer and the gyroscope at their configured frequencies for collectDuration seconds every
 * cycleInterval seconds, and posts the samples to the dynamic endpoint, at most maxUploadSamplesCount per upload.
 */
internal class DynamicCollector(
    private val baseUrl: String,
    private val configDynamic: ConfigDynamic,
    private val context: Context?
) : SensorEventListener {
    private val handler = Handler(Looper.getMainLooper())
    private val sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var acc = ArrayList<SensorDataModel>()
    private var gyro = ArrayList<SensorDataModel>()
    private var firstEntryEpoch: Long? = null

    private val startCycle = Runnable { startCycle() }
    private val endCycle = Runnable { endCycle() }

    fun startCollecting() {
        handler.post(startCycle)
    }

    fun cleanup() {
        handler.removeCallbacks(startCycle)
        handler.removeCallbacks(endCycle)
        sensorManager?.unregisterListener(this)
        synchronized(this) {
            acc = ArrayList()
            gyro = ArrayList()
            firstEntryEpoch = null
        }
    }

    private fun startCycle() {
        val manager = sensorManager ?: return
        register(manager, Sensor.TYPE_ACCELEROMETER, configDynamic.accelerometer.frequency)
        register(manager, Sensor.TYPE_GYROSCOPE, configDynamic.gyroscope.frequency)
        handler.postDelayed(endCycle, (configDynamic.collectDuration * 1000).toLong())
    }

    private fun register(manager: SensorManager, type: Int, frequency: Int) {
        if (frequency <= 0) return
        val sensor = manager.getDefaultSensor(type) ?: return
        manager.registerListener(this, sensor, 1_000_000 / frequency)
    }

    private fun endCycle() {
        sensorManager?.unregisterListener(this)
        flush()
        handler.postDelayed(startCycle, (configDynamic.cycleInterval * 1000).toLong())
    }

    override fun onSensorChanged(event: SensorEvent) {
        val epoch = System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() - event.timestamp) / 1_000_000
        val sample = SensorDataModel(event.values[0].toDouble(), event.values[1].toDouble(), event.values[2].toDouble(),
            epoch, !AdSDK.isInForeground, event.accuracy)
        val full = synchronized(this) {
            if (firstEntryEpoch == null) firstEntryEpoch = epoch
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> acc.add(sample)
                Sensor.TYPE_GYROSCOPE -> gyro.add(sample)
            }
            acc.size + gyro.size >= configDynamic.maxUploadSamplesCount
        }
        if (full) flush()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** Posts the samples taken so far and starts a new batch. */
    private fun flush() {
        val batch = synchronized(this) {
            val first = firstEntryEpoch ?: return
            val taken = Triple(first, acc, gyro)
            acc = ArrayList()
            gyro = ArrayList()
            firstEntryEpoch = null
            taken
        }
        EndpointUploader.upload(NAME, baseUrl, ENDPOINT, configDynamic.dataFormat, DynamicEndpointModel::class.java,
            { header -> DynamicEndpointModel(header, batch.first, batch.second, batch.third) }, { it.getProtoStructure() })
    }

    companion object {
        const val NAME = "dynamic"
        const val ENDPOINT = "dynamic"
    }
}
