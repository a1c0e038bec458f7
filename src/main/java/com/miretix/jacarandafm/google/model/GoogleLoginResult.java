/*
 * Pairs a success, cancelled or failed outcome with the Google sign-in result. The sign-in result
 * stays null when the one-argument constructor is used, and neither value can change after
 * construction.
 */
package com.miretix.jacarandafm.google.model;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class GoogleLoginResult {

    public enum Result {
        Success,
        Cancelled,
        Failed
    }

    private Result result;
    private GoogleSignInResult loginResult;

    public GoogleLoginResult(Result result) {
        this.result = result;
    }

    public GoogleLoginResult(Result result, GoogleSignInResult loginResult) {
        this(result);
        this.loginResult = loginResult;
    }

    public GoogleSignInResult getLoginResult() {
        return loginResult;
    }

    public Result getResult() {
        return result;
    }
}
