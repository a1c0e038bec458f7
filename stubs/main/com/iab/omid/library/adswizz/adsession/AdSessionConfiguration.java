// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): the creative
// type of a session and who owns its impression and media events.
package com.iab.omid.library.adswizz.adsession;

/**
 * Keeps a session's creative type, owners and isolation flag as given; a null creative type or a
 * null or NONE impression owner is refused, and a null media-events owner is stored as NONE.
 */
public final class AdSessionConfiguration {

    private final CreativeType creativeType;
    private final Owner impressionOwner;
    private final Owner mediaEventsOwner;
    private final boolean isolateVerificationScripts;

    private AdSessionConfiguration(CreativeType creativeType, Owner impressionOwner, Owner mediaEventsOwner,
                                   boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, Owner impressionOwner,
                                                                      Owner mediaEventsOwner,
                                                                      boolean isolateVerificationScripts) {
        if (creativeType == null || impressionOwner == null || impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none or null");
        }
        return new AdSessionConfiguration(creativeType, impressionOwner,
                mediaEventsOwner == null ? Owner.NONE : mediaEventsOwner, isolateVerificationScripts);
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public Owner getImpressionOwner() {
        return impressionOwner;
    }

    public Owner getMediaEventsOwner() {
        return mediaEventsOwner;
    }

    public boolean isIsolateVerificationScripts() {
        return isolateVerificationScripts;
    }
}
