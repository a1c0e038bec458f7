/*
 * Shows one page of an intro wizard, picking the layout from the "position" argument and wiring
 * whichever controls that layout contains: a just-tune-in button, a tap-to-advance text, and a
 * Facebook and Google sign-in pair. Each login click first registers a completion listener on the
 * host WizardActivity, then starts that provider's login. On success the listener clears the icon
 * animation, starts a CAS session and sends the user to the main screen with result code 74
 * (Facebook) or 75 (Google). On cancel or failure it opens LoginFailActivity with request code 2,
 * and onActivityResult navigates only when that screen returns 73, 74 or 75. The host reference is
 * set in onAttach and cleared in onDetach, so callbacks check it for null before use.
 */
package com.miretix.jacarandafm.wizard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.miretix.jacarandafm.LoginActivity;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.facebook.LoginFailActivity;
import com.miretix.jacarandafm.facebook.listeners.FacebookLoginCompletedListener;
import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;
import com.miretix.jacarandafm.google.listeners.GoogleLoginCompletedListener;
import com.miretix.jacarandafm.google.model.GoogleLoginResult;
import com.miretix.jacarandafm.ui.PressAnimator;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;

import java.util.Arrays;

public class WizardFragment extends Fragment {

    private static final String TAG = "WizardFragment";
    /**
     * Argument key for the page number. A missing key makes Bundle.getInt return 0, which selects
     * the default layout.
     */
    public static final String POSITION = "position";

    /**
     * Non-null only between onAttach and onDetach. Login callbacks can arrive outside that window,
     * which is why the listeners test it before use.
     */
    WizardActivity wizardActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a WizardActivity, which is a LoginActivity; the click handlers use it as
        // both.
        wizardActivity = (WizardActivity) activity;
    }

    /**
     * Clearing the reference sends login callbacks that arrive after detach into their fallback
     * branches instead of calling a detached host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        wizardActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult requestCode=[%d] resultCode=[%d]", requestCode, resultCode);
        // Request code 2 is used only when launching LoginFailActivity from either failure path.
        // Result codes 73, 74 and 75 match the codes passed to navigateToMainActivity for tune-in,
        // Facebook and Google. Any other result, such as a cancelled one, leaves the wizard
        // showing.
        if (requestCode == 2 &&
                (resultCode == 73 ||
                        resultCode == 74 ||
                        resultCode == 75)
                ) {
            wizardActivity.navigateToMainActivity(resultCode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        int position = getArguments().getInt(POSITION);
        LogUtil.d(TAG, "Position: " + position);
        View view = inflater.inflate(getLayoutIdFromPosition(position), container, false);
        setupWizardFragments(view);
        return view;
    }

    /**
     * For example, 1 gives the splash page and 3 gives fragment_intro_wizard_1. Any value outside
     * 1 to 4, including 0 or 5, falls to fragment_intro_wizard_3.
     */
    private int getLayoutIdFromPosition(int position) {
        switch (position) {
            case 1:
                return R.layout.fragment_intro_wizard_splash;
            case 2:
                return R.layout.fragment_intro_wizard_0;
            case 3:
                return R.layout.fragment_intro_wizard_1;
            case 4:
                return R.layout.fragment_intro_wizard_2;
            default:
                return R.layout.fragment_intro_wizard_3;
        }
    }

    private void setupWizardFragments(View view) {
        // Each page layout holds a different set of controls, so every lookup can return null and
        // only the controls found get listeners.
        Button btnJustTuneIn = (Button) view.findViewById(R.id.btnWizardJustTuneIn);
        if (btnJustTuneIn != null) {
            btnJustTuneIn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Analytics
                    AnalyticsUtil.localyticsEvent(getString(R.string.analytics_intro_just_tune_in));

                    // Navigate
                    wizardActivity.navigateToMainActivity(73);

                    // The tune-in choice stores NOT_LOGGED_IN; the Facebook paths store FB_USER.
                    PreferenceUtils.setLoginType(wizardActivity, PreferenceUtils.NOT_LOGGED_IN);
                }
            });
        }

        TextView txtSwipeToLearnMore = (TextView) view.findViewById(R.id.txtWizardSwipeToLearnMore);
        if (txtSwipeToLearnMore != null) {
            // Tapping the hint advances the wizard to the next page through the host.
            txtSwipeToLearnMore.setOnClickListener(v -> wizardActivity.goToNext());
        }

        // The same two ids are looked up on every page; pages lacking either one get no login
        // wiring.
        setupLoginButtons(view, R.id.btnWizardFacebook, R.id.btnGoogleSignIn);
    }

    private void setupLoginButtons(View view, int btnFacebookResId, int btnGoogleResId) {

        FrameLayout btnFacebookLogin = (FrameLayout) view.findViewById(btnFacebookResId);
        FrameLayout btnGoogleSignIn = (FrameLayout) view.findViewById(btnGoogleResId);

        final ImageView imgFacebook = (ImageView) view.findViewById(R.id.imgWizardFacebook);
        final ImageView imgGoogle = (ImageView) view.findViewById(R.id.imgGoogleSignIn);

        // Both frames must be present; if only one exists on a page, neither button is wired.
        if (btnFacebookLogin != null && btnGoogleSignIn != null) {
            // Facebook
            new PressAnimator(btnFacebookLogin, imgFacebook);
            btnFacebookLogin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The listener is registered before the login call below, so it is already in
                    // place on the host when the result is reported.
                    wizardActivity.registerFacebookLoginCompletedListener(new FacebookLoginCompletedListener() {
                        @Override
                        public void onFacebookLoginCompleted(FacebookLoginResult loginResult) {
                            // Only Success, Cancelled and Failed are handled; any other result
                            // value does nothing.
                            switch (loginResult.getResult()) {
                                case Success:
                                    // A non-null reference means the fragment is still attached to
                                    // its WizardActivity.
                                    if (wizardActivity != null) {
                                        PreferenceUtils.setLoginType(wizardActivity, PreferenceUtils.FB_USER);
                                        // The animation is cleared through runOnUiThread so the
                                        // view is touched on the UI thread, whatever thread
                                        // delivers the callback.
                                        wizardActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                imgFacebook.clearAnimation();
                                            }
                                        });
                                        // Start the CAS session
                                        LogUtil.d(TAG, "User successfully logged into facebook. Start the cas session.");
                                        // The second argument is true on this Facebook path and
                                        // false on the Google path.
                                        CasManager.getInstance().startCasSessionAsync(wizardActivity, true);

                                        // Navigate to main
                                        LogUtil.d(TAG, "Navigate the user to the main activity with a successful login result.");
                                        AnalyticsUtil.localyticsEvent(getString(R.string.analytics_intro_facebook_login));
                                        wizardActivity.navigateToMainActivity(74);
                                    } else { // Activity not active
                                        // Fallback when the fragment is detached. If getActivity()
                                        // is also null, the successful login is not acted on here
                                        // at all: no CAS session, preference or navigation.
                                        Activity activity = getActivity();
                                        if (activity != null) {

                                            // The cast requires the current host activity to be a
                                            // LoginActivity.
                                            PreferenceUtils.setLoginType((LoginActivity) activity, PreferenceUtils.FB_USER);
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    imgFacebook.clearAnimation();
                                                }
                                            });
                                            // Start the CAS session
                                            CasManager.getInstance().startCasSessionAsync(activity, true);

                                            // Set wizard as completed and finish the activity
                                            LogUtil.d(TAG, "Setting wizard to complete and finishing the LoginActivity");
                                            // Instead of navigating, this branch marks the wizard
                                            // done and finishes the activity, handing result 74
                                            // back to whatever started it.
                                            PreferenceUtils.setWizardCompleted(activity);
                                            activity.setResult(74);
                                            activity.finish();
                                        }
                                    }
                                    break;
                                case Cancelled:
                                case Failed:
                                    // While detached, no failure screen is shown and the icon
                                    // animation is left running.
                                    if (wizardActivity == null) {
                                        break;
                                    }
                                    wizardActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imgFacebook.clearAnimation();
                                        }
                                    });
                                    // The failure screen receives the specific result so it can
                                    // tell a cancel from a failure.
                                    showFacebookLoginFailedActivity(loginResult.getResult());
                                    break;
                            }
                        }

                        // The request code 2 set here is what routes this screen's result back
                        // into onActivityResult above.
                        private void showFacebookLoginFailedActivity(FacebookLoginResult.Result result) {
                            Intent loginFailed = new Intent(wizardActivity, LoginFailActivity.class);
                            loginFailed.putExtra("BUNDLE_FACEBOOK_LOGIN_RESULT_KEY", result);
                            // This is the fragment's own startActivityForResult, so the result
                            // returns to this fragment's onActivityResult and not only to the
                            // host.
                            startActivityForResult(loginFailed, 2);
                        }
                    });

                    LogUtil.d(TAG, "Performing Facebook login");
                    // The Facebook login is started with the host activity and
                    // LoginActivity.REQUIRED_PERMISSIONS; its outcome reaches the listener
                    // registered above.
                    LoginManager.getInstance().logInWithReadPermissions(wizardActivity, Arrays.asList(LoginActivity.REQUIRED_PERMISSIONS));
                }
            });

            new PressAnimator(btnGoogleSignIn, imgGoogle);
            btnGoogleSignIn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Mirrors the Facebook flow, except that the success branches here do not
                    // write a login type to preferences.
                    wizardActivity.registerGoogleLoginCompletedListener(new GoogleLoginCompletedListener() {
                        @Override
                        public void onGoogleLoginCompleted(GoogleLoginResult loginResult) {
                            switch (loginResult.getResult()) {

                                case Success:
                                    if (wizardActivity != null) {
                                        wizardActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                imgGoogle.clearAnimation();
                                            }
                                        });
                                        LogUtil.d(TAG, "User successfully logged into google. Start the cas session.");
                                        // False here, against true on the Facebook path.
                                        CasManager.getInstance().startCasSessionAsync(wizardActivity, false);
                                        LogUtil.d(TAG, "Navigate the user to the main activity with a successful login result.");
                                        AnalyticsUtil.localyticsEvent(getString(R.string.analytics_intro_google_login));
                                        // Result code 75 marks a Google login for
                                        // navigateToMainActivity and for onActivityResult.
                                        wizardActivity.navigateToMainActivity(75);
                                    } else {
                                        // Activity not active
                                        Activity activity = getActivity();
                                        // As on the Facebook path, a null activity means the
                                        // successful login gets no follow-up here.
                                        if (activity != null) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    imgGoogle.clearAnimation();
                                                }
                                            });

                                            // Start the CAS session
                                            CasManager.getInstance().startCasSessionAsync(activity, false);

                                            // Set wizard as completed and finish the activity
                                            LogUtil.d(TAG, "Setting wizard to complete and finishing the LoginActivity");
                                            // Marks the wizard complete, then returns 75 to the
                                            // caller of the finishing activity.
                                            PreferenceUtils.setWizardCompleted(activity);
                                            activity.setResult(75);
                                            activity.finish();
                                        }
                                    }
                                    break;
                                case Cancelled:
                                case Failed:
                                    // Without an attached host, the failure screen is skipped and
                                    // the animation keeps running.
                                    if (wizardActivity == null) {
                                        break;
                                    }
                                    wizardActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imgGoogle.clearAnimation();
                                        }
                                    });
                                    // The specific Google result is passed on so the failure
                                    // screen can tell a cancel from a failure.
                                    showGoogleLoginFailedActivity(loginResult.getResult());
                                    break;
                            }
                        }

                        private void showGoogleLoginFailedActivity(GoogleLoginResult.Result result) {
                            Intent loginFailed = new Intent(wizardActivity, LoginFailActivity.class);
                            // The extra key differs from the Facebook one, which lets
                            // LoginFailActivity tell which provider failed.
                            loginFailed.putExtra("BUNDLE_GOOGLE_LOGIN_RESULT_KEY", result);
                            startActivityForResult(loginFailed, 2);
                        }
                    });

                    // getSignInIntent needs the host's Google API client, so the host must have
                    // set one up before this click.
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(wizardActivity.getGoogleApiClient());
                    // Started from the activity with request code 99, so its result goes to the
                    // host's onActivityResult, not this fragment's.
                    wizardActivity.startActivityForResult(signInIntent, 99);
                }
            });
        }
    }
}
