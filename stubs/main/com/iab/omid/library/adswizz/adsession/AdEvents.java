// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): the load and
// impression events of a session.
package com.iab.omid.library.adswizz.adsession;

import com.iab.omid.library.adswizz.adsession.media.VastProperties;

public final class AdEvents {

    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents(adSession);
    }

    public void loaded(VastProperties vastProperties) {
        adSession.record("loaded:" + vastProperties);
    }

    public void impressionOccurred() {
        adSession.record("impression");
    }
}
