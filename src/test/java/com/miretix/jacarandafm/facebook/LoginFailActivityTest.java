/*
 * Drives LoginFailActivity opened with a failed Facebook login result. It must show the Facebook
 * failure text and only the Facebook retry button. A retry that signs in a user through the
 * FacebookGraphServer must finish the activity with result code 74, mark the wizard completed and
 * record a Facebook login type. It must also start a CAS session whose user_id on the
 * StationApiServer equals the manager's CAS id. ShadowGraphRequestCompanion is applied to the
 * Facebook SDK, whose package is instrumented so Robolectric can shadow its classes.
 */
package com.miretix.jacarandafm.facebook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import stubs.ShadowGraphRequestCompanion;
import stubs.FacebookGraphServer;
import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGraphRequestCompanion.class, instrumentedPackages = "com.facebook")
public class LoginFailActivityTest {

    private final StationApiServer station = StationApiServer.start();
    private final FacebookGraphServer facebook = FacebookGraphServer.start();

    @Before
    public void signedOut() {
        // Logging out and resetting the CAS singleton before each test keeps a token or session
        // from an earlier test from satisfying the waits below.
        com.facebook.login.LoginManager.getInstance().logOut();
        CasManager.getInstance().resetSessionState();
    }

    @Test
    public void facebookRetrySignsInStartsTheCasSessionAndFinishesWith74() {
        Intent intent = new Intent(StreamApplication.getApplication(), LoginFailActivity.class)
                .putExtra("BUNDLE_FACEBOOK_LOGIN_RESULT_KEY", FacebookLoginResult.Result.Failed);
        LoginFailActivity activity = Robolectric.buildActivity(LoginFailActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.wizardFacebookLoginFailed), ((TextView) activity.findViewById(R.id.textLoginFailReason)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnWizardFacebookRetry).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnWizardGoogleRetry).getVisibility());

        activity.findViewById(R.id.btnWizardFacebookRetry).performClick();
        // The retry starts the Facebook login for a result; its intent is captured so the sign-in
        // answer can be delivered back to the activity.
        ShadowActivity.IntentForResult facebookLogin = shadowOf(activity).getNextStartedActivityForResult();
        String token = facebook.addUser("Thabo", "Nkosi", "thabo@mail.example");
        // The result carries a sign-in for the user just added, identified by the token the server
        // issued for them.
        shadowOf(activity).receiveResult(facebookLogin.intent, Activity.RESULT_OK, facebook.signIn(facebookLogin.intent, token));

        // The activity finishes only after the main looper has run the sign-in's follow-up work,
        // so the looper is pumped until then.
        waitFor(activity::isFinishing);
        assertEquals(74, shadowOf(activity).getResultCode());
        assertTrue(PreferenceUtils.isWizardCompleted(activity));
        assertEquals(PreferenceUtils.FB_USER, PreferenceUtils.getLoginType(activity));
        // The CAS session is waited for on its own before the server's only session is read, since
        // it need not be started by the time the activity finishes.
        waitFor(() -> CasManager.getInstance().getIsSessionStarted());
        JsonObject session = station.sessions().values().iterator().next();
        assertEquals(CasManager.getInstance().getCasId(), session.get("user_id").getAsInt());
    }

    /**
     * Pumps the main looper up to 1000 times with 10 ms sleeps in between, then asserts the
     * condition, so a timeout fails here. An interrupt becomes an AssertionError, so callers
     * declare no checked exception.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
