/*
 * Tests OblenoAdRequest.Builder. The built request's URI carries each builder setting as a query
 * parameter under the aw_0_1st or aw_0_req prefix. Building without zones, or without a server,
 * throws SDKError with a distinct code. The request reaches the test through the build callback
 * and is read only after the main looper has been idled.
 */
package com.obleno.core.adFetcher

import android.net.Uri
import android.os.Looper
import com.obleno.common.SDKError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OblenoAdRequestTest {

    @Test
    fun builtRequestAsksForWhatItsFieldsSay() {
        var request: OblenoAdRequest? = null
        OblenoAdRequest.Builder()
            .withHttpProtocol(OblenoAdRequest.HttpProtocol.HTTP)
            .withServer("ads.example")
            .withZones(setOf(OblenoAdZone("z1", maxAds = 3), OblenoAdZone("z2", maxAds = 0, maxDuration = 30)))
            .withVastVersion(OblenoAdRequest.VastVersion.V42)
            .withCompanionZones("c9")
            .withReferrer("https://page.example")
            .withUserConsentV2("CO-tcf")
            .withDuration(60)
            .withCustomParameter("campaign=spring")
            .build { request = it }
        // Idling runs any work build posted, so request is set before it is dereferenced below.
        shadowOf(Looper.getMainLooper()).idle()

        val uri: Uri = request!!.uri!!
        assertEquals("http", uri.scheme)
        assertEquals("ads.example", uri.authority)
        // VastVersion V42 becomes the 4.2 segment of the path.
        assertEquals("/vast/4.2/request", uri.path)
        // Zone parameters repeat once per zone, in the set's order. The lists hold only z1's
        // maxAds of 3 and z2's maxDuration of 30.
        assertEquals(listOf("z1", "z2"), uri.getQueryParameters("aw_0_1st.zoneId"))
        assertEquals(listOf("3"), uri.getQueryParameters("aw_0_1st.maxAds"))
        assertEquals(listOf("30"), uri.getQueryParameters("aw_0_1st.maxDuration"))
        assertEquals("c9", uri.getQueryParameter("aw_0_1st.companionZones"))
        assertEquals("https://page.example", uri.getQueryParameter("aw_0_1st.referrer"))
        assertEquals("CO-tcf", uri.getQueryParameter("aw_0_req.tcfv2"))
        assertEquals("60", uri.getQueryParameter("aw_0_1st.duration"))
        // The SDK version is added by the builder, though no setter in the chain sets it.
        assertEquals("7.10.0", uri.getQueryParameter("aw_0_req.sdkVersion"))
        // The custom parameter string "campaign=spring" is split into its own key and value.
        assertEquals("spring", uri.getQueryParameter("campaign"))
        // A zone without a positive limit counts as one ad.
        assertEquals(4, request!!.maxAds)
    }

    @Test
    fun missingZonesOrServerIsRefused() {
        // With neither zones nor server set, the zone error is the one thrown, so zones are
        // checked first.
        val noZones = assertThrows(SDKError::class.java) { OblenoAdRequest.Builder().build { } }
        assertEquals(SDKError.SDKErrorCode.MISSING_ZONE_ID, noZones.sdkErrorCode)
        val noServer = assertThrows(SDKError::class.java) {
            OblenoAdRequest.Builder().withZones(setOf(OblenoAdZone("z1"))).build { }
        }
        assertEquals(SDKError.SDKErrorCode.MISSING_AD_SERVER, noServer.sdkErrorCode)
    }
}
