package com.obleno.mercury.plugin

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ad.core.AdSDK
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.mercury.plugin.internal.db.MercuryEventDatabase
import com.obleno.sdk.OblenoSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import kotlin.concurrent.thread
import stubs.MercuryServer
import stubs.ZeroConfigServer

/**
 * Mercury analytics from the app's start: the served zero-config turns the module on and points it at the Mercury
 * stand-in; the SDK's analytics events are stored in Room and a WorkManager worker sends them.
 */
@RunWith(RobolectricTestRunner::class)
// WorkManager then reads the clock the test moves on, so a retry's back-off can pass
@Config(instrumentedPackages = ["androidx.work"])
class MercuryAnalyticsPluginTest {

    private lateinit var server: MercuryServer

    @Before
    fun startTheApp() {
        server = MercuryServer.install()
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android names the application's process after the package; Robolectric leaves the name empty, and
        // WorkManager then takes this process for a secondary one and runs no work
        application.applicationInfo.processName = application.packageName
        waitFor {
            ShadowLog.getLogsForTag("ModuleLifecycleManager").any { it.msg == "initialize mercuryAnalytics" }
        }
    }

    @After
    fun cleanup() {
        OblenoSDK.cleanup()
    }

    @Test
    fun loggedEventsAreStoredSentByTheWorkerAndDeleted() {
        logAdStarts(0 until 9)
        waitFor { storedRows() == 9 }
        assertEquals(0, server.packets().size)

        // the tenth stored event reaches eventBatchSize and starts the worker
        logAdStarts(9 until 10)
        waitFor { server.packets().size == 10 && storedRows() == 0 }
        val sent = server.packets()
        assertEquals((0..9).map { "break-$it" }, sent.map { it.lifecycleEvent.correlationId }.sorted())
        assertEquals("ad-start", sent[0].lifecycleEvent.event)
        assertEquals(sent[0].clientFields, sent[0].lifecycleEvent.clientFields)
    }

    @Test
    fun aRefusedSendKeepsTheEventsForTheNextAttempt() {
        server.setRefusing(true)
        logAdStarts(0 until 10)
        waitFor { server.refusedPosts() == 1 && syncWork()?.state == WorkInfo.State.ENQUEUED }
        assertEquals(1, syncWork()!!.runAttemptCount)
        assertEquals(10, storedRows())

        // WorkManager runs the retry once its back-off (30 s) has passed
        server.setRefusing(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        waitFor { server.packets().size == 10 && storedRows() == 0 }
    }

    private fun logAdStarts(breaks: IntRange) {
        for (i in breaks) {
            AdSDK.analytics?.log(
                AnalyticsEvent("ad-start", "LIFECYCLE", AnalyticsCollector.Level.INFO,
                    mapOf(MercuryAnalyticsKey.CORRELATION_ID to "break-$i"))
            )
        }
    }

    private fun syncWork(): WorkInfo? = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        .getWorkInfosForUniqueWork("mercury-event-sync").get().firstOrNull()

    /** Rows in the Mercury table, read off the main thread as Room requires. */
    private fun storedRows(): Int {
        var rows = -1
        thread { rows = MercuryEventDatabase.instance!!.eventDao().count() }.join()
        return rows
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun serveZeroConfig() {
            // Installed before Robolectric creates the application, whose onCreate starts the SDK: mercury on,
            // pointed at the stand-in, analytics at info.
            ZeroConfigServer.install().put(
                "OBLENO_INSTALLATION_ID",
                """{"analytics": {"defaultLevel": "info"},
                   "modules": {"mercuryAnalytics": {"enabled": true, "mercuryEndpoint": "${MercuryServer.ENDPOINT}",
                                                    "eventBatchSize": 10}}}"""
            )
        }
    }
}
