/*
 * Detects two taps in quick succession from the accelerometer by analysing about one second of
 * samples at a time. start sizes the window from the sensor's minimum delay, allocates one buffer
 * per axis plus timestamps, and registers at the fastest rate. onSensorChanged fills the window
 * and, once it is full and the detector is active, runs updateAnalyzerStatuses. That method feeds
 * a normalized band spectrum to updateAnalyzerFFTStatus and the band-passed time signal to
 * updateAnalyzerIFFTStatus. Detection needs both statuses DONE_TRUE; otherwise the oldest 45% of
 * the window is dropped and filling resumes.
 */
package com.obleno.interactivead.detection.taptap

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.obleno.interactivead.listener.DetectorListener
import com.obleno.interactivead.detection.DetectorAlgorithm
import com.obleno.interactivead.taptap.AnalyzerStatus
import com.obleno.interactivead.taptap.PeakType
import org.jtransforms.fft.DoubleFFT_1D
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.sqrt

class TapTapAlgorithm(appContext: Context?) : DetectorAlgorithm, SensorEventListener {

    companion object {
        /**
         * Bounds in nanoseconds, the unit of SensorEvent timestamps, on the gap between two tap
         * peaks: 0.115 to 0.5 seconds.
         */
        const val MAX_INTERVAL_BETWEEN_TAPS = 500000000.0
        const val MIN_INTERVAL_BETWEEN_TAPS = 115000000.0
        /**
         * Band in Hz searched for tap energy in each axis spectrum.
         */
        const val TAP_FREQUENCY_MIN = 50
        const val TAP_FREQUENCY_MAX = 150
        /**
         * Lowest accepted fastest sampling rate in Hz, as derived from minDelay.
         */
        const val DEVICE_FREQUENCY_MIN = 180

        init {
            // A failure to load the native library is caught and ignored, so class initialisation
            // does not throw.
            try {
                System.loadLibrary("kiss-fft-lib")
            } catch (e: Throwable) {
            }
        }
    }

    private var sensorManager: SensorManager? = null
    override var listener: WeakReference<DetectorListener>? = null

    private var accelerometer: Sensor? = null

    /**
     * Sensor minimum delay in microseconds; 1000000 / minDelay is the fastest sampling rate in Hz.
     */
    private var minDelay: Int = 0
    /**
     * Window length in samples, set by start; eventCount is how many slots are filled.
     */
    private var sampleSize: Int = 0
    private var eventCount: Int = 0

    private var isActive = false

    /**
     * One window buffer per axis (x, y, z), replaced with sampleSize-long arrays by start.
     */
    private val accelerationRaw = Array(3) { doubleArrayOf() }
    private var timeStamps = longArrayOf()

    /**
     * Results of the two analyzers; start resets both to INITIALIZED, and both must be DONE_TRUE
     * together to report.
     */
    private var analyzerFFTStatus =
        AnalyzerStatus.INITIALIZED
    private var analyzerIFFTStatus =
        AnalyzerStatus.INITIALIZED

    init {
        sensorManager = appContext?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        // While the window is not full the event is stored; the event that finds it full only
        // triggers analysis and is not stored.
        if (eventCount < sampleSize) {
            // add new values
            for (axis in accelerationRaw.indices) {
                // Missing axes are stored as zero.
                accelerationRaw[axis][eventCount] = event.values.getOrElse(axis) { 0F }.toDouble()
            }
            timeStamps[eventCount++] = event.timestamp
        } else {
            // While paused the statuses are not recomputed, so the check below reuses the last
            // result while the window keeps sliding.
            if (isActive) {
                updateAnalyzerStatuses()
            }
            if (analyzerFFTStatus == AnalyzerStatus.DONE_TRUE &&
                    analyzerIFFTStatus == AnalyzerStatus.DONE_TRUE
            ) {
                listener?.get()?.onDetected(this,null)
                stop()
            } else {
                // Drops the oldest 45% and shifts the rest to the front: with sampleSize 200, 90
                // samples go, 110 stay and filling resumes at index 110, so consecutive analyses
                // overlap.
                val removeElements = (sampleSize * 0.45).toInt()
                for (i in accelerationRaw.indices) {
                    val data = accelerationRaw[i]
                    System.arraycopy(data,
                      removeElements,
                      data,
                      0,
                      timeStamps.size - removeElements)
                }
                System.arraycopy(timeStamps,
                  removeElements,
                  timeStamps,
                  0,
                  timeStamps.size - removeElements)
                eventCount = timeStamps.size - removeElements
            }
        }
    }

    /**
     * Transform stage of the two analyzers over the full window. The axis with the most energy in
     * the tap band (TAP_FREQUENCY_MIN to TAP_FREQUENCY_MAX Hz) is kept: the band's magnitude
     * spectrum, scaled to its largest value, goes to the FFT analyzer, and the band's inverse FFT
     * (the taps without gravity and slow motion), as magnitudes, to the IFFT analyzer.
     */
    private fun updateAnalyzerStatuses() {
        // Nanoseconds from first to last sample; a zero or negative span gives no rate, so both
        // analyzers fail.
        val timeSpan = timeStamps[sampleSize - 1] - timeStamps[0]
        if (timeSpan <= 0) {
            analyzerFFTStatus = AnalyzerStatus.DONE_FALSE
            analyzerIFFTStatus = AnalyzerStatus.DONE_FALSE
            return
        }
        // Samples per second measured over the window's timestamps.
        val samplingFreq = Math.round((sampleSize - 1) * 1e9 / timeSpan)
        // For example 200 samples spanning 995,000,000 ns give round(199e9 / 995e6) = 200 Hz. The
        // same transform object serves all three axes and the inverse.
        val fft = DoubleFFT_1D(sampleSize.toLong())
        // Band bins of the packed real spectrum: re at 2k, im at 2k + 1.
        val bandBins = (1 until sampleSize / 2).filter { k ->
            val frequency = k * samplingFreq.toDouble() / sampleSize
            frequency >= TAP_FREQUENCY_MIN && frequency <= TAP_FREQUENCY_MAX
        }
        var band = DoubleArray(sampleSize)
        // Starting below zero lets the first axis win even when every axis has zero band energy,
        // so band always comes from some axis.
        var bandEnergy = -1.0
        for (axisData in accelerationRaw) {
            // realForward works in place, so each axis is transformed on a copy and the window
            // stays intact for later slides.
            val spectrum = axisData.copyOf()
            fft.realForward(spectrum)
            // Bins outside the band stay zero, which makes the later inverse a band-pass filter of
            // this axis.
            val axisBand = DoubleArray(sampleSize)
            var energy = 0.0
            for (k in bandBins) {
                axisBand[2 * k] = spectrum[2 * k]
                axisBand[2 * k + 1] = spectrum[2 * k + 1]
                energy += spectrum[2 * k] * spectrum[2 * k] + spectrum[2 * k + 1] * spectrum[2 * k + 1]
            }
            if (energy > bandEnergy) {
                bandEnergy = energy
                band = axisBand
            }
        }
        val magnitudes = DoubleArray(bandBins.size) { i ->
            val k = bandBins[i]
            sqrt(band[2 * k] * band[2 * k] + band[2 * k + 1] * band[2 * k + 1])
        }
        // Scaling to a top value of 1 makes the FFT analyzer's 0.1 and 0.7 limits relative; an
        // all-zero band is left at zero.
        val maxMagnitude = magnitudes.maxOrNull() ?: 0.0
        if (maxMagnitude > 0) {
            for (i in magnitudes.indices) {
                magnitudes[i] /= maxMagnitude
            }
        }
        updateAnalyzerFFTStatus(magnitudes, samplingFreq, sampleSize)
        // Must come after the magnitudes are taken: realInverse overwrites band in place with the
        // scaled time signal.
        fft.realInverse(band, true)
        // Absolute values let peaks of either sign count in the time test.
        updateAnalyzerIFFTStatus(DoubleArray(sampleSize) { abs(band[it]) }, timeStamps, sampleSize)
    }

    /**
     * Judges the normalized band spectrum: local maxima above 0.1 must number within a range
     * scaled by the sensor rate and roughly match the minima below 0.7, and neighbouring maxima
     * must lie at most 10 Hz apart.
     */
    private fun updateAnalyzerFFTStatus(
        arrayData: DoubleArray,
        samplingFreq: Long,
        savedArrayLength: Int
    ) {
        if (minDelay <= 0) {
            analyzerFFTStatus = AnalyzerStatus.DONE_FALSE
            return
        }
        // For example minDelay 5000 gives 200 Hz, which passes, while 10000 gives 100 Hz and fails
        // the 180 check.
        val numberExpectedSamples = 1000000 / minDelay


        if (numberExpectedSamples < DEVICE_FREQUENCY_MIN) {
            analyzerFFTStatus = AnalyzerStatus.DONE_FALSE
            return
        }

        val s = 0
        val e = arrayData.size


        val minInfluentValue = 0.1
        val maxTshVal = 0.7

        var minMaxDetected = 0
        var maxMaxDetected = 0

        // Limits grow with the rate above 100 Hz and stop growing above 300 Hz. For a 200 Hz
        // sensor, integer division gives start 800 / 200 = 4, end 2500 / 200 = 12 and difference
        // 1200 / 200 = 6; above 300 Hz they are 8, 25 and 12.
        var numberStart =
            (numberExpectedSamples - 100) * 8 / 200

        if (numberExpectedSamples > 300) {
            numberStart = 200 * 8 / 200
        }

        var numberEnd =
            (numberExpectedSamples - 100) * 25 / 200

        if (numberExpectedSamples > 300) {
            numberEnd = 200 * 25 / 200
        }

        var numberDiffThsh =
            (numberExpectedSamples - 100) * 12 / 200

        if (numberExpectedSamples > 300) {
            numberDiffThsh = 200 * 12 / 200
        }


        val maxTimeDiff = 10

        val peakDetectionArray = Array(arrayData.size) { PeakType.UNKNOWN }

        // Endpoints are never classified. A point is a maximum after a strict rise when the next
        // is not higher, or after a flat step when the next is strictly lower; minima mirror this.
        for (i in s until e) {
            if ((i != 0 && i != arrayData.size - 1) &&
                    arrayData[i - 1] < arrayData[i] &&
                    arrayData[i] >= arrayData[i + 1]
            ) {
                peakDetectionArray[i] =
                    PeakType.HIGH_PEAK
                if (arrayData[i] > minInfluentValue) {
                    maxMaxDetected++
                }
            } else if ((i != 0 && i != arrayData.size - 1) &&
                    arrayData[i - 1] == arrayData[i] &&
                    arrayData[i] > arrayData[i + 1]
            ) {
                peakDetectionArray[i] =
                    PeakType.HIGH_PEAK
                if (arrayData[i] > minInfluentValue) {
                    maxMaxDetected++
                }
            } else if ((i != 0 && i != arrayData.size - 1) &&
                    arrayData[i - 1] > arrayData[i] &&
                    arrayData[i] <= arrayData[i + 1]
            ) {
                peakDetectionArray[i] =
                    PeakType.LOW_PEAK
                if (arrayData[i] < maxTshVal) {
                    minMaxDetected++
                }
            } else if ((i != 0 && i != arrayData.size - 1) &&
                    arrayData[i - 1] == arrayData[i] &&
                    arrayData[i] < arrayData[i + 1]
            ) {
                peakDetectionArray[i] =
                    PeakType.LOW_PEAK
                if (arrayData[i] < maxTshVal) {
                    minMaxDetected++
                }
            }
        }

        // The counts use only thresholded peaks, but the spacing check below looks at every
        // maximum.
        if (maxMaxDetected < numberStart ||
                maxMaxDetected > numberEnd ||
                abs(maxMaxDetected - minMaxDetected) > numberDiffThsh
        ) {
            analyzerFFTStatus = AnalyzerStatus.DONE_FALSE
            return
        }

        var lastHighPeak = -1
        for (i in s until e) {
            if (peakDetectionArray[i] == PeakType.HIGH_PEAK) {
                if (lastHighPeak != -1) {
                    // The band bins are consecutive, so an index step is one bin of samplingFreq /
                    // sampleSize Hz; at 200 Hz with 200 samples, maxima more than 10 indices apart
                    // fail.
                    val currentDiff =
                        i * samplingFreq.toDouble() / savedArrayLength -
                                lastHighPeak * samplingFreq.toDouble() / savedArrayLength
                    if (currentDiff > maxTimeDiff) {
                        analyzerFFTStatus = AnalyzerStatus.DONE_FALSE
                        return
                    }
                }
                lastHighPeak = i
            }
        }
        analyzerFFTStatus = AnalyzerStatus.DONE_TRUE
    }

    /**
     * Judges the band-passed signal in time: it must stay at or below 70, hold at least two
     * qualifying peaks, and have two neighbouring peaks 0.115 to 0.5 s apart with the samples
     * between them under 80% of the line joining them.
     */
    private fun updateAnalyzerIFFTStatus(
            arrayData: DoubleArray,
            arrayData2: LongArray,
            savedArrayLength: Int
    ) {
        // Nanoseconds covered by the window; index i maps to time i * span / sampleSize.
        val candidateTimeSpan = arrayData2[arrayData2.size - 1] - arrayData2[0]
        var arrayMax = 0.0
        var arraySum = 0.0
        // The first and last 6 samples are skipped here and in the peak search; the average below
        // divides by size - 12, the number of indices in this range.
        for (i in 6 until arrayData.size - 6) {
            arraySum += arrayData[i]
            if (arrayData[i] > arrayMax) {
                arrayMax = arrayData[i]
            }
        }
        val arrayAvg = arraySum / ((arrayData.size - 2).toDouble() - 10)


        if (arrayMax > 70) {
            analyzerIFFTStatus = AnalyzerStatus.DONE_FALSE
            return
        }


        val peakDetectionArray = Array(arrayData.size) { PeakType.UNKNOWN }
        val maxLowValue = 1.5
        val maxHighValue = arrayMax / 4
        val maxAvgMultiplier = 1.5
        var countPeaks = 0

        //Set Average Value and Peak Detection
        for (i in 6 until arrayData.size - 6) {

            // A peak must reach 1.5, a quarter of the maximum and 1.5 times the average, and be a
            // local maximum in the same sense as in the spectrum test.
            if ((arrayData[i] >= maxLowValue)) {
                if (arrayData[i] >= maxHighValue) {

                    if (arrayData[i] > maxAvgMultiplier * arrayAvg) {
                        if (arrayData[i] > arrayData[i - 1] &&
                                arrayData[i] >= arrayData[i + 1]
                        ) {
                            peakDetectionArray[i] =
                                PeakType.HIGH_PEAK
                            countPeaks++
                        } else if (arrayData[i] == arrayData[i - 1] &&
                                arrayData[i] > arrayData[i + 1]
                        ) {
                            peakDetectionArray[i] =
                                PeakType.HIGH_PEAK
                            countPeaks++
                        }
                    }
                }

            }
        }

        // Fewer than two peaks cannot form a pair of taps.
        if (countPeaks < 2) {
            analyzerIFFTStatus = AnalyzerStatus.DONE_FALSE
            return
        }

        // index of the previous high peak
        var i0 = -1

        for ((i, currentValue) in peakDetectionArray.withIndex()) {
            if (currentValue == PeakType.HIGH_PEAK) {

                // Only neighbouring peaks are paired, because i0 moves to every peak whether or
                // not the pair passed.
                if (i0 != -1) {
                    // Example: with 200 samples over 995 ms an index step is about 4.98 ms, so the
                    // peaks must be about 24 to 100 indices apart.
                    val reverseCurrentTime =
                            i0 * candidateTimeSpan.toDouble() / savedArrayLength
                    val delta2 =
                            i * candidateTimeSpan.toDouble() / savedArrayLength - reverseCurrentTime

                    if (delta2 > MIN_INTERVAL_BETWEEN_TAPS &&
                        delta2 < MAX_INTERVAL_BETWEEN_TAPS
                    ) {
                        // Slope, in value per nanosecond, of the straight line from the first peak
                        // to the second.
                        val deltaVal = (arrayData[i] - arrayData[i0]) / delta2
                        var passed = true
                        // values between two taps must stay below the line joining them
                        for (j in i0 + 3 until i - 2) {

                            // The two samples beside each peak are skipped; any sample above 80%
                            // of the line at its time rejects this pair and the search moves on.
                            val testVal =
                                    (j * candidateTimeSpan.toDouble() / savedArrayLength - reverseCurrentTime) *
                                            deltaVal + arrayData[i0]

                            if (arrayData[j] > 0.8 * testVal) {
                                passed = false
                                break
                            }

                        }

                        // The first passing pair is enough for DONE_TRUE.
                        if (passed) {
                            analyzerIFFTStatus = AnalyzerStatus.DONE_TRUE
                            return
                        }
                    }
                }
                i0 = i
            }

        }

        analyzerIFFTStatus = AnalyzerStatus.DONE_FALSE
    }

    /**
     * Returns at once while an accelerometer is held; stop is what clears it.
     */
    override fun start() {
        if (accelerometer != null) return
        accelerometer =
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        accelerometer?.let { accelerometer ->
            minDelay = accelerometer.minDelay
            if (minDelay != 0) {
                val numberExpectedSamples = 1000000 / minDelay
                // About one second of samples at the fastest rate, rounded up to even: minDelay
                // 8000 gives 125, which becomes 126. Even length is the case where realForward
                // keeps the n/2 term in slot 1.
                sampleSize = numberExpectedSamples
                if (sampleSize % 2 == 1) {
                    sampleSize += 1
                }
                // Reset before registering so the first events fill a fresh window with cleared
                // statuses.
                eventCount = 0
                analyzerIFFTStatus = AnalyzerStatus.INITIALIZED
                analyzerFFTStatus =
                    AnalyzerStatus.INITIALIZED
                for (i in accelerationRaw.indices) {
                    accelerationRaw[i] = DoubleArray(sampleSize)
                }
                timeStamps = LongArray(sampleSize)

                sensorManager?.registerListener(this@TapTapAlgorithm,
                  this@TapTapAlgorithm.accelerometer,SensorManager.SENSOR_DELAY_FASTEST)

                isActive = true
                listener?.get()?.onStart(this)
            } else {
                listener?.get()?.onError(this,"Accelerometer cannot be initialized")
            }
        } ?: run {
            listener?.get()?.onError(this@TapTapAlgorithm, "Accelerometer cannot be initialized")
        }
    }

    /**
     * Unregisters and sends onStop and onCleanup even when nothing was started; the buffers stay
     * until the next start reallocates them.
     */
    override fun stop() {
        accelerometer?.run {
            sensorManager?.unregisterListener(this@TapTapAlgorithm,accelerometer)
        }
        accelerometer = null

        isActive = false

        listener?.get()?.onStop(this)
        listener?.get()?.onCleanup(this)
    }

    override fun resume() {
        isActive = true
        listener?.get()?.onResume(this)
    }

    override fun pause() {
        // Only the flag changes: the sensor stays registered and the window keeps filling and
        // sliding, but no analysis runs until resume.
        isActive = false
        listener?.get()?.onPause(this)
    }
}
