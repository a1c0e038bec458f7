/*
 * Feeds TapTapAlgorithm one second of synthetic accelerometer data and records its listener
 * callbacks. Each run clears the log, builds a fresh algorithm, attaches the listener and starts
 * it. It then sends 201 z-axis samples 5 ms apart, with x and y at zero, through the shadow
 * SensorManager. Two taps 200 ms apart must give a detection followed by a stop. One tap, or
 * gravity alone, must give nothing after start.
 */
package com.obleno.interactivead.detection.taptap

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import com.obleno.interactivead.detection.DetectorAlgorithm
import com.obleno.interactivead.listener.DetectorListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.lang.ref.WeakReference
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class TapTapAlgorithmTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * A 5000 µs minimum delay matches the 5 ms sample spacing, and adding the sensor lets the
     * algorithm's registration find it.
     */
    private val accelerometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also {
        shadowOf(it).setMinDelay(5000)
        shadowOf(sensorManager).addSensor(it)
    }
    /**
     * Shared by every run and cleared at the start of each one.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : DetectorListener {
        override fun onStart(detector: DetectorAlgorithm) { calls.add("start") }
        override fun onStop(detector: DetectorAlgorithm) { calls.add("stop") }
        override fun onCleanup(detector: DetectorAlgorithm) {}
        override fun onPause(detector: DetectorAlgorithm) {}
        override fun onResume(detector: DetectorAlgorithm) {}
        override fun onError(detector: DetectorAlgorithm, error: String) { calls.add("error") }
        override fun onDetected(detector: DetectorAlgorithm, data: Map<String, Any>?) { calls.add("detected") }
    }

    // A tap rings the phone at 75 Hz for a few tens of milliseconds, on top of gravity.
    private fun tap(t: Double, at: Double) = if (t < at) 0.0 else 10 * exp(-(t - at) / 0.02) * sin(2 * PI * 75 * (t - at))

    private fun run(z: (Double) -> Double): List<String> {
        calls.clear()
        val algorithm = TapTapAlgorithm(context)
        // The algorithm holds the listener weakly; the test's listener field keeps it reachable
        // for the whole run.
        algorithm.listener = WeakReference(listener)
        algorithm.start()
        // 200 samples fill one second at 5 ms; the next event analyses the window.
        for (i in 0..200) {
            val t = i * 0.005
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(i * 5_000_000L)
                    .setValues(floatArrayOf(0f, 0f, z(t).toFloat())).build()
            )
        }
        return calls.toList()
    }

    @Test
    fun detectsTwoTapsOnly() {
        // Taps at 0.3 s and 0.5 s, each a decaying 75 Hz ring on top of 9.81.
        assertEquals(listOf("start", "detected", "stop"), run { t -> 9.81 + tap(t, 0.3) + tap(t, 0.5) })
        assertEquals(listOf("start"), run { t -> 9.81 + tap(t, 0.4) })
        assertEquals(listOf("start"), run { 9.81 })
    }
}
