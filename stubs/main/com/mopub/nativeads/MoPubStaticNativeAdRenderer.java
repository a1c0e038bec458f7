// Stand-in for MoPub's native-ads SDK (not served by any registry; an ad service's client library, not rebuilt):
// only the members the news tab calls.
package com.mopub.nativeads;

/** Renders a static native ad into the views its ViewBinder names. */
public class MoPubStaticNativeAdRenderer {

    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
