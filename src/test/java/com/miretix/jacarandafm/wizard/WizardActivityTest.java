/*
 * Robolectric tests of the first-run wizard. They build WizardActivity, move its ViewPager across
 * its five pages and press the sign-in page's buttons. Leaving through Just tune in, or through
 * LoginFailActivity's continue, ends with result code 73 and marks the wizard completed in
 * PreferenceUtils. Facebook sign-in runs against the FacebookGraphServer stub: startFacebookSignIn
 * captures the login intent, and receiveResult hands back a cancelled result. The page helper
 * finds a page's view by its fragment's POSITION argument, so it returns null once the pager has
 * dropped that fragment.
 */
package com.miretix.jacarandafm.wizard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.facebook.LoginFailActivity;
import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.FacebookGraphServer;

@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {

    @Test
    public void showsItsPagesAndJustTuneInFinishesWith73() {
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        ViewPager pager = wizard.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());

        // The splash leads on to the next page; the last page has the sign-in buttons.
        page(wizard, 1).findViewById(R.id.txtWizardSwipeToLearnMore).performClick();
        // Idling the paused main looper runs whatever the click posted, so the pager's current
        // item is read only after that work has run.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // WizardFragment positions are one above pager items, so positions 2 to 5 are items 1 to
        // 4. Each page must have a live fragment while it is current.
        for (int position = 2; position <= 5; position++) {
            pager.setCurrentItem(position - 1, false);
            shadowOf(getMainLooper()).idle();
            assertNotNull(page(wizard, position));
        }
        assertEquals(View.VISIBLE, page(wizard, 5).findViewById(R.id.btnWizardFacebook).getVisibility());
        assertEquals(View.VISIBLE, page(wizard, 5).findViewById(R.id.btnGoogleSignIn).getVisibility());

        // Just tune in ends the wizard without a login, so the stored login type stays
        // NOT_LOGGED_IN.
        page(wizard, 5).findViewById(R.id.btnWizardJustTuneIn).performClick();

        assertTrue(wizard.isFinishing());
        assertEquals(73, shadowOf(wizard).getResultCode());
        assertTrue(PreferenceUtils.isWizardCompleted(wizard));
        assertEquals(PreferenceUtils.NOT_LOGGED_IN, PreferenceUtils.getLoginType(wizard));
    }

    @Test
    public void cancelledFacebookSignInOpensTheLoginFailureScreenWhoseContinueFinishesWith73() {
        FacebookGraphServer.start();
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        ShadowActivity.IntentForResult facebookLogin = startFacebookSignIn(wizard);
        // The cancelled result returns to the wizard as the answer to the Facebook login's
        // request, with the stub's cancel data as the result intent.
        shadowOf(wizard).receiveResult(facebookLogin.intent, Activity.RESULT_CANCELED, FacebookGraphServer.cancel(facebookLogin.intent));

        // The wizard answers the cancellation by starting LoginFailActivity for a result, with the
        // Cancelled outcome under the bundle key.
        Intent loginFailed = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(LoginFailActivity.class.getName(), loginFailed.getComponent().getClassName());
        assertEquals(FacebookLoginResult.Result.Cancelled, loginFailed.getSerializableExtra("BUNDLE_FACEBOOK_LOGIN_RESULT_KEY"));

        // LoginFailActivity is built from that same intent, so it sees the Cancelled extra.
        LoginFailActivity loginFail = Robolectric.buildActivity(LoginFailActivity.class, loginFailed).setup().get();
        loginFail.findViewById(R.id.textLoginFailContinue).performClick();
        assertTrue(loginFail.isFinishing());
        assertEquals(73, shadowOf(loginFail).getResultCode());

        // LoginFailActivity's code 73 is passed back to the wizard by hand, and the wizard then
        // finishes with the same code.
        shadowOf(wizard).receiveResult(loginFailed, 73, null);
        assertTrue(wizard.isFinishing());
        assertEquals(73, shadowOf(wizard).getResultCode());
        assertTrue(PreferenceUtils.isWizardCompleted(wizard));
    }

    @Test
    public void facebookSignInCancelledAfterItsPageWasLeftDoesNotCrash() {
        FacebookGraphServer.start();
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        ShadowActivity.IntentForResult facebookLogin = startFacebookSignIn(wizard);
        // back to the first page: the sign-in page's fragment is removed
        ((ViewPager) wizard.findViewById(R.id.pager)).setCurrentItem(0, false);
        shadowOf(getMainLooper()).idle();
        // No fragment carries position 5 any more, so page returns null.
        assertNull(page(wizard, 5));
        // A cancelled result that arrives after its page is gone must neither start
        // LoginFailActivity nor finish the wizard.
        shadowOf(wizard).receiveResult(facebookLogin.intent, Activity.RESULT_CANCELED, FacebookGraphServer.cancel(facebookLogin.intent));
        shadowOf(getMainLooper()).idle();

        assertNull(shadowOf(wizard).getNextStartedActivityForResult());
        assertFalse(wizard.isFinishing());
    }

    /** Goes to the sign-in page and taps Facebook; returns the Facebook login it starts. */
    private static ShadowActivity.IntentForResult startFacebookSignIn(WizardActivity wizard) {
        ViewPager pager = wizard.findViewById(R.id.pager);
        // Pager item 4 is the fifth page, the one with the sign-in buttons.
        pager.setCurrentItem(4, false);
        shadowOf(getMainLooper()).idle();
        page(wizard, 5).findViewById(R.id.btnWizardFacebook).performClick();
        // This is the intent the Facebook button started for a result. If none was started, the
        // callers fail when they read .intent.
        return shadowOf(wizard).getNextStartedActivityForResult();
    }

    /** The view of the wizard page at a WizardFragment position (1 = splash). */
    private static View page(WizardActivity wizard, int position) {
        // Scans every fragment the activity's manager holds. The loop relies on each fragment
        // having arguments, and it returns the first whose POSITION matches.
        for (Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt(WizardFragment.POSITION) == position) return fragment.getView();
        }
        return null;
    }
}
