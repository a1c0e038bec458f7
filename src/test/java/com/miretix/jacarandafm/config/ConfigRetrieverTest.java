package com.miretix.jacarandafm.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.config.model.Config;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigRetrieverTest {

    private final StationApiServer server = StationApiServer.start();

    @Test
    public void configDownloadReleasesTheConfigLock() throws Exception {
        StreamApplication application = StreamApplication.getApplication();
        ConfigRetriever.retrieveConfigAsync(application);

        assertTrue(StreamApplication.getConfigLock.await(10, TimeUnit.SECONDS));
        Config config = StreamApplication.getConfig();
        assertTrue(config.isConfigRetrieved());
        assertEquals("station-talking-points", config.getS3BucketName());
        assertEquals("https://s3.amazonaws.com/", config.getS3Url());
        assertEquals("station-news-native-ad-unit", PreferenceUtils.getAdUnitId(application));
        assertEquals("ECR", CommonUtils.getLastPlayed());
    }
}
