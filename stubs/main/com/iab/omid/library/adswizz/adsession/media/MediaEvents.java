// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): the playback
// events of an audio or video ad's session.
package com.iab.omid.library.adswizz.adsession.media;

import com.iab.omid.library.adswizz.adsession.AdSession;

/**
 * Each playback event only appends a text entry to its session through AdSession.record, which
 * throws IllegalStateException before start or after finish; start and volumeChange first check
 * duration above zero and volume within 0 to 1.
 */
public final class MediaEvents {

    private final AdSession adSession;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new MediaEvents(adSession);
    }

    public void start(float duration, float mediaPlayerVolume) {
        if (duration <= 0) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        checkVolume(mediaPlayerVolume);
        adSession.record("start:" + duration + ":" + mediaPlayerVolume);
    }

    public void firstQuartile() {
        adSession.record("firstQuartile");
    }

    public void midpoint() {
        adSession.record("midpoint");
    }

    public void thirdQuartile() {
        adSession.record("thirdQuartile");
    }

    public void complete() {
        adSession.record("complete");
    }

    public void pause() {
        adSession.record("pause");
    }

    public void resume() {
        adSession.record("resume");
    }

    public void skipped() {
        adSession.record("skipped");
    }

    public void volumeChange(float mediaPlayerVolume) {
        checkVolume(mediaPlayerVolume);
        adSession.record("volumeChange:" + mediaPlayerVolume);
    }

    private static void checkVolume(float volume) {
        if (volume < 0 || volume > 1) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
    }
}
