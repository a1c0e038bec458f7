/*
 * Shows a scrollable list of news pages fetched from a server, with native ads placed among them
 * by a MoPub adapter that wraps the news adapter. A request starts once when the view is built
 * (Initial, behind a loading overlay), again on pull-to-refresh (LoadLatest, asking for pages
 * after the newest id) and when the list reaches its end (LoadOlder, asking for pages before the
 * oldest id while a null placeholder row sits at the bottom). Each network callback moves to the
 * UI thread, merges the pages or shows the no-stories layout, then onComplete hides the overlay,
 * starts the first ad load and stops the refresh spinner. The adsNotYetRetrieved flag is shared by
 * the ad methods and isFocused, which retries ad loading while no ad unit id could be found. A TV
 * fragment can be put into, or hidden from, a holder inside the feed layout.
 */
package com.miretix.jacarandafm.newsfeed;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miretix.jacarandafm.AdFragment;
import com.miretix.jacarandafm.NewsTvFragment;
import com.miretix.jacarandafm.OnLoadMoreListener;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.config.model.Config;
import com.miretix.jacarandafm.newsfeed.adapters.NewsFeedAdapter;
import com.miretix.jacarandafm.newsfeed.callback.NewsFeedResponseCallback;
import com.miretix.jacarandafm.newsfeed.model.NewsFeedResponse;
import com.miretix.jacarandafm.newsfeed.model.NewsPage;
import com.miretix.jacarandafm.ui.GenericSwipeRefreshLayout;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.NarratiiveUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.miretix.jacarandafm.util.UIUtil;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements AdFragment so that isFocused can be called on it; here that call retries ad loading
 * until an ad unit id has been found.
 */
public class NewsFeedFragment extends Fragment implements AdFragment {

    private static final String TAG = "NewsFeedFragment";

    /**
     * The type decides the query built in initiateRefresh and how the response is merged: Initial
     * asks for 20 pages with no id, LoadOlder for 10 pages before an id, LoadLatest for pages
     * after an id with no limit.
     */
    public static enum RefreshType {
        Initial,
        LoadLatest,
        LoadOlder
    }

    private View mOverlayLoading;
    private GenericSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    private RelativeLayout lytNewsFeedNoStories;

    private NewsFeedAdapter mNewsFeedAdapter;
    private MoPubRecyclerAdapter mMoPubRecyclerAdapter;
    private LinearLayout tvControllerLayout;
    /**
     * Set by commitTvFragment and set back to null by removeTvFragment.
     */
    public NewsTvFragment newsTvFragment ;

    //indicates whether ads have not yet been retrieved.
    private boolean adsNotYetRetrieved;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad adapter only exists once onViewCreated has run, so it is destroyed only if it was
        // built.
        if (mMoPubRecyclerAdapter != null) {
            mMoPubRecyclerAdapter.destroy();
        }

    }


    //adds the Tv fragment in the news tab
    public void commitTvFragment(){
        // Must run after onCreateView, because tvControllerLayout is only assigned there. The
        // holder layout is both the view made visible and the container, so replace swaps out any
        // TV fragment put there earlier.
        newsTvFragment = new NewsTvFragment();
        tvControllerLayout.setVisibility(View.VISIBLE);

        FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.tv_holder,newsTvFragment);
        // The transaction is committed asynchronously, so the TV fragment is attached after this
        // method returns.
        fragmentTransaction.commit(); }

    public void removeTvFragment(){
        newsTvFragment = null;
        // The null check lets this run before the view exists; only the holder is hidden and no
        // transaction detaches the fragment.
        if(tvControllerLayout != null){
            tvControllerLayout.setVisibility(View.GONE);
        }


    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_news_feed, container, false);
        tvControllerLayout = (LinearLayout)rootView.findViewById(R.id.tv_holder);
        mSwipeRefreshLayout = (GenericSwipeRefreshLayout)rootView.findViewById(R.id.swipeRefresh);
        mRecyclerView = (RecyclerView)rootView.findViewById(R.id.rvNewsPages);
        // Tells RecyclerView that adapter changes do not alter its own size, so item inserts need
        // no full relayout of the parent.
        mRecyclerView.setHasFixedSize(true);

        mOverlayLoading = rootView.findViewById(R.id.lytNewsFeedOverlayLoading);
        lytNewsFeedNoStories = (RelativeLayout)rootView.findViewById(R.id.lytNewsFeedNoStories);

        //default to which is to indicate that ads have not yet been retrieved.
        adsNotYetRetrieved = true;
        mNewsFeedAdapter = new NewsFeedAdapter(getContext(), new OnNewsFeedItemClicked());
        mNewsFeedAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {


                //get the last news page in the list but also ensure that it is not null as it
                // may well be a load more progress bar.
                NewsPage lastNewsPage = ((NewsPage)mNewsFeedAdapter.getItem(mNewsFeedAdapter.getItemCount() - 1));
                // A null last item means the placeholder row is already at the end, so a LoadOlder
                // request is running and a second one is not started. Example: with the last
                // page's id 512, a null row is appended and the request asks for
                // limit=10&before_id=512.
                if(lastNewsPage != null) {
                    // The placeholder must stay the last item, since every LoadOlder outcome
                    // removes the item at getItemCount() - 1.
                    mNewsFeedAdapter.addItem(null);
                    LogUtil.d(TAG, String.format(Locale.ENGLISH, "Loading more news stories for after the id=[%d]", lastNewsPage.id));
                    initiateRefresh(lastNewsPage.id, RefreshType.LoadOlder);
                }
            }
        });

        mRecyclerView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                    }
                }
        );

        Button tryAgainButton = (Button)rootView.findViewById(R.id.btnNewsFeedTryAgain);
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Undoes what an empty failed load does: brings back the list container hidden by
                // the callbacks, hides the no-stories layout and starts a fresh Initial load with
                // no id.
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                lytNewsFeedNoStories.setVisibility(View.GONE);
                showLoadingOverlay();
                initiateRefresh(-1, RefreshType.Initial);
            }
        });

        //initiate a full refresh to load the initial stories.
        if(mNewsFeedAdapter.getItemCount() == 0) {
            // The overlay stays up until onComplete handles an Initial request.
            showLoadingOverlay();
            initiateRefresh(-1, RefreshType.Initial);
        }


        return rootView;
    }

    @Override
    public void isFocused() {
        // The flag is still true after a failed lookup in getAdUnitId, so each call retries until
        // an id is found.
        if(adsNotYetRetrieved) {
            LogUtil.d(TAG, "Ads have not yet been retrieved. Starting retrieval now if possible.");
            loadAd();
        }
    }


    /**
     * This is kicked off when the fragment is completley created, i.e. after the view as beem created.
     * This essentially sets up the recycler view.
     *
     * @param view The fragments view.
     * @param savedInstanceState Object carrying the fragment's state info.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the views and the news adapter assigned there already exist.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewsFeedAdapter.setRecyclerView(mRecyclerView);

        //initialise the mopub recycler adapter.
        MoPubNativeAdPositioning.MoPubServerPositioning adserverMopubPositioning = MoPubNativeAdPositioning.serverPositioning();
        // The ad adapter inserts ad rows at positions given by the ad server, so RecyclerView
        // positions no longer match news adapter positions; the click listener converts them back.
        // requireNonNull throws if the fragment has no activity.
        mMoPubRecyclerAdapter = new MoPubRecyclerAdapter(Objects.requireNonNull(getActivity()), mNewsFeedAdapter, adserverMopubPositioning);
        // KEEP_ADS_FIXED keeps ads at their positions when news pages are inserted, for example at
        // the start by a LoadLatest merge.
        mMoPubRecyclerAdapter.setContentChangeStrategy(MoPubRecyclerAdapter.ContentChangeStrategy.KEEP_ADS_FIXED);

        // Binds the ad's title, privacy icon, main image and call-to-action text to views in the
        // view_ad layout, used by the renderer registered below.
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.view_ad)
                .titleId(R.id.txtAdTitle)
                .privacyInformationIconImageId(R.id.imgAdPrivacyImage)
                .iconImageId(R.id.imgAdMainImage)
                .callToActionId(R.id.txtCallToAction)
                .build();

        MoPubStaticNativeAdRenderer staticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        mMoPubRecyclerAdapter.registerAdRenderer(staticNativeAdRenderer);

        mRecyclerView.setAdapter(mMoPubRecyclerAdapter);

        mSwipeRefreshLayout.setOnChildScrollUpListener(new GenericSwipeRefreshLayout.OnChildScrollUpListener() {
            @Override
            public boolean canChildScrollUp() {
                // Returns true, which blocks the pull-to-refresh gesture, when there is no first
                // child or the first visible child is partly scrolled above the top; an empty list
                // therefore cannot be pulled to refresh.
                return mRecyclerView.getChildAt(0) == null || mRecyclerView.getChildAt(0).getTop() < 0;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LogUtil.v(TAG, "onRefresh called from SwipeRefreshLayout");
                // Position 0 of the news adapter, not of the ad adapter, so an ad shown at the top
                // does not affect which id is used.
                NewsPage newestNewsPage = ((NewsPage)mNewsFeedAdapter.getItem(0));
                //ensure that the newest news page is not null as it could be the load more progress bar
                if(newestNewsPage != null ) {
                    // With a newest page id of 730 this requests after_id=730, and the response is
                    // prepended.
                    int newsAfterId = mNewsFeedAdapter.getItemCount() > 0 ? newestNewsPage.id : -1;
                    initiateRefresh(newsAfterId, RefreshType.LoadLatest);
                }
            }
        });
    }

    /**
     * Prefers the ad unit id from the retrieved config; before that, falls back to the id cached
     * in preferences; with neither it returns null and re-arms adsNotYetRetrieved so isFocused
     * tries again. The config branch may still return an empty id, which the callers check.
     */
    private String getAdUnitId(){
        Config config = StreamApplication.getConfig();
        if(!config.isConfigRetrieved()){
            FragmentActivity activity = getActivity();
            String adUnitId = null;
            if(activity != null){
                adUnitId = PreferenceUtils.getAdUnitId(activity);
            }
            if(adUnitId != null){
                LogUtil.d(TAG, "Config not retrieved, using ad unit id from shared preferences");
                return adUnitId;
            }else{
                LogUtil.d(TAG, "Config has not yet been retrieved and no cached ad unit id was found.. Cannot load ads.");
                adsNotYetRetrieved = true;
                return null;
            }
        }else{
            LogUtil.d(TAG, "Using the ad unit retrieved from the config.");
            return config.getAdUnitId();
        }
    }

    /**
     * Loads an ad if possible.
     */
    private void loadAd(){
            // Without an id nothing more is done and the flag keeps whatever getAdUnitId left.
            String adUnitId = getAdUnitId();
            if(adUnitId == null){
                return;
            }

            // The set of ad assets the request asks the ad server for.
            EnumSet<RequestParameters.NativeAdAsset> request =
                    EnumSet.of(
                            RequestParameters.NativeAdAsset.TITLE,
                            RequestParameters.NativeAdAsset.ICON_IMAGE,
                            RequestParameters.NativeAdAsset.TEXT,
                            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT
                            );

            RequestParameters requestParameters = new RequestParameters.Builder()
                    .desiredAssets(request)
                    .build();

            // The flag is cleared only when the ad adapter exists and the id is non-empty, so a
            // call before onViewCreated or with an empty id leaves isFocused free to try again.
            if(mMoPubRecyclerAdapter != null) {

                if(!TextUtils.isEmpty(adUnitId)) {
                    LogUtil.d(TAG, "About to perform the request to load an ad.");

                    //as we will keep the ad fixed and not refresh it, ad retrieval will stop now as we will not be refreshing.
                    adsNotYetRetrieved = false;
                }else{
                    LogUtil.d(TAG, "Ad unit id is null or empty. Will not load ad.");
                }
            }

    }

    /**
     * Refreshes an existing ad if possible.
     */
    private void refreshAd(){
        // Uses the same id lookup and checks as loadAd; it is called after each LoadLatest merge
        // that lands on a non-empty list.
        String adUnitId = getAdUnitId();
        if(adUnitId == null){
            return;
        }
        if(mMoPubRecyclerAdapter != null) {

            if(!TextUtils.isEmpty(adUnitId)) {
                LogUtil.d(TAG, "About to perform the request to refresh the ad");

                adsNotYetRetrieved = false;
            }else{
                LogUtil.d(TAG, "Ad unit id is null or empty. Will not refresh ad.");
            }
        }
    }

    /**
     * Based on the kind of refresh the parameters are setup and send to the server via the NewsFeedRequest object
     *
     * In case of loading the latest content, the refresh indicator is shown.
     *
     * @param newsAfterId The id of the news page that we want content after.
     * @param refreshType Determines whether this is a full reload or just some new/older content.
     */
    public void initiateRefresh(int newsAfterId, final NewsFeedFragment.RefreshType refreshType){

        LogUtil.i(TAG, "initiating a data refresh");
        // The spinner is switched on here for LoadLatest even when not started by a pull, and
        // onComplete switches it off for every type but LoadOlder.
        if(refreshType == RefreshType.LoadLatest) { mSwipeRefreshLayout.setRefreshing(true); }

        //take a reference to the activity as a stand alone reference will not become invalidated if the fragments activity becomes detached.
        final Activity activity = getActivity();

        // The string is passed unchanged to the request. Traces: Initial with -1 gives limit=20;
        // LoadOlder with 512 gives limit=10&before_id=512; LoadLatest with 730 gives
        // &after_id=730, replacing the null set by the switch; LoadLatest with -1 stays null.
        String additionalParameters = null;
        switch (refreshType) {
            case Initial:
                additionalParameters = "limit=20";
                break;
            case LoadOlder:
                additionalParameters = "limit=10";
                break;
            default:
                break;

        }
        if(newsAfterId != -1){
            if(refreshType == RefreshType.LoadLatest) {
                additionalParameters = "&after_id=" + newsAfterId;
            }else if(refreshType == RefreshType.LoadOlder){
                additionalParameters += "&before_id=" + newsAfterId;
            }
        }

        // A new request object is made each time because performRequestAsync adds its path
        // segments and query parameters to the object, so reuse would append them again.
        NewsFeedRequest newsFeedRequest = new NewsFeedRequest();
        newsFeedRequest.performRequestAsync(additionalParameters, new NewsFeedResponseCallback() {
            @Override
            public void onSuccessful(final NewsFeedResponse newsFeedResponse) {

                // If the activity is gone or finishing, the result is dropped and onComplete is
                // skipped, so the overlay and spinner are left as they are.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // Adapter and view changes are posted to the UI thread because the callback can
                // arrive on another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A null response is what the request passes on when the body was empty.
                        if (newsFeedResponse != null) {

                            if(refreshType == RefreshType.LoadOlder){
                                // The placeholder is removed before merging so older pages follow
                                // the real last page and the empty check below ignores it.
                                mNewsFeedAdapter.removeItem(mNewsFeedAdapter.getItemCount() -1);
                                mNewsFeedAdapter.setLoaded();
                            }

                            LogUtil.d(TAG, "News feed retrieved: %s", newsFeedResponse);
                            // After placeholder removal an empty adapter is filled with bindData;
                            // otherwise LoadLatest prepends and refreshes the ad, and LoadOlder or
                            // a repeated Initial appends.
                            if (mNewsFeedAdapter.getItemCount() > 0) {
                                if (refreshType == RefreshType.LoadLatest) {
                                    mNewsFeedAdapter.addItemsToStart(newsFeedResponse.pages);
                                    //refresh the ad if we asked for newest news pages.
                                    refreshAd();
                                } else {
                                    mNewsFeedAdapter.addItems(newsFeedResponse.pages);
                                }
                            } else {
                                mNewsFeedAdapter.bindData(newsFeedResponse.pages);
                            }
                        } else {
                            LogUtil.d(TAG, "No news feed pages were retrieved. itemCount=[%d]", mNewsFeedAdapter.getItemCount());
                            // The no-stories layout replaces the list only when nothing is shown;
                            // pages already loaded stay visible.
                            if (mNewsFeedAdapter.getItemCount() == 0) {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                lytNewsFeedNoStories.setVisibility(View.VISIBLE);
                            }

                            if(refreshType == RefreshType.LoadOlder){
                                mNewsFeedAdapter.removeItem(mNewsFeedAdapter.getItemCount() -1);
                                mNewsFeedAdapter.setLoaded();
                            }
                        }
                    }
                });

                // onComplete posts its own runnable after the merge runnable, so on the UI thread
                // it runs after the merge.
                onComplete();
            }

            @Override
            public void onFailed() {

                // Same guard as on success: a failed load against a finishing activity changes
                // nothing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(TAG, "No news feed pages were retrieved. itemCount=[%d]", mNewsFeedAdapter.getItemCount());
                        // Same handling as an empty success: hide the list only when it holds
                        // nothing, and drop the placeholder for LoadOlder.
                        if (mNewsFeedAdapter.getItemCount() == 0) {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            lytNewsFeedNoStories.setVisibility(View.VISIBLE);
                        }

                        if(refreshType == RefreshType.LoadOlder){
                            mNewsFeedAdapter.removeItem(mNewsFeedAdapter.getItemCount() -1);
                            mNewsFeedAdapter.setLoaded();
                        }
                    }
                });

                onComplete();
            }

            private void onComplete() {
                // Reads the fragment's current activity rather than the one captured earlier, so
                // if the fragment has been detached the overlay and spinner are not reset.
                Activity lifecycleActivity = getActivity();

                if (lifecycleActivity == null || lifecycleActivity.isFinishing()) {
                    return;
                }

                lifecycleActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        //initially when the equest was first performed(i.e. when the app was started)
                        //a loading overly was blocking the screen.
                        //if this was the initial request, then  hide the overlay.
                        if (refreshType == RefreshType.Initial) {
                            // The first ad load waits for the Initial request to finish, whether
                            // it succeeded or failed.
                            hideLoadingOverlay();
                            //load the first ad.
                            loadAd();
                        }

                        // LoadOlder never turned the spinner on, so it is only turned off for the
                        // other types.
                        if(refreshType != RefreshType.LoadOlder) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
            }
        });

    }

    /**
     * Fades the loading overlay in while news pages are being requested.
     */
    private void showLoadingOverlay(){
        UIUtil.fadeViewIn(mOverlayLoading);
    }

    /**
     * Fades the loading overlay out once the initial request has completed.
     */
    private void hideLoadingOverlay(){
        UIUtil.fadeViewOut(mOverlayLoading);

    }

    /**
     * Receives a position in the ad-wrapped list and maps it back to the news adapter before
     * opening the page.
     */
    private class OnNewsFeedItemClicked implements NewsFeedAdapter.OnItemClickListener{
        @Override
        public void onItemClicked(int originalPosition) {
            LogUtil.d(TAG, "News Page was clicked: originalPosition=[%d]", originalPosition);
            if(mMoPubRecyclerAdapter != null && mNewsFeedAdapter != null){
                // Converts through the ad adapter; for example, with one ad at row 2, a click on
                // row 3 maps to news item 2.
                int adjustedPosition = mMoPubRecyclerAdapter.getOriginalPosition(originalPosition);
                NewsPage newsPage = (NewsPage) mNewsFeedAdapter.getItem(adjustedPosition);
                LogUtil.d(TAG, "News Page was clicked: originalPosition=[%d] adjustedPosition=[%d] %s ", originalPosition, adjustedPosition, newsPage);

                // Null for the placeholder row, which opens nothing.
                if(newsPage != null){
                    openNewsPage(newsPage);
                }
            }
        }

        /**
         * Does nothing when the fragment has no activity, because the intent needs it as its
         * context.
         */
        private void openNewsPage(NewsPage newsPage) {
            if (getActivity() != null) {
                LogUtil.d(TAG, "News Page was clicked: %s", newsPage);
                final HashMap<String, String> eventAttributes = new HashMap<String, String>();
                eventAttributes.put("title", newsPage.title);
                // Records an analytics event carrying the page title before the page is opened.
                AnalyticsUtil.localyticsEvent("DidOpenNewsArticle", eventAttributes);

                // The web activity receives the page URL and title as string extras under these
                // keys.
                Intent intent = new Intent(getActivity(), NewsFeedWebActivity.class);
                intent.putExtra("com.renravio.newsfeed.NEWS_FEED_INTENT_KEY_NEWS_URL", newsPage.url);
                intent.putExtra("com.renravio.newsfeed.NEWS_FEED_INTENT_KEY_NEWS_TITLE", newsPage.title);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an event named by TAG each time the fragment resumes; requireNonNull throws if the
        // fragment has no context.
        NarratiiveUtils.logEvent(Objects.requireNonNull(getContext()), TAG);
    }
}
