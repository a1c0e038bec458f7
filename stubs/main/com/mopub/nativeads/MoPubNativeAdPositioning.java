// Stand-in for MoPub's native-ads SDK (not served by any registry; an ad service's client library, not rebuilt):
// only the members the news tab calls.
package com.mopub.nativeads;

/** Where ads go in a list. Server positioning: the ad server decides (this stand-in places none). */
public class MoPubNativeAdPositioning {

    public static MoPubServerPositioning serverPositioning() {
        return new MoPubServerPositioning();
    }

    public static class MoPubServerPositioning {
    }
}
