package com.miretix.jacarandafm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.miretix.jacarandafm.facebook.listeners.FacebookLoginCompletedListener;
import com.miretix.jacarandafm.facebook.model.FacebookLoginResult;
import com.miretix.jacarandafm.google.GoogleUtils;
import com.miretix.jacarandafm.google.listeners.GoogleLoginCompletedListener;
import com.miretix.jacarandafm.google.model.GoogleLoginResult;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;

import java.util.Arrays;

/**
 * Base of the screens that sign the listener in with Facebook or Google. A screen registers one
 * listener per provider before it starts a sign-in; the result arriving in onActivityResult is
 * handed to that listener. Google's sign-in comes back with request code 99, everything else goes
 * to Facebook's callback manager. A Facebook success is reported once the Facebook profile is
 * known, a Google success once the account's e-mail and names are stored with login type 2.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";

    public static final String[] REQUIRED_PERMISSIONS = {"public_profile", "email"};

    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 99;

    private CallbackManager callbackManager;
    private GoogleApiClient googleApiClient;
    private ProfileTracker profileTracker;

    private FacebookLoginCompletedListener facebookLoginCompletedListener;
    private GoogleLoginCompletedListener googleLoginCompletedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Facebook
        callbackManager = CallbackManager.Factory.create();
        com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                LogUtil.d(TAG, "Facebook login succeeded.");

                // The SDK fetches the profile after the login; wait for it, as the callers read it
                // (CAS session, profile name).
                if (Profile.getCurrentProfile() != null) {
                    notifyFacebookLoginCompleted(new FacebookLoginResult(FacebookLoginResult.Result.Success, loginResult));
                } else {
                    stopTrackingProfile();
                    profileTracker = new ProfileTracker() {
                        @Override
                        protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                            if (currentProfile != null) {
                                stopTrackingProfile();
                                notifyFacebookLoginCompleted(new FacebookLoginResult(FacebookLoginResult.Result.Success, loginResult));
                            }
                        }
                    };
                }
            }

            @Override
            public void onCancel() {
                LogUtil.d(TAG, "Facebook login cancelled.");
                notifyFacebookLoginCompleted(new FacebookLoginResult(FacebookLoginResult.Result.Cancelled));
            }

            @Override
            public void onError(FacebookException error) {
                LogUtil.e(TAG, "Facebook login failed.", error);
                notifyFacebookLoginCompleted(new FacebookLoginResult(FacebookLoginResult.Result.Failed));
            }
        });

        //Google
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTrackingProfile();
        GoogleUtils.disconnect(googleApiClient);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            handleGoogleSignInResult(resultCode, Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleGoogleSignInResult(int resultCode, GoogleSignInResult result) {
        LogUtil.d(TAG, "Google sign in completed. resultCode=[%d] status=[%s]", resultCode, result.getStatus());

        if (result.isSuccess() && result.getSignInAccount() != null) {
            GoogleSignInAccount account = result.getSignInAccount();
            PreferenceUtils.setGoogleEmailAddress(this, account.getEmail());
            PreferenceUtils.setGoogleFirstName(this, account.getGivenName());
            PreferenceUtils.setGoogleLastName(this, account.getFamilyName());
            PreferenceUtils.setGoogleProfilePicUrl(this, account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null);
            PreferenceUtils.setLoginType(this, PreferenceUtils.GOOGLE_USER);
            notifyGoogleLoginCompleted(new GoogleLoginResult(GoogleLoginResult.Result.Success, result));
        } else if (resultCode == RESULT_CANCELED || result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
            notifyGoogleLoginCompleted(new GoogleLoginResult(GoogleLoginResult.Result.Cancelled, result));
        } else {
            notifyGoogleLoginCompleted(new GoogleLoginResult(GoogleLoginResult.Result.Failed, result));
        }
    }

    private void notifyFacebookLoginCompleted(FacebookLoginResult result) {
        if (facebookLoginCompletedListener != null) {
            facebookLoginCompletedListener.onFacebookLoginCompleted(result);
        }
    }

    private void notifyGoogleLoginCompleted(GoogleLoginResult result) {
        if (googleLoginCompletedListener != null) {
            googleLoginCompletedListener.onGoogleLoginCompleted(result);
        }
    }

    private void stopTrackingProfile() {
        if (profileTracker != null) {
            profileTracker.stopTracking();
            profileTracker = null;
        }
    }

    /**
     * The listener told about the next Facebook login; it replaces the one registered before.
     */
    public void registerFacebookLoginCompletedListener(FacebookLoginCompletedListener listener) {
        this.facebookLoginCompletedListener = listener;
    }

    /**
     * The listener told about the next Google sign in; it replaces the one registered before.
     */
    public void registerGoogleLoginCompletedListener(GoogleLoginCompletedListener listener) {
        this.googleLoginCompletedListener = listener;
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    /**
     * Leaves the login screens for the main screen: the wizard is done and the result code (73
     * tune in, 74 Facebook, 75 Google) is handed back to the activity that started this one.
     */
    public void navigateToMainActivity(int resultCode) {
        PreferenceUtils.setWizardCompleted(this);
        setResult(resultCode);
        finish();
    }

    public void signIntoFacebook(FacebookLoginCompletedListener listener) {
        registerFacebookLoginCompletedListener(listener);
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(REQUIRED_PERMISSIONS));
    }

    public void signIntoGoogle(GoogleLoginCompletedListener listener) {
        registerGoogleLoginCompletedListener(listener);
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), GOOGLE_SIGN_IN_REQUEST_CODE);
    }
}
