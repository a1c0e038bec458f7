// Stand-in for the OM SDK library (IAB Open Measurement, partner build; not served by any registry): the kind of
// creative a measurement session is for.
package com.iab.omid.library.adswizz.adsession;

public enum CreativeType {
    AUDIO("audio"),
    VIDEO("video");

    private final String typeString;

    CreativeType(String typeString) {
        this.typeString = typeString;
    }

    @Override
    public String toString() {
        return typeString;
    }
}
