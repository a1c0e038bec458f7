/*
 * Inflates the app's layouts and loads other resources under Robolectric, checking that each R id
 * resolves to a resource of the expected kind. The first test covers the main fragment's views, an
 * animation, strings from two R classes, a drawable and a menu. The second inflates the Play,
 * preferences and login-failure layouts and compares each view's class with the type code would
 * cast it to. A factory on a cloned inflater swaps in a plain View for listed custom classes that
 * cannot be loaded, so fragment_play still inflates.
 */
package com.miretix.jacarandafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The resources load under the ids the committed R files give them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void committedIdsResolveToTheirResources() {
        // A set-up Activity supplies the context; AppTheme is applied so the theme attributes in
        // the layouts resolve.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        View main = LayoutInflater.from(activity).inflate(R.layout.fragment_main, null);
        assertTrue(main.findViewById(R.id.viewpager) instanceof ViewPager);
        assertTrue(main.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(main.findViewById(R.id.tabLayout) instanceof TabLayout);
        // The splash view must come out of inflation as GONE.
        assertEquals(View.GONE, main.findViewById(R.id.splash_screen).getVisibility());

        assertTrue(AnimationUtils.loadAnimation(activity, R.anim.shrink_small) instanceof ScaleAnimation);
        // These two strings come from different R classes, and each must contain its stream name.
        assertTrue(activity.getString(com.renravio.stream.R.string.stream_url_high).contains("ecrlow"));
        assertTrue(activity.getString(R.string.stream_url_gold).contains("ecrgold"));
        assertNotNull(activity.getDrawable(com.renravio.stream.R.drawable.lockscreen));
        // Mapping the menu id back to its entry name shows that the id points at main_menu.
        assertEquals("main_menu", activity.getResources().getResourceEntryName(R.menu.main_menu));
    }

    /** Classes other work still writes: until they exist, fragment_play gets a plain View in their place. */
    private static final List<String> NOT_YET_WRITTEN = Arrays.asList(
            "com.miretix.jacarandafm.custom.view.BackgroundImageView", "com.ad.core.companion.AdCompanionView");

    @Test
    public void screensHoldTheViewsTheirCodeCastsTo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The factory is set on a clone, because an inflater accepts only one factory and the
        // activity's own inflater may already have one.
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // The parent-aware variant delegates to the three-argument one, so both inflation
                // paths apply the same check.
                return onCreateView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                try {
                    // Only names in NOT_YET_WRITTEN are probed. For any other name, and for a
                    // listed class that loads, returning null lets the inflater build the view as
                    // usual.
                    if (NOT_YET_WRITTEN.contains(name)) {
                        Class.forName(name);
                    }
                    return null;
                } catch (ClassNotFoundException e) {
                    // A listed class that cannot be loaded becomes a plain View built from the
                    // same attributes, so its id still resolves for the assertNotNull checks
                    // below.
                    return new View(context, attrs);
                }
            }
        });

        // Inflated with no parent, so root layout params are dropped; only the view tree matters
        // here.
        View play = inflater.inflate(R.layout.fragment_play, null);
        for (int id : new int[]{R.id.imagePlayPlayPauseBuffering, R.id.imageTraffic, R.id.imagePlayWeather,
                R.id.imagePlayLike, R.id.imagePlayDislike, R.id.imagePlayColourRing}) {
            assertTrue(play.findViewById(id) instanceof ImageView);
        }
        assertTrue(play.findViewById(R.id.switchStation) instanceof SwitchCompat);
        assertTrue(play.findViewById(R.id.stationSwitchWrapper) instanceof RelativeLayout);
        // Typed lookup: a view of the wrong type throws ClassCastException here instead of failing
        // an assertion.
        LinearLayout nowPlaying = play.findViewById(R.id.nowPlayingWrapper);
        assertTrue(nowPlaying.findViewById(R.id.textPlayArtist) instanceof TextView);
        assertTrue(nowPlaying.findViewById(R.id.textPlaySongTitle) instanceof TextView);
        assertTrue(play.findViewById(R.id.txtPlayShowName) instanceof TextView);
        assertTrue(play.findViewById(R.id.txtPlayNowPlaying) instanceof TextView);
        assertNotNull(play.findViewById(R.id.traffic_notification_circle));
        assertNotNull(play.findViewById(R.id.imagePlayBackground));
        assertNotNull(play.findViewById(R.id.oblenoCompanionView));
        // The talking-point banner starts hidden: UIUtil.fadeViewIn only shows a view that is not VISIBLE.
        View banner = play.findViewById(R.id.controlNotification);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertTrue(banner.findViewById(R.id.txtTopic) instanceof TextView);
        assertTrue(banner.findViewById(R.id.btnTalkingPointAction) instanceof Button);
        assertNotNull(banner.findViewById(R.id.imgCloseTalkingPointNotification));

        View preferences = inflater.inflate(R.layout.activity_preferences, null);
        assertTrue(preferences.findViewById(R.id.tlbPreferences) instanceof androidx.appcompat.widget.Toolbar);
        // The profile picture and both logged-in markers must be CircleImageView.
        for (int id : new int[]{R.id.imgProfilePic, R.id.imgLoggedInFb, R.id.imgLoggedInGoogle}) {
            assertTrue(preferences.findViewById(id) instanceof CircleImageView);
        }
        for (int id : new int[]{R.id.playOverWifiSettingContainer, R.id.muteNotificationsSettingContainer,
                R.id.rateOurAppSettingContainer, R.id.privacyPolicyContainer, R.id.helpSupportSettingContainer,
                R.id.connectFacebookSettingContainer, R.id.connectTwitterSettingContainer, R.id.shareSettingContainer,
                R.id.connectWhatsappSettingContainer}) {
            assertTrue(preferences.findViewById(id) instanceof RelativeLayout);
        }
        // The wifi-only and mute settings must use SwitchButton, unlike the Play tab's
        // SwitchCompat.
        assertTrue(preferences.findViewById(R.id.sbPreferencesWifiOnly) instanceof SwitchButton);
        assertTrue(preferences.findViewById(R.id.sbPreferencesMuteNotifications) instanceof SwitchButton);
        assertTrue(preferences.findViewById(R.id.imgLoginFb) instanceof ImageView);
        assertTrue(preferences.findViewById(R.id.imgLoginGoogle) instanceof ImageView);
        assertTrue(preferences.findViewById(R.id.btnSignOut) instanceof Button);
        for (int id : new int[]{R.id.textSignedOut, R.id.textPreferencesLoginName, R.id.textPreferencesEmail}) {
            assertTrue(preferences.findViewById(id) instanceof TextView);
        }

        // On the login-failure screen, the sign-in and retry targets must be FrameLayouts, with
        // separate ImageView ids checked below.
        View loginFail = inflater.inflate(R.layout.activity_login_fail, null);
        for (int id : new int[]{R.id.btnWizardFacebookSignIn, R.id.btnWizardGoogleSignIn, R.id.btnWizardFacebookRetry,
                R.id.btnWizardGoogleRetry}) {
            assertTrue(loginFail.findViewById(id) instanceof FrameLayout);
        }
        for (int id : new int[]{R.id.imgWizardFacebookRetry, R.id.imgWizardGoogleRetry, R.id.imgFacebookSignIn,
                R.id.imgGoogleSignIn}) {
            assertTrue(loginFail.findViewById(id) instanceof ImageView);
        }
        assertTrue(loginFail.findViewById(R.id.textLoginFailReason) instanceof TextView);
        assertTrue(loginFail.findViewById(R.id.textLoginFailContinue) instanceof TextView);
    }
}
