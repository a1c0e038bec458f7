/*
 * Checks that a config download through ConfigRetriever counts down StreamApplication's config
 * lock. A WaitForConfigAsyncTask started before the download must then report the config as
 * available. After the wait it checks the stored config values, the ad unit id saved to
 * preferences, and the last played station recorded on a first start.
 */
package com.miretix.jacarandafm.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.asynctasks.WaitForConfigAsyncTask;
import com.miretix.jacarandafm.asynctasks.callback.ConfigIsAvailableCallback;
import com.miretix.jacarandafm.config.model.Config;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigRetrieverTest {

    private final StationApiServer server = StationApiServer.start();

    @Test
    public void configDownloadReleasesTheConfigLock() throws Exception {
        StreamApplication application = StreamApplication.getApplication();
        // a first start: no station played yet
        FacebookSdk.getApplicationContext().getSharedPreferences("LocalStore", Context.MODE_PRIVATE).edit().clear().commit();
        AtomicBoolean available = new AtomicBoolean();
        ConfigIsAvailableCallback callback = () -> available.set(true);
        // The waiting task starts before the download, so the test shows that a waiter already in
        // place is released by it.
        new WaitForConfigAsyncTask().execute(callback);
        ConfigRetriever.retrieveConfigAsync(application);

        // Sleeping and then idling the main looper lets the background download finish and the
        // task's result, delivered on the main thread, arrive; after 10 seconds the loop gives up
        // and the assert below fails.
        for (long end = System.currentTimeMillis() + 10000; !available.get() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(available.get());
        // A count of 0 leaves the lock open for any later waiter as well.
        assertEquals(0, StreamApplication.getConfigLock.getCount());
        Config config = StreamApplication.getConfig();
        assertTrue(config.isConfigRetrieved());
        assertEquals("station-talking-points", config.getS3BucketName());
        assertEquals("https://s3.amazonaws.com/", config.getS3Url());
        assertEquals("station-news-native-ad-unit", PreferenceUtils.getAdUnitId(application));
        // With LocalStore cleared, ECR is the last played station recorded by the retrieval.
        assertEquals("ECR", CommonUtils.getLastPlayed());
    }
}
