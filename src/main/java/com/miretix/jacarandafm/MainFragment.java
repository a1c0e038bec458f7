/*
 * Hosts the main screen: a four-page ViewPager of play, news, rewind and competitions fragments,
 * with a tab strip and toolbar, shown after a timed splash, plus control of a Cast remote display.
 * onCreateView inflates the layout and keeps the pager, app bar and splash views. onViewCreated
 * then runs the splash, wires the pager, tabs and toolbar, and registers a MediaRouter callback,
 * in that order. Selecting a Cast route starts PresentationService, and the running service is
 * kept in a static field that the page listener, the route callbacks and the static update helpers
 * all read; none of them touch the TV while it is null. The toolbar colour, tab icons and play-tab
 * title switch to a gold variant when the last-played value is gold.
 */
package com.miretix.jacarandafm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miretix.jacarandafm.competitions.CompetitionsFragment;
import com.miretix.jacarandafm.newsfeed.NewsFeedFragment;
import com.miretix.jacarandafm.newsfeed.model.NewsPageTv;
import com.miretix.jacarandafm.rewind.RewindFragment;
import com.miretix.jacarandafm.services.PresentationService;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainFragment extends Fragment {

    /**
     * Set when the remote display service is created and cleared when the route is unselected. It
     * is static so the static update helpers below can push content to the TV without holding this
     * fragment. Null means nothing is being presented.
     */
    public static PresentationService presentationService;
    /**
     * Key under which a CastDevice may arrive in the hosting activity's intent extras;
     * setupMediaRouter reads it only when no remote display service is running.
     */
    protected static final String INTENT_EXTRA_CAST_DEVICE = "CastDevice";

    public static final String TAG = "MainFragment";

    /**
     * Static, so each new view of this fragment replaces the pager and adapter that every user of
     * these fields sees.
     */
    public static ViewPager mViewPager;
    public static CustomPagerAdapter mAdapter;
    public static final int PERMISSIONS_REQUEST_CODE = 1;
    public static final int SPLASH_SCREEN_DURATION = 3000; // 3 Seconds

    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private RelativeLayout splash;
    /**
     * Device of the current Cast route, taken from the selected route's extras or from the launch
     * intent, and cleared when the route is unselected.
     */
    private CastDevice castDevice;
    private MediaRouteSelector mediaRouteSelector;
    private MediaRouter mediaRouter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main, container, false);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // This keeps 4 - 1 = 3 pages on each side of the current one. With four pages, all of them
        // stay created whichever tab is showing, so swiping never tears down a page.
        mViewPager.setOffscreenPageLimit(CustomPagerAdapter.NUM_STATIC_FRAGMENTS - 1);
        mAppBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        splash = (RelativeLayout) view.findViewById(R.id.splash_screen);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The splash runs first so the app bar and pager start hidden. All three steps rely on the
        // view fields set in onCreateView.
        showSplashScreen(SPLASH_SCREEN_DURATION);
        initViewPagerAndTabs(view);
        setupMediaRouter();
    }

    /**
     * Posts to the UI thread, draws the content behind a transparent status bar, hides the app bar
     * and pager, and shows the splash. After duration_millis (3000 when called from
     * onViewCreated), the posted runnable restores them through hideSplashScreen. Does nothing
     * when the splash view or the activity is missing.
     */
    private void showSplashScreen(final long duration_millis) {
        if (splash != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                Window window = getActivity().getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);

                mAppBarLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                splash.setVisibility(View.VISIBLE);

                // hideSplashScreen checks the activity again, so a fragment detached during the
                // delay is left alone.
                splash.postDelayed(() -> hideSplashScreen(), duration_millis);
            });
        }
    }

    /**
     * Undoes showSplashScreen: it keeps system-bar drawing, gives the status bar the dark toolbar
     * colour, and swaps the splash back for the app bar and pager.
     */
    private void hideSplashScreen() {
        if (splash != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> {

                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.toolbarBackgroundColourDark));
                splash.setVisibility(View.GONE);
                mAppBarLayout.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Builds the pager adapter, registers two page-change listeners, styles the toolbar and
     * installs it as the activity's action bar, then links the tab strip and sets its icons. The
     * host activity must be a MainActivity, as the cast below requires.
     */
    private void initViewPagerAndTabs(View view) {
        //Get handler to the activity for use later on.
        final MainActivity activity = (MainActivity) getActivity();

        // Uses the child fragment manager, so the four pages are owned by this fragment rather
        // than by the activity.
        mAdapter = new CustomPagerAdapter(getChildFragmentManager());

        //Set the pagers adapter to mAdapter, the adapter is used to decide which fragment to create
        // based on the position selected.
        mViewPager.setAdapter(mAdapter);

        //When switching between fragments, update the presentation view real-estate(android)
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Only pages 0 and 1 change the TV view. Page 0 passes false; page 1 passes true
                // and commits the news TV fragment. Pages 2 and 3 leave the TV as it was. Without
                // a running service, the news TV fragment is removed whichever page is chosen.
                if (presentationService != null) {
                    if (position == 0)
                        presentationService.updateCurrentView(false);

                    if (position == 1) {
                        presentationService.updateCurrentView(true);
                        mAdapter.frgNews.commitTvFragment();
                    }
                } else {
                    mAdapter.frgNews.removeTvFragment();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        mToolbar = view.findViewById(R.id.toolbar);

        // Holds a colour resource id, not a colour value. It is resolved with
        // ContextCompat.getColor below and reused for the tab strip.
        int toolbarBackgroundColour;
        String lastPlayed = CommonUtils.getLastPlayed();
        // Only a last-played value of gold, in any letter case, selects the gold colour; null or
        // any other value gets the default toolbar colour.
        if (lastPlayed == null || "ecr".toLowerCase().equals("jac".toLowerCase())) {
            toolbarBackgroundColour = R.color.toolbarBackgroundColour;
        } else {
            if (lastPlayed.toLowerCase().equals("gold")) {
                toolbarBackgroundColour = R.color.toolbarBackgroundColourGold;
            } else {
                toolbarBackgroundColour = R.color.toolbarBackgroundColour;
            }
        }

        mToolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.toolbarTextColour));
        mToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), toolbarBackgroundColour));
        // Only the left padding changes, to 18 dp converted to pixels; the other three sides keep
        // their current values.
        mToolbar.setPadding(UIUtil.dipToPixel(18), mToolbar.getPaddingTop(), mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());

        //Tell the activity about our application toolbar object
        activity.setSupportActionBar(mToolbar);

        //Set the toolbar title
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // Page 0 is shown first, so its title, which depends on the last-played value, becomes
            // the starting title.
            actionBar.setTitle(mAdapter.getPageTitle(0));
        }

        //get the overlayed tabLayout from the view
        final TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        //join the viewPager and tabLayout such that they are interconnected
        tabLayout.setupWithViewPager(mViewPager);
        // Must come after setupWithViewPager, which creates one tab per adapter page. setTabColor
        // and setUpTabIcons find the tab strip through getView and address tabs 0 to 3.
        setTabColor(toolbarBackgroundColour);

        //Change the tabs/indicators' inactive/active icons
        setUpTabIcons();

        // Registered after the first listener, so it runs second on each page change. It handles
        // the title, icons and analytics, leaving the TV to the first listener.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                String lastPlayed = CommonUtils.getLastPlayed();
                if (position == 0) {
                    // Returning to the play page expands the app bar again, with animation, in
                    // case scrolling another page collapsed it.
                    mAppBarLayout.setExpanded(true, true);

                }
                if (activity.getSupportActionBar() != null)
                    activity.getSupportActionBar().setTitle(mAdapter.getPageTitle(position));

                //Reset all the icons and fix the currently selected tab's icon.
                if (lastPlayed != null && lastPlayed.toLowerCase().equals("gold")) {
                    // All four tabs are reset: the selected one gets its selected drawable and the
                    // rest get their deselected ones. For example, selecting page 2 with gold last
                    // played gives gold_rewind_selected on tab 2 and deselected gold icons on tabs
                    // 0, 1 and 3.
                    TabLayout.Tab currentTab = tabLayout.getTabAt(0);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.gold_home_selected : R.drawable.gold_home_deselected);
                    currentTab = tabLayout.getTabAt(1);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.gold_news_selected : R.drawable.gold_news_deselected);
                    currentTab = tabLayout.getTabAt(2);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.gold_rewind_selected : R.drawable.gold_rewind_deselected);
                    currentTab = tabLayout.getTabAt(3);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.gold_competitions_selected : R.drawable.gold_competitions_deselected);
                } else {
                    TabLayout.Tab currentTab = tabLayout.getTabAt(0);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.home_selected : R.drawable.home_deselected);
                    currentTab = tabLayout.getTabAt(1);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.news_selected : R.drawable.news_deselected);
                    currentTab = tabLayout.getTabAt(2);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.rewind_selected : R.drawable.rewind_deselected);
                    currentTab = tabLayout.getTabAt(3);
                    currentTab.setIcon(currentTab.isSelected() ? R.drawable.competitions_selected : R.drawable.competitions_deselected);
                }

                //Analytics for current tab
                if (position == 1) {
                    // Each page sends a screen event while the activity is attached. Pages 1, 2
                    // and 3 also send a named event; page 0 does not.
                    AnalyticsUtil.localyticsEvent("DidOpenNewsTab");
                    Activity activity = getActivity();
                    if (activity != null) {
                        AnalyticsUtil.gaScreenEvent((StreamApplication) activity.getApplication(), activity, "NewsFeed");
                    }

                    {
                        // Notify the AdFragment that it is in focus
                        Fragment fragment = mAdapter.getItem(position);
                        // getItem returns the adapter's cached news fragment, and isFocused is
                        // called only when that fragment is also an AdFragment.
                        if (fragment instanceof AdFragment) {
                            LogUtil.d(TAG, "AdFragment is in focus. Calling isFocused()");
                            ((AdFragment) fragment).isFocused();
                        }
                    }

                } else if (position == 0) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        AnalyticsUtil.gaScreenEvent((StreamApplication) activity.getApplication(), activity, "Play");
                    }
                } else if (position == 2) {
                    AnalyticsUtil.localyticsEvent("DidOpenRewindTab");
                    Activity activity = getActivity();
                    if (activity != null) {
                        AnalyticsUtil.gaScreenEvent((StreamApplication) activity.getApplication(), activity, "Rewind");
                    }
                } else if (position == 3) {
                    AnalyticsUtil.localyticsEvent("DidOpenCompetitionTab");
                    Activity activity = getActivity();
                    if (activity != null) {
                        AnalyticsUtil.gaScreenEvent((StreamApplication) activity.getApplication(), activity, "Competitions");
                    }
                }
            }
        });

        // Lets onCreateOptionsMenu and onOptionsItemSelected below receive the main menu.
        setHasOptionsMenu(true);
    }

    /**
     * Chooses the gold or the default icon set and indicator colour using the same last-played
     * test as the toolbar colour. It reads the tab strip through getView, so the fragment's view
     * must already exist.
     */
    public void setUpTabIcons() {
        String lastPlayed = CommonUtils.getLastPlayed();
        TabLayout tabLayout = getView().findViewById(R.id.tabLayout);
        if (lastPlayed != null && lastPlayed.toLowerCase().equals("gold")) {
            setTabIconsGold(tabLayout);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabSelectedUnderlineColourGold));
        } else {
            setTabIcons(tabLayout);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabSelectedUnderlineColour));
        }
    }

    /**
     * Starts with tab 0 selected and the rest deselected, then clears every tab's text so only
     * icons show. It needs at least four tabs to exist.
     */
    private void setTabIconsGold(TabLayout tabLayout) {
        tabLayout.getTabAt(0).setIcon(R.drawable.gold_home_selected);
        tabLayout.getTabAt(1).setIcon(R.drawable.gold_news_deselected);
        tabLayout.getTabAt(2).setIcon(R.drawable.gold_rewind_deselected);
        tabLayout.getTabAt(3).setIcon(R.drawable.gold_competitions_deselected);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setText("");
        }
    }

    /**
     * colour is a colour resource id. requireNonNull makes a missing view or activity fail here
     * with a NullPointerException.
     */
    public void setTabColor(int colour){
        TabLayout tabLayout = Objects.requireNonNull(getView()).findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), colour));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_menu, menu);
        // The cast button gets the route selector only when setupMediaRouter has already built it;
        // the provider then lists routes matching this app's cast id.
        if (mediaRouteSelector != null) {
            MenuItem mediaRouteMenuItem = menu.findItem(R.id.action_cast);
            if (MenuItemCompat.getActionProvider(mediaRouteMenuItem) instanceof MediaRouteActionProvider){
                ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(mediaRouteMenuItem)).setRouteSelector(mediaRouteSelector);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings opens with request code 4, and its result comes back through onActivityResult,
        // which forwards it to every page. Unhandled items return false so other handlers can take
        // them.
        int itemId = item.getItemId();
        if (itemId == R.id.action_settings) {
            Intent intentSettings = new Intent(getContext(), PreferencesActivity.class);
            startActivityForResult(intentSettings, 4);
            return true;
        } else if (itemId == R.id.action_exit) {
            // Runs the app's exit routine before finishing the host activity.
            CommonUtils.onExitApp(getContext());
            getActivity().finish();
            return true;
        }

        return false;
    }

    /**
     * Same as setTabIconsGold but with the default icons, and it also dims tabs 1 to 3. An alpha
     * of 178 out of 255 gives 178 / 255 ≈ 0.7, while tab 0 stays at 255.
     */
    private void setTabIcons(TabLayout tabLayout) {
        tabLayout.getTabAt(0).setIcon(R.drawable.home_selected);
        tabLayout.getTabAt(1).setIcon(R.drawable.news_deselected);
        tabLayout.getTabAt(2).setIcon(R.drawable.rewind_deselected);
        tabLayout.getTabAt(3).setIcon(R.drawable.competitions_deselected);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setText("");
            if(i == 0)
                tab.getIcon().setAlpha(255);
            else
                tab.getIcon().setAlpha(178); //70% opacity
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters the route callback added in setupMediaRouter. The router comes from the
        // application context, so without this it would keep calling into a destroyed fragment.
        if (mediaRouter != null) {
            mediaRouter.removeCallback(mMediaRouterCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cycle through fragments and transmit the result accordingly
        int childFragmentCount = mAdapter.getCount();
        // Every page receives every result, whichever page or request code started it.
        for (int index = 0; index < childFragmentCount; index++) {
            mAdapter.getItem(index).onActivityResult(requestCode, resultCode, data);
        }

        LogUtil.v(TAG, "MainFragment's onActivityResult was called!");
    }

    //Cast logic
    public static boolean isRemoteDisplaying(){
        // True while the Cast remote display service has a running instance. It decides whether an
        // unselected route must stop the service, and where setupMediaRouter reads the device
        // from.
        return CastRemoteDisplayLocalService.getInstance() != null;
    }

    /**
     * Fixed four-page adapter whose fragments are created once in the constructor and returned by
     * getItem. Its position constants also serve as the tab indices used throughout the outer
     * class.
     */
    public class CustomPagerAdapter extends FragmentPagerAdapter {

        public static final int VIEW_PAGE_ID_PLAY_FRAGMENT = 0;
        public static final int VIEW_PAGE_ID_NEWS_FRAGMENT = 1;
        public static final int VIEW_PAGE_ID_REWIND_FRAGMENT = 2;
        public static final int VIEW_PAGE_ID_COMPETITIONS_FRAGMENT = 3;
        private static final int NUM_STATIC_FRAGMENTS = 4;
        private PlayFragment frgPlay;
        private NewsFeedFragment frgNews;
        private RewindFragment frgRewind;
        private CompetitionsFragment frgCompetitions;
        boolean isCompetiiontab;

        public CustomPagerAdapter(FragmentManager fm) {
            super(fm);

            frgPlay = new PlayFragment();
            frgNews = new NewsFeedFragment();
            frgRewind = new RewindFragment();
            frgCompetitions = new CompetitionsFragment();
        }

        /**
         * The pager may hand back a fragment that the fragment manager restored, not the one made
         * in the constructor. Keeping that one in frgNews makes the listeners' TV calls reach the
         * news page actually on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == VIEW_PAGE_ID_NEWS_FRAGMENT && item instanceof NewsFeedFragment) {
                frgNews = (NewsFeedFragment) item;
            }
            return item;
        }

        /**
         * The title for position 0 depends on last played: null gives the now-playing tab name,
         * gold in any case gives the gold app name, and anything else prefixes the now-playing
         * name with "Welcome to ". Positions outside 0 to 3 throw.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position) {
                case VIEW_PAGE_ID_PLAY_FRAGMENT:
                    String lastPlayed = CommonUtils.getLastPlayed();
                    if (lastPlayed == null) {
                        title = getString(R.string.tabNowPlaying);
                    } else if (lastPlayed.toLowerCase().equals("GOLD".toLowerCase())) {
                        title = getString(R.string.app_name_gold);
                    } else {
                        title = "Welcome to " + getString(R.string.tabNowPlaying);
                    }
                    break;
                case VIEW_PAGE_ID_NEWS_FRAGMENT:
                    title = getString(R.string.tabNews);
                    break;
                case VIEW_PAGE_ID_REWIND_FRAGMENT:
                    title = getString(R.string.tabRewind);
                    break;
                case VIEW_PAGE_ID_COMPETITIONS_FRAGMENT:
                    title = getString(R.string.tabCompetitions);
                    break;
                default:
                    throw new IllegalStateException("There is no position: " + position);
            }
            return title;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case VIEW_PAGE_ID_PLAY_FRAGMENT:
                    fragment = frgPlay;
                    break;
                case VIEW_PAGE_ID_NEWS_FRAGMENT:
                    fragment = frgNews;
                    break;
                case VIEW_PAGE_ID_REWIND_FRAGMENT:
                    fragment = frgRewind;
                    break;
                case VIEW_PAGE_ID_COMPETITIONS_FRAGMENT:
                    // Each time it is requested, the competitions page is given its own position,
                    // 3, under the key POS.
                    Bundle bundle = new Bundle();
                    bundle.putInt("POS",VIEW_PAGE_ID_COMPETITIONS_FRAGMENT);
                    frgCompetitions.setArguments(bundle);
                    fragment = frgCompetitions;
                    break;
                default:
                    throw new IllegalStateException("There is no position: " + position);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Always 4, matching the four position constants and the tab indices used by the icon
            // code.
            return NUM_STATIC_FRAGMENTS;
        }
    }

    //Cast code
    private final MediaRouter.Callback mMediaRouterCallback = new MediaRouter.Callback() {
        // Starts the remote display only for routes that carry extras. The device is read from the
        // router's selected route, not from the route argument.
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            if (route.getExtras() != null) {
                castDevice = CastDevice.getFromBundle(mediaRouter.getSelectedRoute().getExtras());
                startCastService(castDevice);
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
            // Acts only when a service is running: it stops the service, clears the shared service
            // and device so the static helpers stop sending, and removes the news page's TV
            // fragment.
            if (isRemoteDisplaying()) {
                CastRemoteDisplayLocalService.stopService();
                presentationService = null;
                castDevice = null;
                mAdapter.frgNews.removeTvFragment();
            }
        }
    };

    /**
     * Builds a selector matching both cast and remote-playback routes for the app's cast id,
     * recovers the current device, and registers mMediaRouterCallback with active discovery. After
     * a session error it runs again, rebuilding the selector and registering the same callback
     * again.
     */
    private void setupMediaRouter() {
        //Cast Init
        ArrayList<String> customCategory = new ArrayList<>();
        customCategory.add(getString(R.string.cast_id));
        mediaRouter = MediaRouter.getInstance(getContext().getApplicationContext());
        mediaRouteSelector = new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(getString(R.string.cast_id)))
                .addControlCategory(CastMediaControlIntent.categoryForRemotePlayback(getString(R.string.cast_id))).build();
        // With a service already running, the device comes from the selected route. Otherwise it
        // comes from the activity's launch extras, if any, under INTENT_EXTRA_CAST_DEVICE. With
        // neither, castDevice keeps its previous value.
        if (isRemoteDisplaying()){
            castDevice = CastDevice.getFromBundle(mediaRouter.getSelectedRoute().getExtras());
        }else {
            Bundle bundle = getActivity().getIntent().getExtras();
            if(bundle != null){
                castDevice = bundle.getParcelable(INTENT_EXTRA_CAST_DEVICE);
            }
        }
        mediaRouter.addCallback(mediaRouteSelector, mMediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
    }

    private void startCastService(CastDevice castDevice) {
        // Tapping the service notification reopens MainActivity. CLEAR_TOP with SINGLE_TOP brings
        // an existing instance to the top and delivers the intent to it instead of creating
        // another.
        Intent remoteServiceIntent = new Intent(getActivity(), MainActivity.class);
        remoteServiceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(),0,remoteServiceIntent,PendingIntent.FLAG_IMMUTABLE);
        CastRemoteDisplayLocalService.NotificationSettings settings = new CastRemoteDisplayLocalService.NotificationSettings.Builder()
                .setNotificationPendingIntent(pendingIntent).build();
        // The service class passed here is PresentationService, which is why the instance handed
        // to onServiceCreated can be cast to it.
        CastRemoteDisplayLocalService.startService(getActivity(),PresentationService.class,getString(R.string.cast_id),castDevice,settings, new CastRemoteDisplayLocalService.Callbacks() {
            @Override
            public void onServiceCreated(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
                if(castRemoteDisplayLocalService!= null){
                    // From here on, the static helpers and the page listener forward to the TV.
                    // The play page is then asked to fetch its now-playing data again.
                    presentationService = (PresentationService) castRemoteDisplayLocalService;
                    if(isRemoteDisplaying()){
                        mAdapter.frgPlay.retrieveNowPlayingFromApi();
                    }
                }
            }

            @Override
            public void onRemoteDisplaySessionStarted(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {

            }

            @Override
            public void onRemoteDisplaySessionError(Status status) {
                // On a session error the user sees a toast, the router falls back to the default
                // route, and the router setup runs again.
                initError();
                setupMediaRouter();
            }

            @Override
            public void onRemoteDisplaySessionEnded(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {

            }

            @Override
            public void onRemoteDisplayMuteStateChanged(boolean b) {

            }
        });
    }

    private void initError() {
        // Selecting the default route moves off the cast route, so the registered callback's
        // onRouteUnselected can stop a running service.
        Toast.makeText(getActivity().getApplicationContext(),"Connection Error", Toast.LENGTH_SHORT).show();
        if(mediaRouter != null){
            mediaRouter.selectRoute(mediaRouter.getDefaultRoute());
        }
    }

    //Util Methods

    public static void updateTvNews(ArrayList<NewsPageTv> newsPageTvList){
        // Each helper below does nothing while no presentation service is running, so callers need
        // not check whether casting is active.
        if(presentationService!= null)
            presentationService.updateLandingNews(newsPageTvList);
    }
    public static void updateSelectedNews(NewsPageTv newsPageTv, List<NewsPageTv> newsPageTvList){
        if(presentationService!= null)
            presentationService.updateSelectedNews(newsPageTv,newsPageTvList);
    }
    public static void updateScroll(int position){
        if(presentationService!= null)
            presentationService.updateScroll(position);
    }
    public static void updatePlayIcon(int res){
        if(presentationService!= null)
            presentationService.updatePlayIcon(res);
    }
    /**
     * Passes the cover URL, song text and show name to the TV in the same order they were
     * received.
     */
    public static void updateCurrentSongView(String coverUrl, String songInfo, String showName){
        if(presentationService!= null)
            presentationService.updateSongViews(coverUrl,songInfo,showName);
    }
    public static void updateCurrentShowView(String imageUrl, String showName, String showSummary){
        // The call passes showName, showSummary, imageUrl, which is not this method's own parameter order.
        if(presentationService!= null)
            presentationService.updateShowViews(showName,showSummary,imageUrl);

    }
}
