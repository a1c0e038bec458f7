// Stand-in for the OM SDK library (IAB Open Measurement, partner build; not served by any registry): the measurement
// partner's identity, a name and a version.
package com.iab.omid.library.adswizz.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
