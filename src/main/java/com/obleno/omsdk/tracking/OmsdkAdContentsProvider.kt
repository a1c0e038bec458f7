package com.obleno.omsdk.tracking

/**
 * What the sessions are told about the content around the ads. An app has no content page, so
 * both stay unset unless the integrator provides them.
 */
internal object OmsdkAdContentsProvider {

    var contentUrl: String? = null

    var customReferenceData: String? = null
}
