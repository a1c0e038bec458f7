// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): who sends a
// session's events.
package com.iab.omid.library.adswizz.adsession;

public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
