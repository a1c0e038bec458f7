package com.obleno.omsdk.tracking

import com.iab.omid.library.adswizz.adsession.AdSessionConfiguration
import com.iab.omid.library.adswizz.adsession.CreativeType
import com.iab.omid.library.adswizz.adsession.Owner

/**
 * The SDK reports both the impression and the media events itself (native owner), for audio and
 * video ads alike.
 */
internal object OmsdkConfigurationProvider {

    fun configuration(creativeType: CreativeType): AdSessionConfiguration =
        AdSessionConfiguration.createAdSessionConfiguration(creativeType, Owner.NATIVE, Owner.NATIVE, false)
}
