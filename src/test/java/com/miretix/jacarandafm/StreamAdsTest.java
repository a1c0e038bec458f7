/*
 * Runs the app against local servers for the stream, the ad SDK's config, its upload endpoints and
 * companion ads, and follows one stream session. A stream title carrying ad fields starts an ad
 * break and the companion banner is requested and shown. A polling upload records the ad, and the
 * end of the break clears the banner. A plain title then reaches the player as metadata, and a
 * second ad for a zone with no banner makes the companion display fail. Each step is awaited while
 * wall time and the looper clock advance together; teardown resets the title, destroys the
 * activity and uninitializes the SDK modules.
 */
package com.miretix.jacarandafm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.ad.core.companion.AdCompanionView;
import com.ad.core.module.ModuleLifecycleManager;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.obleno.datacollector.internal.model.PollingEndpointModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import stubs.AacDecoder;
import stubs.CompanionAdServer;
import stubs.SdkEndpointServer;
import stubs.StreamServer;
import stubs.ZeroConfigServer;

/**
 * Stream ads from the program's start: while ECR plays, the stream's ICY metadata announces ads and songs; the ad SDK
 * starts and ends the ad breaks, shows the companion banner on the Play tab and tells the data collector.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamAdsTest {

    private static final String ECR = "https://live.radio.example/ecrlow.aac";
    private static final String BANNER = "<html><body>Harbour Sale</body></html>";
    private static SdkEndpointServer endpoints;
    private static CompanionAdServer companion;

    @BeforeClass
    public static void servers() {
        StartApp.startServers();
        // Replaces the config set by startServers with one that enables the data collector and its
        // polling endpoint, whose uploads the test reads back.
        ZeroConfigServer.install().put("OBLENO_INSTALLATION_ID", "{\"general\": {\"location\": {\"enabled\": false}},"
                + " \"modules\": {\"dataCollector\": {\"enabled\": true, \"baseURL\": \"https://sonar.obleno.com/v2\","
                + " \"endpoints\": {\"polling\": {\"enabled\": true, \"uploadInterval\": 3600, \"adBreakInterval\": 1}}}}}");
        endpoints = SdkEndpointServer.install("sonar.obleno.com");
        // Only zone-7 gets a banner; the second ad asks for zone-8 and gets none.
        companion = CompanionAdServer.install().banner("zone-7", BANNER);
    }

    @After
    public void stop() {
        // Clears the ECR title, takes the launched activity through pause, stop and destroy, and
        // uninitializes the modules, so no state carries over into another test.
        StreamServer.install().title(ECR, null);
        StartApp.launched.pause().stop().destroy();
        ModuleLifecycleManager.INSTANCE.uninitialize();
    }

    @Test
    public void anAnnouncedAdShowsItsCompanionDuringItsBreakAndASongTitleReachesTheListeners() throws Exception {
        AacDecoder.install();
        // With the wizard marked completed, the test expects the consent dialog after launch
        // rather than the wizard.
        PreferenceUtils.setWizardCompleted(StreamApplication.getApplication());
        MainActivity main = StartApp.launch();
        await("the consent dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        StartApp.allowAdConsent();
        StreamServer stream = StreamServer.install();
        // Auto-play shows up as one listener on the stream server.
        await("auto-play", () -> stream.listeners() == 1);

        // The ad context is a URL, Base64url-encoded without padding and passed as ctx; the
        // companion server's first request must carry it unchanged next to zone-7.
        String context = Base64.getUrlEncoder().withoutPadding()
                .encodeToString("https://ads.example/adcontext/ad-7?companion=1".getBytes(StandardCharsets.UTF_8));
        // duration=4 is checked again in the polling upload below.
        stream.title(ECR, "adId=ad-7&ctx=" + context + "&duration=4&companionZoneId=zone-7");
        await("the break started", () -> logged("StreamPlayer", "adBreakStarted"));
        AdCompanionView view = main.findViewById(R.id.oblenoCompanionView);
        await("the banner", () -> "ad-7".equals(view.getCompanionId()));
        assertArrayEquals(new String[]{"zone-7", context}, companion.requests().get(0));
        assertEquals(BANNER, shadowOf((WebView) view.getChildAt(0)).getLastLoadDataWithBaseURL().data);
        await("the ad polled", () -> endpoints.uploads("polling").stream()
                .map(upload -> ((PollingEndpointModel) upload.model).getAdInfos()).anyMatch(ad -> ad != null && "ad-7".equals(ad.getAdID()) && ad.getAdDuration() == 4));
        await("the break ended", () -> logged("StreamPlayer", "adBreakEnded"));
        // After the break the view has no companion id and no child views, so the banner's WebView
        // is gone.
        assertNull(view.getCompanionId());
        assertEquals(0, view.getChildCount());

        stream.title(ECR, "Harbour Lights");
        await("the song title", () -> logged("StreamPlayer", "onMetadataChanged"));

        // Same context but zone-8, which has no banner, so PlayFragment logs a display failure and
        // the second request names zone-8.
        stream.title(ECR, "adId=ad-8&ctx=" + context + "&duration=4&companionZoneId=zone-8");
        await("the companion failure", () -> logged("PlayFragment", "+++++++++++++ didFailToDisplayAd"));
        assertEquals("zone-8", companion.requests().get(1)[0]);
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> message.equals(log.msg));
    }

    /**
     * Runs the app in steps of 10 ms (ExoPlayer's work period on the host's clock, so that the stream plays in time)
     * until {@code condition} holds.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 s of wall time; each round sleeps 10 ms and then advances the looper
        // clock by 10 ms, keeping the two clocks in step.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not seen: " + what);
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
