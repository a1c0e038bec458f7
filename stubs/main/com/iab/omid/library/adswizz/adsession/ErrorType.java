// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): the kind of an
// error reported to a session.
package com.iab.omid.library.adswizz.adsession;

public enum ErrorType {
    GENERIC,
    VIDEO
}
