/*
 * Detects a shake from the accelerometer and reports it once per start. start registers this
 * object at game rate with the SensorManager taken from the context. Each event is marked
 * accelerating by isAccelerating and added to a ShakeSampleQueue, whose isShaking verdict drives
 * detection. A shake seen while active goes to onDetected, then stop unregisters the sensor. pause
 * and resume only flip isActive, so events keep filling the queue while paused.
 */
package com.obleno.interactivead.detection.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.interactivead.listener.DetectorListener
import com.obleno.interactivead.detection.DetectorAlgorithm
import com.obleno.interactivead.shake.ShakeSampleQueue
import java.lang.ref.WeakReference

class ShakeAlgorithm(shakeDetectorSettings: ShakeDetectorSettings, appContext: Context?) :
    DetectorAlgorithm, SensorEventListener {
    companion object {
        const val SENSITIVITY_LIGHT = 11
        const val SENSITIVITY_MEDIUM = 13
        const val SENSITIVITY_HARD = 15
        private const val DEFAULT_ACCELERATION_THRESHOLD = SENSITIVITY_MEDIUM
    }

    private var sensorManager: SensorManager? = null
    private var isActive = false

    private var accelerationThreshold = DEFAULT_ACCELERATION_THRESHOLD

    private val queue: ShakeSampleQueue
    override var listener: WeakReference<DetectorListener>? = null

    internal var accelerometer: Sensor? = null

    init {
        queue = ShakeSampleQueue(shakeDetectorSettings)
        sensorManager = appContext?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    fun setSensitivity(threshold: Int) {
        accelerationThreshold = threshold
    }

    private fun isAccelerating(event: SensorEvent): Boolean {
        val values = event.values
        if (values.size < 3) return false
        val ax = values[0]
        val ay = values[1]
        val az = values[2]
        // compare squared magnitude against squared threshold
        val magnitudeSquared = (ax * ax + ay * ay + az * az).toDouble()
        // With the medium threshold 13 the bound is 169: a device lying still (gravity about 9.8,
        // squared near 96) is not accelerating, while values (9, 9, 3) give 171 and are.
        return magnitudeSquared > accelerationThreshold * accelerationThreshold
    }

    override fun start() {
        // A held accelerometer means listening already started, so repeated start calls do
        // nothing.
        if (accelerometer != null) return
        accelerometer =
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (accelerometer != null) {
            sensorManager?.registerListener(this@ShakeAlgorithm, accelerometer,  SensorManager.SENSOR_DELAY_GAME)
            isActive = true
            listener?.get()?.onStart(this)
            AdLogger.log(LogType.d, "ShakeAlgorithm", "Started")
        } else {
            // Reached with no context, no SensorManager or no accelerometer; nothing is
            // registered.
            listener?.get()?.onError(this,
                    "Accelerometer cannot be initialized")
        }
    }

    override fun stop() {
        if (accelerometer != null) {
            queue.clear()
            sensorManager?.unregisterListener(this, accelerometer)
        }
        accelerometer = null
        isActive = false
        // Both callbacks are sent even if start never succeeded.
        listener?.get()?.onStop(this)
        listener?.get()?.onCleanup(this)
    }

    override fun resume() {
        isActive = true
        listener?.get()?.onResume(this)
    }

    override fun pause() {
        isActive = false
        listener?.get()?.onPause(this)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val accelerating = isAccelerating(event)
        val timestamp = event.timestamp
        queue.add(timestamp, accelerating)

        // The queue is cleared on every shake, also while paused, so a shake during a pause is
        // dropped rather than reported on resume.
        if (queue.isShaking()) {
            queue.clear()
            if (isActive) {
                listener?.get()?.onDetected(this, null)
                AdLogger.log(LogType.d, "ShakeAlgorithm", "Detected")
                stop()
            }
        }
    }
}
