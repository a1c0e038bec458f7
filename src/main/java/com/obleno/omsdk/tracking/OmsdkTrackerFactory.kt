package com.obleno.omsdk.tracking

import com.iab.omid.library.adswizz.adsession.CreativeType
import com.iab.omid.library.adswizz.adsession.VerificationScriptResource

/**
 * Makes the tracker of one ad of [creativeType]. An ad without verification scripts has nothing to
 * measure and gets no tracker.
 */
internal class OmsdkTrackerFactory(
    private val verificationClient: OmsdkVerificationClient,
    private val configurationProvider: OmsdkConfigurationProvider,
    private val adContentsProvider: OmsdkAdContentsProvider,
    private val creativeType: CreativeType
) {

    fun create(
        verificationScriptResources: List<VerificationScriptResource>,
        data: OmsdkTrackerData
    ): OmsdkTracker? {
        if (verificationScriptResources.isEmpty()) {
            return null
        }
        val adSession = verificationClient.createAdSession(
            verificationScriptResources,
            configurationProvider.configuration(creativeType),
            adContentsProvider.contentUrl,
            adContentsProvider.customReferenceData
        )
        return OmsdkTracker(adSession, data)
    }
}
