/*
 * Supplies the partner name, a fixed host app version, and the OMID Partner built once from both
 * when the object is first used.
 */
package com.obleno.omsdk.plugin

import com.iab.omid.library.adswizz.adsession.Partner

object OmidPartner {

    const val PARTNER_NAME = "Obleno"

    const val OMID_VERSION = "1.4.9"

    fun getHostAppVersion(): String = "7.10.0"

    internal var partner = Partner.createPartner(PARTNER_NAME, getHostAppVersion())
}
