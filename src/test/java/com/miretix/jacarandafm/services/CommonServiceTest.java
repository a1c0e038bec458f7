/*
 * Checks that CommonService.setCurrentWeatherIcon fetches the weather data from the given URL and
 * then loads the matching icon into the ImageView. The loop sleeps and idles the main looper until
 * a drawable appears or ten seconds pass.
 */
package com.miretix.jacarandafm.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class CommonServiceTest {

    private final StationApiServer server = StationApiServer.start();

    @Test
    public void weatherIconFromTheWeatherData() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView weatherIcon = new ImageView(activity);
        activity.setContentView(weatherIcon);

        new CommonService().setCurrentWeatherIcon("https://www.radio-station.example/api/v1/weather_data/", weatherIcon);

        for (long end = System.currentTimeMillis() + 10000; weatherIcon.getDrawable() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the server's icon for the condition of its weather data ("sunny")
        assertEquals(24, ((BitmapDrawable) weatherIcon.getDrawable()).getBitmap().getWidth());
        // The second request received is the icon fetch, whose path names the weather data's
        // condition.
        assertEquals("/api/v1/weather_data/icons/sunny.png", server.received.get(1).path);
    }
}
