package com.obleno.mercury.plugin

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ad.core.AdSDK
import com.ad.core.module.ModuleLifecycleManager
import com.obleno.common.analytics.AnalyticsCollector
import com.obleno.common.analytics.AnalyticsEvent
import com.obleno.core.manager.CoreZCManagerListener
import com.obleno.core.zc.ZCManager
import com.obleno.mercury.plugin.internal.db.MercuryEventDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.concurrent.thread
import stubs.MercuryServer

@RunWith(RobolectricTestRunner::class)
// WorkManager then reads the clock the test moves on, so a retry's back-off can pass
@Config(instrumentedPackages = ["androidx.work"])
class MercuryAnalyticsPluginTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: MercuryServer

    @Before
    fun setUp() {
        server = MercuryServer.install()
        // the zero-config the SDK cached: mercury on, pointed at the stand-in, analytics at info
        context.getSharedPreferences("zc.json", Context.MODE_PRIVATE).edit().putString(
            "zcConfig",
            """{"modules":{"mercuryAnalytics":{"enabled":true,"mercuryEndpoint":"${MercuryServer.ENDPOINT}","eventBatchSize":10}},
               "analytics":{"defaultLevel":"info"}}"""
        ).commit()
        AdSDK.initialize(context)
        ZCManager.addListener(CoreZCManagerListener())
        ModuleLifecycleManager.initialize(context) {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        ModuleLifecycleManager.uninitialize()
        ZCManager.cleanup()
        AdSDK.cleanup()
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

    private fun syncWork(): WorkInfo? =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("mercury-event-sync").get().firstOrNull()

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
}
