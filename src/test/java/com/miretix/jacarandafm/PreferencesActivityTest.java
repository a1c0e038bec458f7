/*
 * Robolectric tests of the settings screen: Google and Facebook sign-in and sign-out, the
 * Wi-Fi-only switch, sharing, the shake gesture and closing with the stream service. The Facebook
 * SDK classes are instrumented and a shadow for its graph requests is installed, next to stub
 * station API and Graph servers. Before each test, openSettings resets login and CAS session
 * singletons, adds an accelerometer, binds a real CustomStreamPlayerService instance and builds
 * the activity. Tests then tap views and read back text, preferences, the CAS session and the
 * station's sessions, polling with waitFor where results arrive on other threads.
 */
package com.miretix.jacarandafm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.ShadowGraphRequestCompanion;
import stubs.FacebookGraphServer;
import stubs.GoogleSignInStandIn;
import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGraphRequestCompanion.class, instrumentedPackages = "com.facebook")
public class PreferencesActivityTest {

    /**
     * Field initializers run again for each test, since JUnit makes a new instance per test
     * method.
     */
    private final StationApiServer station = StationApiServer.start();
    private final FacebookGraphServer facebook = FacebookGraphServer.start();
    private CustomStreamPlayerService service;
    private PreferencesActivity activity;

    @Before
    public void openSettings() {
        // Facebook login and the CAS session live in singletons that outlast a test; clearing them
        // keeps one test's sign-in from showing in the next.
        com.facebook.login.LoginManager.getInstance().logOut();
        CasManager.getInstance().resetSessionState();
        StreamApplication application = StreamApplication.getApplication();
        // The shake test finds this sensor with getDefaultSensor, so it has to exist before the
        // activity registers its listener.
        shadowOf((SensorManager) application.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        service = Robolectric.buildService(CustomStreamPlayerService.class).create().get();
        // The service is created and its binder registered before the activity is built, so the
        // activity's bindService connects to this instance; later tests read and drive it
        // directly.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, CustomStreamPlayerService.class), service.onBind(new Intent(application, CustomStreamPlayerService.class)));
        activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        // Runs work the activity posted during setup, such as the service connection callback,
        // before any test starts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void googleSignInStoresTheAccountAndShowsItWithACasSession() {
        activity.findViewById(R.id.imgLoginGoogle).performClick();
        ShadowActivity.IntentForResult googleSignIn = shadowOf(activity).getNextStartedActivityForResult();
        // The activity must start Google sign-in with request code 99; receiveResult matches the
        // result to that request through its intent.
        assertEquals(99, googleSignIn.requestCode);
        shadowOf(activity).receiveResult(googleSignIn.intent, Activity.RESULT_OK, GoogleSignInStandIn.signIn("lerato@mail.example", "Lerato", "Dlamini"));

        // The CAS session and the shown name arrive asynchronously and separately, so the wait
        // needs both.
        waitFor(() -> CasManager.getInstance().getIsSessionStarted() && "Lerato Dlamini".equals(text(R.id.textPreferencesLoginName)));
        assertEquals("lerato@mail.example", text(R.id.textPreferencesEmail));
        assertEquals(PreferenceUtils.GOOGLE_USER, PreferenceUtils.getLoginType(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgLoggedInGoogle).getVisibility());
        // Exactly one session must exist on the station, so a second sign-in call would fail this
        // test.
        assertEquals(1, station.sessions().size());
    }

    @Test
    public void wifiOnlyIsStoredAndHandedToTheStreamService() {
        activity.findViewById(R.id.playOverWifiSettingContainer).performClick();

        assertTrue(PreferenceUtils.isOnlyPlayOverWifi(activity));
        // Checking the bound service proves the tap reached it through the binder and not only the
        // stored preference.
        assertTrue(service.isWifiOnlyModeEnabled());
    }

    @Test
    public void shareTextNamesTheCurrentSong() {
        StreamApplication.setCurrentSongInfo(new CurrentPLayingSongInfo("Paper Planes", "M.I.A.", null, null));

        // The share goes through a chooser, so the intent carrying the text is the chooser's
        // EXTRA_INTENT.
        activity.findViewById(R.id.shareSettingContainer).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.shareStringWithMeta, "Paper Planes", "M.I.A.", activity.getString(R.string.app_name), activity.getString(R.string.shareUrl)),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shakeShowsTheVersion() {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Eight readings of 20 on the x axis, 50 ms apart (timestamps 0 to 350,000,000 ns), make
        // up the shake.
        for (int i = 0; i < 8; i++) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{20, 0, 0}).setTimestamp(i * 50_000_000L).build());
        }

        assertEquals("com.miretix.ecr:1.8.0\ncom.miretix.stream-lib:2.+", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closesWhenTheStreamServiceCloses() {
        // No looper idle follows, so the activity must finish within this onStartCommand call.
        service.onStartCommand(new Intent(activity, CustomStreamPlayerService.class).setAction("com.renravio.action.CLOSE"), 0, 1);

        assertTrue(activity.isFinishing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Up to 1000 rounds of idling the main looper and sleeping 10 ms, about 10 s; the sleep lets
     * background calls to the stub servers progress between idles.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // BooleanSupplier-based polling declares no checked exception, so an interrupt
                // fails the test.
                throw new AssertionError(e);
            }
        }
        // Checks the condition once more, so a timeout fails here instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void facebookSignInShowsTheProfileWithACasSessionAndSignOutClearsIt() {
        // openSettings logged out of Facebook, so the screen starts in the signed-out state.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textSignedOut).getVisibility());

        activity.findViewById(R.id.imgLoginFb).performClick();
        ShadowActivity.IntentForResult facebookLogin = shadowOf(activity).getNextStartedActivityForResult();
        String token = facebook.addUser("Thabo", "Nkosi", "thabo@mail.example");
        // The Graph stub builds the login result from the token addUser returned, for the intent
        // the activity started.
        shadowOf(activity).receiveResult(facebookLogin.intent, Activity.RESULT_OK, facebook.signIn(facebookLogin.intent, token));

        waitFor(() -> "thabo@mail.example".equals(text(R.id.textPreferencesEmail)));
        assertEquals("Thabo Nkosi", text(R.id.textPreferencesLoginName));
        assertEquals(PreferenceUtils.FB_USER, PreferenceUtils.getLoginType(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.textSignedOut).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnSignOut).getVisibility());
        JsonObject session = station.sessions().values().iterator().next();
        // The station session must carry the CAS id as its user_id.
        assertEquals(CasManager.getInstance().getCasId(), session.get("user_id").getAsInt());

        activity.findViewById(R.id.btnSignOut).performClick();

        waitFor(() -> activity.findViewById(R.id.textSignedOut).getVisibility() == View.VISIBLE);
        assertEquals(PreferenceUtils.NOT_LOGGED_IN, PreferenceUtils.getLoginType(activity));
        // Sign-out must remove the station session as well as clear the local login type and the
        // CAS session.
        assertTrue(station.sessions().isEmpty());
        assertFalse(CasManager.getInstance().getIsSessionStarted());
        assertEquals(View.GONE, activity.findViewById(R.id.btnSignOut).getVisibility());
    }

    @Test
    public void facebookSignOutWithTheTokenGoneStillSignsOut() {
        activity.findViewById(R.id.imgLoginFb).performClick();
        ShadowActivity.IntentForResult facebookLogin = shadowOf(activity).getNextStartedActivityForResult();
        String token = facebook.addUser("Thabo", "Nkosi", "thabo@mail.example");
        shadowOf(activity).receiveResult(facebookLogin.intent, Activity.RESULT_OK, facebook.signIn(facebookLogin.intent, token));
        // Waiting for the station session too ensures sign-out has a session to remove.
        waitFor(() -> "thabo@mail.example".equals(text(R.id.textPreferencesEmail)) && station.sessions().size() == 1);
        // the Facebook token has since expired or been revoked: the SDK holds none
        com.facebook.login.LoginManager.getInstance().logOut();

        // The SDK now holds no token, yet sign-out must still clear the login type and the station
        // session.
        activity.findViewById(R.id.btnSignOut).performClick();

        waitFor(() -> activity.findViewById(R.id.textSignedOut).getVisibility() == View.VISIBLE);
        assertEquals(PreferenceUtils.NOT_LOGGED_IN, PreferenceUtils.getLoginType(activity));
        assertTrue(station.sessions().isEmpty());
    }
}
