package com.miretix.jacarandafm.facebook.model;

import com.facebook.login.LoginResult;

/**
 * Used as a blueprint for the different results that are a valid outcome of a facebook login attempt.
 **/

public class FacebookLoginResult {

    /**
     * The enum to indicate the possible results of the facebook login attempt.
     */
    public enum Result {
        /**
         * LoginFailActivity handles Cancelled and Failed the same way, except that each shows its
         * own reason text.
         */
        Success,
        Cancelled,
        Failed
    }

    /**
     * This stays null unless the two-argument constructor was used.
     */
    private LoginResult loginResult;
    private Result result;

    public FacebookLoginResult(Result result) {
        this.result = result;
    }

    public FacebookLoginResult(Result result, LoginResult loginResult) {
        this(result);
        this.loginResult = loginResult;
    }

    /**
     * @return The LoginResult, which may be null
     */
    public LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * @return The result of the facebook login attempt.
     */
    public Result getResult() {
        return result;
    }

}
