/*
 * Listens with Android's SpeechRecognizer and matches the recognised text against the method's
 * keywords. start checks RECORD_AUDIO, creates a recogniser that reports to this class, and posts
 * a microphone timeout that ends with notDetect. Partial and final results go through onTexts. A
 * match destroys the recogniser and reports its key; a final result without a match, or a no-match
 * or speech-timeout error, starts listening again. pause stops the recogniser without destroying
 * it.
 */
package com.obleno.interactivead.speech

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.ad.core.AdSDK
import com.ad.core.utils.common.PermissionUtils
import com.obleno.interactivead.InteractivityManager
import com.obleno.interactivead.detector.DetectionSession
import com.obleno.interactivead.internal.model.MethodTypeData
import com.obleno.interactivead.internal.model.SpeechParams

/**
 * Speech method of a session: the device's speech recogniser listens while the microphone may
 * stay open (the zero-config's maxMicOpen seconds, or the ad's silence duration when silence is
 * not ignored). The trigger keyword detects with key 0, a keyword of multipleKeywords with its id.
 */
internal class SpeechDetector(methodTypeData: MethodTypeData) : DetectionSession(methodTypeData), RecognitionListener {
    private val speechParams = methodTypeData.params as? SpeechParams
    private val handler = Handler(Looper.getMainLooper())
    private var speechRecognizer: SpeechRecognizer? = null
    private var listening = false
    private var paused = false

    /**
     * Runs only while still listening. It destroys the recogniser, reports no detection, then
     * reports the stop.
     */
    private val micTimeoutRunnable = Runnable {
        if (listening) {
            stopListening()
            notifyNotDetect()
            listener?.get()?.didStop(this)
        }
    }

    override fun start() {
        // A second start while listening is ignored, so only one recogniser and one timeout exist
        // at a time.
        if (listening) return
        val context = AdSDK.applicationContext
        // Without a context or the permission, the detector fails with no recogniser created and
        // no start notice.
        if (context == null ||
            !PermissionUtils.isGranted(PermissionUtils.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO))
        ) {
            notifyFail(Error("Speech recognition needs the RECORD_AUDIO permission"))
            return
        }
        listening = true
        paused = false
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
        }
        startListening()
        val config = InteractivityManager.configInteractiveAd
        val silenceDuration = speechParams?.silenceDuration
        // Example: with ignoreSilenceDuration false and a silenceDuration of 8000, the timeout is
        // 8000 ms. Otherwise a maxMicOpen of 10 gives 10000 ms.
        val micOpenMillis = if (!config.ignoreSilenceDuration && silenceDuration != null) {
            silenceDuration
        } else {
            (config.maxMicOpen * 1000).toLong()
        }
        handler.postDelayed(micTimeoutRunnable, micOpenMillis)
        notifyStart()
    }

    override fun stop() {
        // After a timeout, match or error, listening is already false, so stop does nothing.
        if (!listening) return
        stopListening()
        listener?.get()?.didStop(this)
    }

    override fun pause() {
        paused = true
        // listening stays true and the recogniser stays alive, so onTexts drops results that
        // arrive while paused, and resume can start the recogniser again.
        speechRecognizer?.stopListening()
        listener?.get()?.didPause(this)
    }

    override fun resume() {
        paused = false
        // A recogniser that a match, timeout or stop has already destroyed isn't restarted.
        if (listening) startListening()
        listener?.get()?.didResume(this)
    }

    private fun startListening() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        // With no language set, the recogniser's default is used.
        speechParams?.language?.let { intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, it) }
        speechRecognizer?.startListening(intent)
    }

    private fun stopListening() {
        listening = false
        handler.removeCallbacks(micTimeoutRunnable)
        // Destroyed rather than stopped; the next start creates a fresh recogniser.
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    // Key of the first keyword heard in [texts], or null.
    private fun keywordKey(texts: List<String>): Int? {
        // A keyword matches as a case-insensitive substring of any candidate, so "go" also matches
        // "going".
        fun heard(keywords: List<String>) = keywords.any { keyword -> texts.any { it.contains(keyword, ignoreCase = true) } }
        // The trigger keyword takes precedence. Among multipleKeywords, the first entry in list
        // order that was heard gives its id.
        if (speechParams?.triggerKeyword?.let { heard(it) } == true) return 0
        return speechParams?.multipleKeywords?.firstOrNull { heard(it.keyword) }?.id
    }

    private fun onTexts(results: Bundle?, final: Boolean) {
        if (!listening || paused) return
        // Missing results become an empty list, which matches nothing.
        val texts = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) ?: arrayListOf()
        val key = keywordKey(texts)
        if (key != null) {
            stopListening()
            notifyDetect(key)
        } else if (final) {
            // Nothing matched: listen again while the microphone may stay open.
            startListening()
        }
    }

    override fun onResults(results: Bundle?) = onTexts(results, true)

    override fun onPartialResults(partialResults: Bundle?) = onTexts(partialResults, false)

    override fun onError(error: Int) {
        if (!listening || paused) return
        // These two errors only restart the recogniser; the microphone timeout still bounds the
        // whole listening time.
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            startListening()
        } else {
            stopListening()
            notifyFail(Error("Speech recognition error $error"))
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}
