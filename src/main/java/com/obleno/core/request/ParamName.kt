package com.obleno.core.request

/**
 * Names of the query parameters the SDK adds to stream, podcast, ad and companion requests.
 */
enum class ParamName(val rawValue: String) {
    SDK_VERSION("aw_0_req.sdkVersion"),
    PLAYER_ID("aw_0_req.playerId"),
    GDPR("aw_0_req.gdpr"),
    GPP("aw_0_req.gpp"),
    GPC("aw_0_req.gpc"),
    ZONE_ID("aw_0_1st.zoneId"),
    ZONE_ALIAS("aw_0_1st.zoneAlias"),
    COMPANION_ZONES("aw_0_1st.companionZones"),
    MAX_ADS("aw_0_1st.maxAds"),
    MAX_DURATION("aw_0_1st.maxDuration"),
    DURATION("aw_0_1st.duration"),
    REFERRER("aw_0_1st.referrer"),
    TAGS("aw_0_1st.tags"),
    NONCE("aw_0_req.nonce"),
    TCF("aw_0_req.tcfv2")
}
