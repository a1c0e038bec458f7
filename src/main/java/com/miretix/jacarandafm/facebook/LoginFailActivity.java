package com.miretix.jacarandafm.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.miretix.jacarandafm.LoginActivity;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.facebook.listeners.FacebookLoginCompletedListener;
import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;
import com.miretix.jacarandafm.google.listeners.GoogleLoginCompletedListener;
import com.miretix.jacarandafm.google.model.GoogleLoginResult;
import com.miretix.jacarandafm.ui.PressAnimator;
import com.miretix.jacarandafm.util.CommonUtils;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;

import java.util.Arrays;

/**
 *
 * The activity which is responsible for handling unsuccessful login attempts via multiple means and giving the user
 * relevant information about why the login attempt failed as well as allowing them to continue using the app
 * without ever logging in.
 *
 **/

public class LoginFailActivity extends LoginActivity {

    private static final String TAG = "LoginFailActivity";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_fail);

        // Either extra may be absent. The Facebook one takes precedence both for the reason text
        // and for which retry button is shown.
        FacebookLoginResult.Result facebookLoginResult = (FacebookLoginResult.Result) getIntent()
                .getSerializableExtra("BUNDLE_FACEBOOK_LOGIN_RESULT_KEY");
        GoogleLoginResult.Result googleLoginResult = (GoogleLoginResult.Result) getIntent()
                .getSerializableExtra("BUNDLE_GOOGLE_LOGIN_RESULT_KEY");

        setupActivity(facebookLoginResult,googleLoginResult);
        // A missing Facebook result shows the Google retry layout, even when the Google result is
        // also missing.
        setupLoginButtons(facebookLoginResult != null);
    }

    /**
     * Set the reason text view according to the login result that was passed into this activity
     * @param facebookLoginResult The result of the failed facebook login attempt
     * @param googleLoginResult The result of the failed google login attempt
     */
    private void setupActivity(FacebookLoginResult.Result facebookLoginResult, GoogleLoginResult.Result googleLoginResult) {

        //Find the correct string to describe to the user why their login attempt failed
        int stringID = -1;
        // When both results are present, only the Facebook one decides the message.
        if (facebookLoginResult != null) {
            if (facebookLoginResult == FacebookLoginResult.Result.Cancelled){
                stringID = R.string.wizardFacebookLoginCancelled;
            } else {
                stringID = R.string.wizardFacebookLoginFailed;
            }
        } else if (googleLoginResult != null) {
            if (googleLoginResult == GoogleLoginResult.Result.Cancelled){
                stringID = R.string.wizardGoogleLoginCancelled;
            } else {
                stringID = R.string.wizardGoogleLoginFailed;
            }
        }

        // Set the textview describing the login result
        TextView textView = (TextView) this.findViewById(R.id.textLoginFailReason);
        if (stringID != -1) {
            textView.setText(this.getString(stringID));
        }

        // Setup Listeners
        textView = (TextView) this.findViewById(R.id.textLoginFailContinue);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish with a result to indicate that the user wants to skip login.
                LogUtil.d(TAG, "Skipping login and just tuning in.");

                //Finish This Activity
                LogUtil.d(TAG, "Finishing the LoginActivity.");
                // Result code 73 tells the caller the user chose to skip login; a successful retry
                // instead goes through navigateToMainActivity.
                LoginFailActivity.this.setResult(73);
                LoginFailActivity.this.finish();
            }
        });
    }


    /**
     * Code which handles the different login buttons that can be clicked to attempt a retry of a login
     * @param facebookLoginButtons indication of whether the user previously tried to login with facebook
     */
    private void setupLoginButtons(boolean facebookLoginButtons) {

        //FrameLayouts
        final FrameLayout facebookFrameLayout = (FrameLayout)this.findViewById(R.id.btnWizardFacebookSignIn);
        final FrameLayout googleFrameLayout = (FrameLayout)this.findViewById(R.id.btnWizardGoogleSignIn);
        final FrameLayout facebookRetryFrameLayout = (FrameLayout) this.findViewById(R.id.btnWizardFacebookRetry);
        final FrameLayout googleRetryFrameLayout = (FrameLayout) this.findViewById(R.id.btnWizardGoogleRetry);

        //Buttons
        final ImageView btxFacebookRetry = this.findViewById(R.id.imgWizardFacebookRetry);
        final ImageView btxGoogleRetry = this.findViewById(R.id.imgWizardGoogleRetry);
        final ImageView imgFacebookLogin = (ImageView) this.findViewById(R.id.imgFacebookSignIn);
        final ImageView imgGoogleLogin = (ImageView) this.findViewById(R.id.imgGoogleSignIn);

        //Allow buttons to animate on pressed
        new PressAnimator(facebookFrameLayout,imgFacebookLogin);
        // The listeners receive this activity typed as LoginActivity, so the registration and
        // Google client methods come from the base class.
        final LoginActivity activity = this;

        facebookFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               LoginFailActivity.this.handleFacebookSignInClick(activity, imgFacebookLogin);
            }
        });
        new PressAnimator(googleFrameLayout,imgGoogleLogin);
        googleFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginFailActivity.this.handleGoogleSignInClick(activity, imgGoogleLogin);
            }
        });
        new PressAnimator(facebookRetryFrameLayout,btxFacebookRetry);
        facebookRetryFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginFailActivity.this.handleFacebookSignInClick(activity, btxFacebookRetry);
            }
        });
        new PressAnimator(googleRetryFrameLayout,btxGoogleRetry);
        googleRetryFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginFailActivity.this.handleGoogleSignInClick(activity, btxGoogleRetry);
            }
        });

        // Exactly one provider shows a retry button, and the other provider shows its normal
        // sign-in button. Both branches set all four frames, so calling this again fully resets
        // visibility.
        if (facebookLoginButtons) {//Show Facebook Retry Button

            facebookRetryFrameLayout.setVisibility(View.VISIBLE);
            googleFrameLayout.setVisibility(View.VISIBLE);

            facebookFrameLayout.setVisibility(View.GONE); // Hide Other
            googleRetryFrameLayout.setVisibility(View.GONE);

        } else { //Show Google Retry Button

            googleRetryFrameLayout.setVisibility(View.VISIBLE);
            facebookFrameLayout.setVisibility(View.VISIBLE);

            facebookRetryFrameLayout.setVisibility(View.GONE); //Hide Other
            googleFrameLayout.setVisibility(View.GONE);
        }
    }

    private void handleFacebookSignInClick(final LoginActivity activity ,final View btxFacebookRetry) {
        // Register for logging in completed.
        activity.registerFacebookLoginCompletedListener(new FacebookLoginCompletedListener() {
            @Override
            public void onFacebookLoginCompleted(FacebookLoginResult result) {
                switch (result.getResult()) {
                    case Success:
                        //Clear Animation
                        LoginFailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btxFacebookRetry.clearAnimation();
                            }
                        });

                        //Update Preferences
                        PreferenceUtils.setLoginType(activity, PreferenceUtils.FB_USER);

                        //Move back to the main activity
                        LoginFailActivity.this.navigateToMainActivity(74);
                        // The boolean passed to the CAS session is true for Facebook and false for
                        // Google.
                        CasManager.getInstance().startCasSessionAsync(activity, true);
                        break;
                    case Cancelled:
                    case Failed:
                        // Clear Animation
                        LoginFailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btxFacebookRetry.clearAnimation();
                            }
                        });

                        //Retry populate this activity
                        LoginFailActivity.this.setupActivity(result.getResult(), null);
                        LoginFailActivity.this.setupLoginButtons(true);
                        break;
                }
            }
        });

        LogUtil.d(TAG, "Performing Facebook login");


        //Log into facebook
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    private void handleGoogleSignInClick(final LoginActivity activity, final View btxGoogleRetry){
        // Register for logging in completed.
        this.registerGoogleLoginCompletedListener(new GoogleLoginCompletedListener() {
            @Override
            public void onGoogleLoginCompleted(GoogleLoginResult result) {
                switch (result.getResult()) {
                    case Success:
                        //Clear Animation
                        LoginFailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btxGoogleRetry.clearAnimation();
                            }
                        });

                        // User successfully logged in. Start the cas session.
                        LogUtil.d(TAG, "User successfully logged into google. Start the cas session.");
                        LoginFailActivity.this.navigateToMainActivity(75);
                        CasManager.getInstance().startCasSessionAsync(activity, false);

                        // Indicates that the login result was successful
                        LogUtil.d(TAG, "Navigate the user to the main activity with a successful login result.");
                        break;
                    case Cancelled:
                    case Failed:

                        //Reset Icon
                        LoginFailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btxGoogleRetry.clearAnimation();
                            }
                        });

                        // Redisplay this activity
                        LoginFailActivity.this.setupActivity(null, result.getResult());
                        LoginFailActivity.this.setupLoginButtons(false);
                        break;
                }
            }
        });

        //Perform a Google Login
        if (CommonUtils.isGmsAvailable(this)) {
            Intent signIntent = Auth.GoogleSignInApi.getSignInIntent(activity.getGoogleApiClient());
            // The sign-in result returns through onActivityResult with request code 99.
            this.startActivityForResult(signIntent, 99);
        }
    }
}
