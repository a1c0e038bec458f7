/*
 * Builds the settings screen of a streaming app: two stored switches, social sign-in and sign-out,
 * and links for rating, sharing, support and chat. The stored login type from PreferenceUtils is
 * the shared state: sign-in and sign-out write it, and the options menu, the sign-out button and
 * the profile panel are redrawn from it. Each Facebook or Google sign-in or sign-out ends in an
 * asynchronous CAS session call, and the UI is refreshed in that call's callback. The activity
 * binds to the stream service in onCreate and unbinds in onDestroy, and runs the shake detector
 * only between onResume and onPause.
 */
package com.miretix.jacarandafm;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.cas.callback.CasActionCompletedCallback;
import com.miretix.jacarandafm.facebook.FacebookUtils;
import com.miretix.jacarandafm.facebook.callback.GetFacebookEmailCallback;
import com.miretix.jacarandafm.facebook.listeners.FacebookLoginCompletedListener;
import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;
import com.miretix.jacarandafm.google.GoogleUtils;
import com.miretix.jacarandafm.google.listeners.GoogleLoginCompletedListener;
import com.miretix.jacarandafm.google.model.GoogleLoginResult;
import com.miretix.jacarandafm.songs.model.CurrentPLayingSongInfo;
import com.miretix.jacarandafm.ui.PressAnimator;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PermissionUtils;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.miretix.jacarandafm.util.UIUtil;
import com.renravio.stream.Song;
import com.renravio.stream.StreamPlayerService;
import com.renravio.stream.StreamPlayerServiceListener;
import com.renravio.stream.StreamPlayerServiceMonitor;
import com.renravio.stream.StreamState;
import com.kyleduo.switchbutton.SwitchButton;
import com.squareup.seismic.ShakeDetector;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Inherits getGoogleApiClient, REQUIRED_PERMISSIONS and the Facebook and Google login listener
 * registration from LoginActivity. hearShake is the ShakeDetector.Listener callback.
 */
public class PreferencesActivity extends LoginActivity implements ShakeDetector.Listener {

    private static final String TAG = "PreferencesActivity";

    /**
     * Request code for the contacts permission prompt. onRequestPermissionsResult acts only on
     * this code, so the chat flow resumes only after this particular request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 999;

    //Services
    private boolean serviceBound = false;
    /**
     * Set as soon as bindService is called, before any connection exists. It is kept apart from
     * serviceBound because a bind may be requested and never connect, or may still need unbinding
     * after the service process died.
     */
    private boolean bindRequested = false;
    /**
     * The binder cast in onServiceConnected. It is used to register and remove the listener, and
     * is null before connection and after onServiceDisconnected.
     */
    private StreamPlayerServiceMonitor serviceMonitor = null;
    /**
     * Null until the asynchronous bind completes, so the wifi switch listener checks it before
     * each use.
     */
    private StreamPlayerService streamPlayerService;

    //UI
    RelativeLayout rlOnlyPlayOverWifi;
    RelativeLayout rlMuteNotifications;
    RelativeLayout rlRateOurApp;
    RelativeLayout rlPrivacyPolicy;
    RelativeLayout rlHelpSupport;
    RelativeLayout rlConnectFacebook;
    RelativeLayout rlConnectTwitter;
    RelativeLayout rlShare;
    RelativeLayout rlConnectWhatsapp;
    /**
     * These switches mirror stored preferences, and their change listeners write each change back
     * through PreferenceUtils.
     */
    SwitchButton sbOnlyPlayOverWifi;
    SwitchButton sbMuteNotifications;
    /**
     * Login-state views. updateProfileDetails shows or hides the connect buttons, logged-in badges
     * and profile texts together, according to the stored login type.
     */
    ImageView imageLoginFb;
    ImageView imageLoginGoogle;
    Button signOutButton;
    CircleImageView imageLoggedInGoogle;
    CircleImageView imageLoggedInFb;
    CircleImageView imageProfilePic;
    TextView textNotSignedIn;
    TextView textProfileEmail;
    TextView textProfileName;

    //Shake detection
    private ShakeDetector shakeDetector;

    /**
     * Order matters: the layout must be set before the findViewById calls, and the switches must
     * be filled before their change listeners are attached.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_preferences);

        //Initialize the shakeDetector
        this.shakeDetector = new ShakeDetector(this);

        //Setup the toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tlbPreferences);

        // The toolbar becomes the action bar, so onCreateOptionsMenu inflates into it and the up
        // arrow reports android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        //Get the necessary UI references
        imageProfilePic = (CircleImageView)findViewById(R.id.imgProfilePic);
        imageLoggedInFb = (CircleImageView)findViewById(R.id.imgLoggedInFb);
        imageLoggedInGoogle = (CircleImageView)findViewById(R.id.imgLoggedInGoogle);
        textNotSignedIn = (TextView)findViewById(R.id.textSignedOut);
        textProfileName = (TextView)findViewById(R.id.textPreferencesLoginName);
        textProfileEmail = (TextView)findViewById(R.id.textPreferencesEmail);
        imageLoginFb = (ImageView)findViewById(R.id.imgLoginFb);
        imageLoginGoogle = (ImageView)findViewById(R.id.imgLoginGoogle);
        rlOnlyPlayOverWifi = (RelativeLayout)findViewById(R.id.playOverWifiSettingContainer);
        rlMuteNotifications = (RelativeLayout)findViewById(R.id.muteNotificationsSettingContainer);
        rlRateOurApp = (RelativeLayout)findViewById(R.id.rateOurAppSettingContainer);
        rlPrivacyPolicy = (RelativeLayout) findViewById(R.id.privacyPolicyContainer);
        rlHelpSupport = (RelativeLayout)findViewById(R.id.helpSupportSettingContainer);
        rlConnectFacebook = (RelativeLayout) findViewById(R.id.connectFacebookSettingContainer);
        rlConnectTwitter = (RelativeLayout) findViewById(R.id.connectTwitterSettingContainer);
        rlShare = (RelativeLayout) findViewById(R.id.shareSettingContainer);
        rlConnectWhatsapp = (RelativeLayout) findViewById(R.id.connectWhatsappSettingContainer);
        sbOnlyPlayOverWifi = (SwitchButton) findViewById(R.id.sbPreferencesWifiOnly);
        sbMuteNotifications = (SwitchButton) findViewById(R.id.sbPreferencesMuteNotifications);
        signOutButton = (Button)findViewById(R.id.btnSignOut);

        // A TextView scrolls a marquee only while it is selected. This has an effect only if the
        // layout gives the name marquee ellipsizing.
        textProfileName.setSelected(true);

        //Bind to the StreamPlayerService
        LogUtil.d(TAG, "About to bind to the service.");
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives later
        // in serviceConnection.onServiceConnected, so streamPlayerService is still null for the
        // rest of onCreate.
        Intent intent = new Intent(this, CustomStreamPlayerService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set right after the request so that doUnbind calls unbindService even if
        // onServiceConnected never fires.
        bindRequested = true;

        //Hookup click listeners
        setupOnClickListeners();
        //Preselect the switches
        populateSwitches();
        //Hookup change listeners
        setupOnCheckedChangeListeners();
        //Fill in the profile details if any
        updateProfileDetails();

    }

    /**
     * Paired with onResume, so shake sensing runs only while the screen is in the foreground.
     */
    @Override
    protected void onPause() {

        super.onPause();

        //Stop listening for shakes
        LogUtil.d(TAG, "No longer listening for shakes of the phone.");
        shakeDetector.stop();
    }

    /**
     * Runs on every return to the foreground, so the analytics screen event is logged on each
     * resume, not only on creation.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //GA
        AnalyticsUtil.gaScreenEvent((StreamApplication)getApplication(), this, "Preferences");

        //Start listening for shakes
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        LogUtil.d(TAG, "Started listening for shakes of the phone.");
        shakeDetector.start(sensorManager);
    }

    /**
     * Releasing the listener and binding here means the service outlives this screen only if
     * another component holds it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //Unbind from the service
        doUnbind();
    }

    /**
     * Removes the listener while serviceMonitor is still set, then releases the connection. After
     * the service process dies, onServiceDisconnected has already cleared serviceBound, so only
     * unbindService runs.
     */
    protected synchronized void doUnbind() {

        // bindRequested guards against a second unbind, because unbindService throws for a
        // connection that is no longer bound. The flags are cleared first, and the method is
        // synchronized with itself, so only one caller gets past each check.
        if (serviceBound) {

            //Detach our listener from the service
            serviceBound = false;
            // serviceMonitor is non-null here, because serviceBound is true only between
            // onServiceConnected, which sets the monitor first, and onServiceDisconnected, which
            // clears both.
            serviceMonitor.removeListener(streamPlayerServiceListener);
        }
        if (bindRequested) {
            bindRequested = false;
            unbindService(serviceConnection);
        }
    }

    /**
     * Delegates to setUpButtons, which attaches every click handler and also sets the first
     * visibility of the sign-out button.
     */
    private void setupOnClickListeners() {

        setUpButtons();

    }

    /**
     * The wifi switch both stores its value and pushes it to the live service. The mute switch
     * only stores its value.
     */
    private void setupOnCheckedChangeListeners() {

        //Listeners for play over wifi
        sbOnlyPlayOverWifi.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            //Define behavior when a wifi checkbox is checked / unchecked
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                LogUtil.d(TAG, "OnlyPlayOverWifi checked state has changed. isChecked=[%s]", isChecked);

                //Record this value
                PreferenceUtils.setOnlyPlayOverWifi(getApplicationContext(), isChecked);

                //Inform the service of the wifi only setting
                if (streamPlayerService != null) {
                    streamPlayerService.setWifiOnlyMode(isChecked);
                }
            }
        });

        // No service call is made for this switch, so muting takes effect only where the stored
        // preference is read.
        sbMuteNotifications.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                //Record this setting
                LogUtil.d(TAG, "MuteNotifications checked state has changed. isChecked=[%s]", isChecked);
                PreferenceUtils.setMuteNotifications(getApplicationContext(), isChecked);
            }
        });

    }

    /**
     * Re-run whenever invalidateOptionsMenu is called after a sign-in or sign-out. The item is
     * hidden only for NOT_LOGGED_IN and shown for every other stored login type.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.preferences_menu, menu);

        //Change the visibility of the settings menu item
        MenuItem settingsMenuItem = menu.findItem(R.id.action_preferences_settings);
        int loginType = PreferenceUtils.getLoginType(this);
        switch (loginType) {

            case PreferenceUtils.NOT_LOGGED_IN:
                settingsMenuItem.setVisible(false);
                break;
            default:
                settingsMenuItem.setVisible(true);

        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // This menu item performs a sign-out, the same as the sign-out button.
        if (itemId ==  R.id.action_preferences_settings) {
            signOut();
            return true;
        }

        else if (itemId == android.R.id.home) {
            // Finishes the activity rather than building an up-navigation stack, so the user
            // returns to whatever screen started it.
            this.finish();
            return true;
        }

        // Any other item is handled by the inherited activity behaviour.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches click handlers to the login images, to each settings row and to the sign-out
     * button. It then shows the sign-out button for any login type other than NOT_LOGGED_IN.
     */
    private void setUpButtons() {

        //Setup button animations
        new PressAnimator(imageLoginFb, imageLoginFb);
        new PressAnimator(imageLoginGoogle, imageLoginGoogle);

        //Click handlers for the Facebook and Google buttons
        imageLoginFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIntoFacebook();
            }
        });

        imageLoginGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIntoGoogle();
            }
        });

        //Click handlers for each of the settings rows. Clicking anywhere in
        //the row should force the row to respond as if the Switch had been clicked on
        rlOnlyPlayOverWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle() flips the checked state, which fires the OnCheckedChangeListener from
                // setupOnCheckedChangeListeners. Tapping the row therefore stores the preference
                // exactly as a tap on the switch does.
                sbOnlyPlayOverWifi.toggle();
            }
        });

        rlMuteNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sbMuteNotifications.toggle();
            }
        });

        //Click handler for RateOurApp row
        rlRateOurApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme is resolved by an installed store app, and the package id is
                // fixed inside the URI string.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.miretix.ecr"));
                startActivity(intent);
            }
        });

        // Opens the privacy page in whichever app handles a web URL.
        rlPrivacyPolicy.setOnClickListener(view -> {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station.example/privacy-policy/"));
            startActivity(intent);
        });

        //Click handler for sending an email to the developers to get help/support
        rlHelpSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] TO = {"support@station.example"};
                // The subject is the app name followed by a fixed literal suffix.
                String subject = getString(R.string.app_name) + " - 1.8.0";
                composeEmail(TO, subject);
            }
        });

        //Click handler for accessing the Facebook page of the station
        rlConnectFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the station's page through any app that can view web URLs.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse("https://www.facebook.com/examplestation/");
                browserIntent.setData(data);
                startActivity(browserIntent);
            }
        });

        //Click handler for accessing the Twitter page of the station
        rlConnectTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse("https://twitter.com/examplestation/");
                browserIntent.setData(data);
                startActivity(browserIntent);
            }
        });

        //Click handler for connecting over WhatsApp
        rlConnectWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Check the contacts permissions
                if (!PermissionUtils.hasPermissions(PreferencesActivity.this, PermissionUtils.PERMISSIONS_REQUIRED_CONTACTS)) {
                    // The result comes back in onRequestPermissionsResult with
                    // PERMISSIONS_REQUEST_CODE, which repeats the contact check below.
                    ActivityCompat.requestPermissions(PreferencesActivity.this, PermissionUtils.PERMISSIONS_REQUIRED_CONTACTS, PERMISSIONS_REQUEST_CODE);
                } else {
                    // Looks the fixed number up in the contacts. With no match, the user is asked
                    // to create the contact first. With a match, the chat opens directly.
                    if (!contactExists(PreferencesActivity.this, "0215550123")) {
                        //Show dialog to create contact
                        showCreateContactDialog();
                    } else {
                        //Open WhatsApp
                        openWhatsApp();
                    }
                }
            }
        });

        //Click handler for sharing the app
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Build the send intent
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");

                //Build the default share string
                String appName = getString(R.string.app_name);
                String shareUrl = getString(R.string.shareUrl);
                // Stays null unless both song fields are present, which sends the next step to the
                // generic message.
                String shareString = null;

                //If we have the current meta data then use that info to share a more custom/dymamic message
                final CurrentPLayingSongInfo songInfo = StreamApplication.getCurrentSongInfo();

                // Both title and artist must be non-empty. For example, a song with a title but an
                // empty artist falls back to shareStringNoMeta.
                if (songInfo != null && !TextUtils.isEmpty(songInfo.title) && !TextUtils.isEmpty(songInfo.artist)) {
                    shareString = getString(R.string.shareStringWithMeta, songInfo.title, songInfo.artist, appName, shareUrl);
                }

                //If we were not able to build the custom message then fallback to the default
                if (TextUtils.isEmpty(shareString)) {
                    shareString = getString(R.string.shareStringNoMeta, appName, shareUrl);
                }

                intent.putExtra(Intent.EXTRA_TEXT, shareString);
                // createChooser shows the app picker each time instead of reusing a default share
                // target.
                startActivity(Intent.createChooser(intent, getString(R.string.shareUsing)));
            }
        });

        //Click handler for signing out
        signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
            }
        });

        //Manage the visibility of the signout button
        int loginType = PreferenceUtils.getLoginType(this);

        // Sets the first visibility only. updateProfileDetails resets it after every sign-in or
        // sign-out.
        switch(loginType) {

            case PreferenceUtils.NOT_LOGGED_IN:
                signOutButton.setVisibility(View.GONE);
                break;
            default:
                signOutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The address array and
     * subject travel as extras. When no app resolves, nothing happens and no message is shown.
     */
    private void composeEmail(String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Only FB_USER takes the Facebook path. Every other stored value, GOOGLE_USER included, goes
     * through the Google sign-out.
     */
    private void signOut() {

        //Find out which user is currently logged in
        switch(PreferenceUtils.getLoginType(this)) {

            case PreferenceUtils.FB_USER :

                //Sign out Facebook user
                signOutFacebook();

                break;
            default :

                //Sign out Google user
                signOutGoogle();
        }
    }

    /**
     * Waits for the Google sign-out result before touching local state. Only a successful status
     * marks the user logged out, deletes the CAS session and refreshes the UI. A failed status
     * leaves everything as it was.
     */
    private void signOutGoogle() {

        GoogleUtils.logout(getGoogleApiClient(), new ResultCallback<Result>() {
            @Override
            public void onResult(@NonNull Result result) {

                Status status = result.getStatus();

                if (status.isSuccess()) {

                    //Setting the login method to NOT_LOGGED_IN
                    PreferenceUtils.setLoginType(PreferencesActivity.this, PreferenceUtils.NOT_LOGGED_IN);
                    invalidateOptionsMenu();

                    //Disable the button(s) to prevent sign ins while we prepare to sign out
                    disableButtons();

                    //Inform CAS of our new login status
                    if (!isFinishing()) {

                        // setCanceledOnTouchOutside(true) also turns on cancelability, overriding
                        // the false passed to show. The CAS callback still dismisses the dialog
                        // when it completes.
                        final ProgressDialog progressDialog = ProgressDialog.show(PreferencesActivity.this, "Signing out", "Please wait", true, false);
                        progressDialog.setCanceledOnTouchOutside(true);

                        // The boolean is false on this Google path and true on the Facebook path.
                        // success is not read, so the screen becomes logged out whether or not the
                        // CAS deletion succeeded.
                        CasManager.getInstance().deleteCasSessionAsync(PreferencesActivity.this, false, new CasActionCompletedCallback() {
                            @Override
                            public void onCompleted(boolean success) {

                                progressDialog.dismiss();

                                //Setting the login method to NOT_LOGGED_IN, but this time we're accounting for the CAS call as well
                                PreferenceUtils.setLoginType(PreferencesActivity.this, PreferenceUtils.NOT_LOGGED_IN);
                                invalidateOptionsMenu();

                                //Update the UI
                                updateProfileDetails();

                                //Enable the button(s) again
                                enableButtons();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Unlike the Google path, this ends the provider session immediately and does not wait for a
     * result. The stored login type is changed only inside the CAS callback.
     */
    private void signOutFacebook() {

        // Runs before the static AccessToken read below, which depends on the SDK state.
        FacebookUtils.initializeFacebookSDK(getApplication());

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Facebook logout is only needed while a current token is valid. The CAS logout and the
        // stored login type are handled either way.
        if (accessToken != null && !accessToken.isExpired()) {
            LogUtil.d(TAG, "Logging out of Facebook for this app.");
            LoginManager.getInstance().logOut();
        }

        //Disable the buttons
        disableButtons();

        //CAS logout
        if (!isFinishing()) {

            final ProgressDialog progressDialog = ProgressDialog.show(this, "Signing out", "Please wait", true, false);
            progressDialog.setCanceledOnTouchOutside(true);

            // Passes true, where the Google sign-out passes false.
            CasManager.getInstance().deleteCasSessionAsync(this, true, new CasActionCompletedCallback() {
                @Override
                public void onCompleted(boolean success) {

                    progressDialog.dismiss();

                    //Setting the login method to NOT_LOGGED_IN
                    PreferenceUtils.setLoginType(PreferencesActivity.this, PreferenceUtils.NOT_LOGGED_IN);
                    invalidateOptionsMenu();

                    //Update the UI
                    updateProfileDetails();

                    //Enable the button(s) again
                    enableButtons();
                }
            });
        }
    }

    /**
     * The completion listener must be registered before the login call, because the result comes
     * back only through that listener. The buttons stay disabled until one of the result branches
     * re-enables them.
     */
    private void signIntoFacebook() {

        //Disable the buttons
        disableButtons();

        // Keeps the activity reference for the inner callbacks, where this would refer to the
        // anonymous class.
        final Context context = this;
        //CallBacks for the interaction
        registerFacebookLoginCompletedListener(new FacebookLoginCompletedListener() {

            @Override
            public void onFacebookLoginCompleted(FacebookLoginResult result) {
                FacebookLoginResult.Result loginResult = result.getResult();
                LogUtil.d(TAG, "Facebook login completed. result=[%s]", loginResult);

                switch (loginResult) {

                    case Success :

                        //Set the login type
                        PreferenceUtils.setLoginType(context, PreferenceUtils.FB_USER);

                        //Disable the button(s) to prevent sign ins while we prepare to sign in
                        disableButtons();

                        //Inform CAS of our new login status
                        if (!isFinishing()) {

                            final ProgressDialog progressDialog = ProgressDialog.show(context, "Signing in", "Please wait", true, false);
                            progressDialog.setCanceledOnTouchOutside(true);

                            // success is not read, so the UI is refreshed from the stored FB_USER
                            // type even if the CAS session failed to start.
                            CasManager.getInstance().startCasSessionAsync(context, true, new CasActionCompletedCallback() {
                                @Override
                                public void onCompleted(boolean success) {

                                    progressDialog.dismiss();

                                    //Manage the menu
                                    invalidateOptionsMenu();

                                    //Update the UI
                                    updateProfileDetails();

                                    //Enable the button(s) again
                                    enableButtons();

                                    //Stop the Facebook image animation
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageLoginFb.clearAnimation();
                                        }
                                    });
                                }
                            });
                        }

                        break;
                    case Failed:
                    // Failed and Cancelled share the reset. The stored login type is unchanged, so
                    // the profile panel is redrawn in its previous state before the toast.
                    case Cancelled:

                        //Manage the menu
                        invalidateOptionsMenu();

                        //Update the UI
                        updateProfileDetails();

                        //Enable the button(s) again
                        enableButtons();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageLoginFb.clearAnimation();
                            }
                        });

                        //Toast an appropriate message
                        int messageId;

                        // For example, Cancelled selects preferencesFacebookLoginCancelled, and
                        // Failed selects preferencesFacebookLoginFailed.
                        if (loginResult == FacebookLoginResult.Result.Cancelled) {
                            messageId = R.string.preferencesFacebookLoginCancelled;
                        }

                        else {
                            messageId = R.string.preferencesFacebookLoginFailed;
                        }

                        String message = getString(messageId);
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        break;

                    default:
                        break;
                }
            }
        });

        //Perform the actual login
        LogUtil.d(TAG, "Performing Facebook login");
        // REQUIRED_PERMISSIONS is the inherited array, turned into the List the Facebook login
        // call takes.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(REQUIRED_PERMISSIONS));

    }

    /**
     * Mirrors the Facebook sign-in, except that the sign-in is started as an activity for result
     * and the success branch does not store a login type before the CAS call.
     */
    private void signIntoGoogle() {

        //Disable the buttons
        disableButtons();

        final Context context = this;

        //Attach a listener to the Google login result callback
        registerGoogleLoginCompletedListener(new GoogleLoginCompletedListener() {
            @Override
            public void onGoogleLoginCompleted(GoogleLoginResult result) {

                switch(result.getResult()) {

                    case Success :

                        LogUtil.d(TAG, "User successfully logged into google. Start the cas session.");

                        //Disable the button(s) to prevent sign ins while we prepare to sign in
                        disableButtons();

                        //Inform CAS of our new login status
                        if (!isFinishing()) {

                            final ProgressDialog progressDialog = ProgressDialog.show(context, "Signing in", "Please wait", true, false);
                            progressDialog.setCanceledOnTouchOutside(true);

                            // Passes false, where the Facebook sign-in passes true. The UI is
                            // refreshed whatever the CAS result is.
                            CasManager.getInstance().startCasSessionAsync(context, false, new CasActionCompletedCallback() {
                                @Override
                                public void onCompleted(boolean success) {

                                    progressDialog.dismiss();

                                    //Manage the menu
                                    invalidateOptionsMenu();

                                    //Update the UI
                                    updateProfileDetails();

                                    //Enable the button(s) again
                                    enableButtons();

                                    //Stop the Google image animation
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageLoginGoogle.clearAnimation();
                                        }
                                    });
                                }
                            });
                        }

                        break;

                    case Failed:
                    case Cancelled:

                        invalidateOptionsMenu();

                        //Update the UI
                        updateProfileDetails();

                        //Enable the button(s) again
                        enableButtons();

                        //Stop the Google image animation
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageLoginGoogle.clearAnimation();
                            }
                        });

                        //Toast an appropriate message
                        int messageId;

                        // Cancelled selects the Google cancelled message, and every other result
                        // reaching this branch selects the failed one.
                        if (result.getResult() == GoogleLoginResult.Result.Cancelled) {
                            messageId = R.string.preferencesGoogleLoginCancelled;
                        }

                        else {
                            messageId = R.string.preferencesGoogleLoginFailed;
                        }

                        String message = getString(messageId);
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        break;

                    default:
                        break;
                }
            }
        });

        //Perform the actual login
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(getGoogleApiClient());
        // Request code 99 is not checked anywhere in this class. The outcome reaches this class
        // only through the listener registered above.
        startActivityForResult(signInIntent, 99);
    }

    /**
     * Must run before setupOnCheckedChangeListeners, so these setChecked calls store nothing and
     * send nothing to the service. Only true values are applied, and a false value leaves the
     * switch as the layout created it.
     */
    private void populateSwitches() {

        //Only play over wifi
        boolean onlyPlayOverWifi = PreferenceUtils.isOnlyPlayOverWifi(this);
        LogUtil.d(TAG, "Retrieved from sharedPreferences: OnlyPlayOverWifi=[%s]", onlyPlayOverWifi);

        if (onlyPlayOverWifi) {
            sbOnlyPlayOverWifi.setChecked(true);
        }

        //Mute notifications
        boolean muteNotifications = PreferenceUtils.isMuteNotifications(this);
        LogUtil.d(TAG, "Retrieved from sharedPreferences: MuteNotifications=[%s]", muteNotifications);

        if (muteNotifications) {
            sbMuteNotifications.setChecked(true);
        }
    }

    /**
     * Goes through runOnUiThread because it is also called from login and CAS callbacks.
     */
    private void disableButtons() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageLoginFb.setEnabled(false);
                imageLoginGoogle.setEnabled(false);
            }
        });
    }

    /**
     * The counterpart of disableButtons, called once each sign-in or sign-out attempt has
     * finished.
     */
    private void enableButtons() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageLoginFb.setEnabled(true);
                imageLoginGoogle.setEnabled(true);
            }
        });
    }

    //Updates the profile information on the UI thread according to the current login type
    private void updateProfileDetails() {

        //Find out which user is currently logged in
        final int loginType = PreferenceUtils.getLoginType(this);
        // The login type is read on the calling thread and captured as final, so the UI task draws
        // the state as of this call.
        final Context context = this;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Each of the three cases sets the full visibility of the badges, texts, connect
                // images and sign-out button. Any other value leaves all views unchanged.
                switch(loginType) {

                    case PreferenceUtils.FB_USER :

                        //Manage the images that can be clicked
                        imageLoggedInFb.setVisibility(View.VISIBLE);
                        imageLoggedInGoogle.setVisibility(View.GONE);

                        //Manage the TextViews
                        textNotSignedIn.setVisibility(View.GONE);
                        textProfileEmail.setVisibility(View.VISIBLE);
                        textProfileName.setVisibility(View.VISIBLE);

                        //Manage the "Connect with" images
                        imageLoginFb.setVisibility(View.GONE);
                        imageLoginGoogle.setVisibility(View.GONE);

                        //Show the signout button
                        signOutButton.setVisibility(View.VISIBLE);

                        //Get the relevant information from Facebook and fill in
                        //what we need
                        final Profile profile = Profile.getCurrentProfile();

                        // With no cached Facebook profile, the name text keeps its previous value,
                        // but the email is still requested.
                        if (profile != null) {

                            // The size is given in dp and converted to pixels through
                            // UIUtil.dipToPixel before the picture URI is requested.
                            int maxImageWidth = 60;
                            int maxImageHeight = 60;

                            int widthInPixels = UIUtil.dipToPixel(maxImageWidth);
                            int heightInPixels = UIUtil.dipToPixel(maxImageHeight);

                            Uri profilePictureUri = profile.getProfilePictureUri(widthInPixels, heightInPixels);

                            if (profilePictureUri != null) {

                                String url = profilePictureUri.toString();

                                if (!TextUtils.isEmpty(url)) {
                                }
                            }

                            //Full name
                            textProfileName.setText(profile.getName());
                        }

                        //Email
                        FacebookUtils.getFacebookEmailAsync(context, new GetFacebookEmailCallback() {
                            @Override
                            public void onRequestCompleted(final String email) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        textProfileEmail.setText(email);
                                    }
                                });

                            }

                            @Override
                            public void onRequestFailed() {
                            }
                        });

                        break;

                    case PreferenceUtils.GOOGLE_USER :

                        //Manage the images that can be clicked
                        imageLoggedInFb.setVisibility(View.GONE);
                        imageLoggedInGoogle.setVisibility(View.VISIBLE);

                        //Manage the TextViews
                        textNotSignedIn.setVisibility(View.GONE);
                        textProfileEmail.setVisibility(View.VISIBLE);
                        textProfileName.setVisibility(View.VISIBLE);

                        //Manage the "Connect with" images
                        imageLoginFb.setVisibility(View.GONE);
                        imageLoginGoogle.setVisibility(View.GONE);

                        //Show the signout button
                        signOutButton.setVisibility(View.VISIBLE);

                        //Full name
                        textProfileName.setText(GoogleUtils.getCachedGoogleFullName());

                        //Email
                        textProfileEmail.setText(GoogleUtils.getCachedGoogleEmail());

                        break;

                    //Not logged in
                    case PreferenceUtils.NOT_LOGGED_IN:

                        //Manage the images that can be clicked
                        imageLoggedInFb.setVisibility(View.GONE);
                        imageLoggedInGoogle.setVisibility(View.GONE);

                        //Manage the TextViews
                        textNotSignedIn.setVisibility(View.VISIBLE);
                        textProfileEmail.setVisibility(View.GONE);
                        textProfileName.setVisibility(View.GONE);

                        //Manage the "Connect with" images
                        imageLoginFb.setVisibility(View.VISIBLE);
                        imageLoginGoogle.setVisibility(View.VISIBLE);

                        //Hide the signout button
                        signOutButton.setVisibility(View.GONE);
                        break;

                }
            }
        });

    }

    /**
     * Only onServiceTermination does anything: it finishes the activity once the service ends. All
     * other events are ignored on this screen.
     */
    private StreamPlayerServiceListener streamPlayerServiceListener = new StreamPlayerServiceListener() {
        @Override
        public void onStreamPlayerStateChanged(StreamState streamState) {

        }

        @Override
        public void onStreamPlayerServiceAnomaly(Throwable throwable) {

        }

        @Override
        public void onSongChanged(Song song, boolean hasFinishCurrentSong) {

        }

        @Override
        public void onVolumeChanged(int newSystemVolume) {

        }

        @Override
        public void onMute() {

        }

        @Override
        public void onUnMute() {

        }

        @Override
        public void onServiceTermination() {

            PreferencesActivity.this.finish();
        }

        @Override
        public void onPlayerException(Throwable error) {

        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {

            //The service instance has been retrieved from the binder
            serviceMonitor = (StreamPlayerServiceMonitor) service;
            serviceBound = true;

            streamPlayerService = serviceMonitor.getService(getApplicationContext());

            //Add our listener
            LogUtil.v(TAG, "Binding PreferencesActivity to StreamPlayerService");
            // Registered here and removed in doUnbind, which runs only while serviceBound is true.
            serviceMonitor.registerListener(streamPlayerServiceListener);
            LogUtil.v(TAG, "PreferencesActivity's StreamPlayerServiceListener has been added");
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Called when the service process dies, not on a normal unbind. The flag is cleared so
            // a later doUnbind skips removeListener on a service that is gone.
            serviceBound = false;
            serviceMonitor = null;
            streamPlayerService = null;
            LogUtil.v(TAG, "PreferencesActivity Unbound from StreamPlayerService");
        }
    };

    /**
     * Shows a toast with a fixed identification string built from two literals joined by a
     * newline.
     */
    @Override
    public void hearShake() {

        //Show the version
        String content = "com.miretix.ecr:1.8.0" + "\n" + "com.miretix.stream-lib:2.+";
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();

    }

    /**
     * Needs the contacts permission, which both callers check first. The number is URI-encoded
     * into a PhoneLookup filter query, and at least one matching row means the contact exists. A
     * null cursor counts as no match, and finally closes the cursor even on the early return.
     */
    private boolean contactExists(Context context, String number) {

        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

        String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME };
        Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
        try {

            if (cur != null && cur.moveToFirst()) {
                return true;
            }
        }
        finally {

            if (cur != null) {
                cur.close();
            }
        }

        return false;
    }

    /**
     * Builds one batch of three inserts: a raw contact with null account type and name, then a
     * name row and a mobile number row. withValueBackReference(..., 0) fills each data row's
     * RAW_CONTACT_ID from the id returned by operation 0, so the raw contact must stay first in
     * the list.
     */
    private void createAndOpenWhatsappContact() {

        String phoneNumber = "0215550123";
        String accountType = null, accountName = null;
        String displayName = getString(R.string.app_name);;

        ArrayList<ContentProviderOperation> contactOperation =
                new ArrayList<>();

        contactOperation.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, accountType)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, accountName).build());
        contactOperation.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, displayName)
                .build());

        contactOperation.add(ContentProviderOperation.newInsert(android.provider.ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                .withValue(android.provider.ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());

        // applyBatch throws checked remote and batch exceptions. A failure is only logged, and the
        // chat is opened anyway.
        try {
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, contactOperation);
        } catch (Exception e) {
            LogUtil.e(TAG, "Error creating contact", e);
        }

        openWhatsApp();
    }

    private void openWhatsApp () {

        try {
            String phone = "0215550123";
            String countryCode = "27";
            phone = countryCode + phone.replaceFirst("0", "");
            Intent waIntent = new Intent(Intent.ACTION_MAIN);
            // Targets an explicit component, so startActivity throws when that app is not
            // installed. The catch below logs this instead of crashing.
            waIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            waIntent.putExtra("jid", phone + "@s.whatsapp.net");
            startActivity(waIntent);
        } catch (Exception e) {
            LogUtil.e(TAG, "Error opening Whatsapp", e);
        }
    }

    /**
     * OK creates the contact and then opens the chat. Cancel only closes the dialog.
     */
    private void showCreateContactDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PreferencesActivity.this);
        alertDialogBuilder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        createAndOpenWhatsappContact();
                    }
                });
        alertDialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        String message = "Create contact '" + getString(R.string.app_name) + "'?";
        alertDialogBuilder.setMessage(message);
        AlertDialog alert=alertDialogBuilder.create();
        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {

        // Results for other request codes are ignored, and super is not called for them.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {

            // If the contacts permission is granted, continue to WhatsApp
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (!contactExists(PreferencesActivity.this, "0215550123")) {
                    //Show dialog to create contact
                    showCreateContactDialog();
                } else {
                    //Open WhatsApp
                    openWhatsApp();
                }
            }
        }
    }
}
