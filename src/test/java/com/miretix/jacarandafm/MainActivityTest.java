/*
 * Robolectric tests that start MainActivity through StartApp, with the stub servers it needs
 * started once for the class. The first two tests answer the wizard themselves: they take its
 * intent from the activity's shadow and feed a result back with receiveResult. The other two store
 * wizard completion before launch and go straight to the main screen. Between actions and checks,
 * each test calls StartApp.run with waits sized to the delays it expects, such as the splash.
 */
package com.miretix.jacarandafm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miretix.jacarandafm.competitions.CompetitionsFragment;
import com.miretix.jacarandafm.newsfeed.NewsFeedFragment;
import com.miretix.jacarandafm.rewind.RewindFragment;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.PermissionUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.miretix.jacarandafm.wizard.WizardActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The program's start from the manifest's launcher: the config download, the first-run wizard, the splash, the main
 * screen with its four tabs and the start-up permission request; the menu's Settings and Exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs once before any test in the class, so every test shares the same stub servers.
     */
    @BeforeClass
    public static void servers() {
        StartApp.startServers();
    }

    @Test
    public void launcherShowsTheWizardThenTheMainScreenWithFourTabs() throws Exception {
        MainActivity main = StartApp.launch();

        // Reading the started-for-result wizard intent also takes it off the shadow's queue; the
        // test keeps it to send the result back later.
        ShadowActivity.IntentForResult wizard = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WizardActivity.class.getName(), wizard.intent.getComponent().getClassName());

        View splash = main.findViewById(R.id.splash_screen);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Polls in 100 ms steps for at most 10 s of wall-clock time until the config latch reaches
        // zero; the loop ends either way, so a slow download fails the assert below instead of
        // hanging the test.
        for (long end = System.currentTimeMillis() + 10000; StreamApplication.getConfigLock.getCount() > 0 && System.currentTimeMillis() < end; ) {
            StartApp.run(100);
        }
        assertEquals("the config was downloaded", 0, StreamApplication.getConfigLock.getCount());
        // The splash stays about 3 s after the config arrives, so 3000 ms more must pass before it
        // is gone and the pager is shown.
        StartApp.run(3000);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewpager).getVisibility());

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The cast fails with ClassCastException if the pager is given any adapter other than
        // MainFragment.CustomPagerAdapter; pages 0 to 3 must keep this order.
        MainFragment.CustomPagerAdapter adapter = (MainFragment.CustomPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof PlayFragment);
        assertTrue(adapter.getItem(1) instanceof NewsFeedFragment);
        assertTrue(adapter.getItem(2) instanceof RewindFragment);
        assertTrue(adapter.getItem(3) instanceof CompetitionsFragment);
        assertTrue(adapter.getItem(0).isResumed());

        // "Just tune in" completes the wizard; then the app asks for its permissions.
        PreferenceUtils.setWizardCompleted(main);
        // The result code 73 is passed as is; with completion already stored just above, the
        // activity must request PermissionUtils.PERMISSIONS_ALL_REQUIRED in that exact order
        // (assertArrayEquals) and keep running.
        shadowOf(main).receiveResult(wizard.intent, 73, null);
        assertArrayEquals(PermissionUtils.PERMISSIONS_ALL_REQUIRED, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(!main.isFinishing());
    }

    @Test
    public void leavingTheWizardWithoutCompletingItClosesTheApp() throws Exception {
        MainActivity main = StartApp.launch();
        ShadowActivity.IntentForResult wizard = shadowOf(main).getNextStartedActivityForResult();

        // No completion is stored in this test, so a cancelled wizard must finish the activity.
        shadowOf(main).receiveResult(wizard.intent, Activity.RESULT_CANCELED, null);

        assertTrue(main.isFinishing());
    }

    @Test
    public void menuOpensSettingsAndExitClosesTheServiceAndTheApp() throws Exception {
        // Storing completion on the application before launch differs from the first two tests;
        // 3500 ms then covers the 3 s splash.
        PreferenceUtils.setWizardCompleted(StreamApplication.getApplication());
        MainActivity main = StartApp.launch();
        StartApp.allowAdConsent();
        StartApp.run(3500);

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PreferencesActivity.class.getName(), settings.getComponent().getClassName());

        // Clears services started during launch, so the next started service read below is the one
        // Exit starts.
        shadowOf(StreamApplication.getApplication()).clearStartedServices();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_exit));
        Intent close = shadowOf(StreamApplication.getApplication()).getNextStartedService();
        assertEquals("com.renravio.action.CLOSE", close.getAction());
        assertEquals(CustomStreamPlayerService.class.getName(), close.getComponent().getClassName());
        // Exit leaves the last played station as "ECR", since nothing switched to Gold in this
        // test.
        assertEquals("ECR", CommonUtils.getLastPlayed());
        assertTrue(main.isFinishing());
    }

    @Test
    public void afterARecreateTheAdaptersNewsPageIsTheOneThePagerShows() throws Exception {
        PreferenceUtils.setWizardCompleted(StreamApplication.getApplication());
        StartApp.launch();
        StartApp.allowAdConsent();
        StartApp.run(3500);

        // a rotation: the activity is made anew from its saved state
        MainActivity main = (MainActivity) StartApp.launched.recreate().get();
        StartApp.run(3500);

        ViewPager pager = main.findViewById(R.id.viewpager);
        MainFragment.CustomPagerAdapter adapter = (MainFragment.CustomPagerAdapter) pager.getAdapter();
        // If the adapter handed out a fresh news fragment instead of the one restored into the
        // fragment manager, isAdded would be false here.
        assertTrue(adapter.getItem(MainFragment.CustomPagerAdapter.VIEW_PAGE_ID_NEWS_FRAGMENT).isAdded());
    }

}
