package com.obleno.sdk

import com.obleno.core.OblenoCoreManager
import com.obleno.core.privacy.CCPAConfig
import com.obleno.core.privacy.GDPRConsent

/**
 * Holds no state. Every property reads and writes straight through to OblenoCoreManager, so all
 * instances share the same consent values.
 */
class OblenoPrivacyConsent {

    var gpc: Boolean
        get() = OblenoCoreManager.gpcConsent
        set(value) {
            OblenoCoreManager.gpcConsent = value
        }

    /**
     *  Modification of gdpr consent values
     */
    var gdpr: GDPRConsent
        get() = OblenoCoreManager.gdprConsent
        set(value) {
            OblenoCoreManager.gdprConsent = value
        }

    /**
     *  Modification of gpp consent values
     */
    var gpp: String?
        get() = OblenoCoreManager.gppConsent
        set(value) {
            OblenoCoreManager.gppConsent = value
        }

    /**
     *  Modification of ccpa consent values
     */
    var ccpa: CCPAConfig
        get() = OblenoCoreManager.ccpaConfig
        set(value) {
            OblenoCoreManager.ccpaConfig = value
        }

}
