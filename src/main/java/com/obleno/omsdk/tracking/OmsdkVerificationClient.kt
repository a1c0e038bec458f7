package com.obleno.omsdk.tracking

import android.content.Context
import com.iab.omid.library.adswizz.Omid
import com.iab.omid.library.adswizz.adsession.AdSession
import com.iab.omid.library.adswizz.adsession.AdSessionConfiguration
import com.iab.omid.library.adswizz.adsession.AdSessionContext
import com.iab.omid.library.adswizz.adsession.Partner
import com.iab.omid.library.adswizz.adsession.VerificationScriptResource

/**
 * Creates the OM sessions of the SDK's partner, each with the OM SDK service script and the
 * verification scripts of one ad. The OM SDK is activated before the first session.
 */
internal class OmsdkVerificationClient(
    val partner: Partner,
    val omidJsService: OmidJsService,
    val context: Context
) {

    fun createAdSession(
        verificationScriptResources: List<VerificationScriptResource>,
        configuration: AdSessionConfiguration,
        contentUrl: String?,
        customReferenceData: String?
    ): AdSession {
        if (!Omid.isActive()) {
            Omid.activate(context.applicationContext ?: context)
        }
        val sessionContext = AdSessionContext.createNativeAdSessionContext(
            partner,
            omidJsService.scriptContent,
            verificationScriptResources,
            contentUrl,
            customReferenceData
        )
        return AdSession.createAdSession(configuration, sessionContext)
    }
}
