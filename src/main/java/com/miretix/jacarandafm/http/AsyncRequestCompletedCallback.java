/*
 * Receives AsyncHttp outcomes: a 2xx body, an error status with body, or no usable response.
 */
package com.miretix.jacarandafm.http;

public interface AsyncRequestCompletedCallback {
    void onSuccessful(int resultCode, String response);
    void onFailed();
    void onFailed(int resultCode, String response);
}
