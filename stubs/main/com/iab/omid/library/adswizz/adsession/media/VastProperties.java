// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): the VAST
// properties a media ad is loaded with (skippable with its offset, autoplay).
package com.iab.omid.library.adswizz.adsession.media;

public final class VastProperties {

    private final boolean skippable;
    private final Float skipOffset;
    private final boolean autoPlay;

    private VastProperties(boolean skippable, Float skipOffset, boolean autoPlay) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay) {
        return new VastProperties(true, skipOffset, autoPlay);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay) {
        return new VastProperties(false, null, autoPlay);
    }

    public boolean isSkippable() {
        return skippable;
    }

    public Float getSkipOffset() {
        return skipOffset;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public String toString() {
        return "skippable=" + skippable + (skippable ? ",skipOffset=" + skipOffset : "") + ",autoPlay=" + autoPlay;
    }
}
