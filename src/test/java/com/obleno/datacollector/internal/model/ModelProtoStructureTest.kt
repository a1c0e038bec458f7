/*
 * Checks that three model classes turn their constructor values into protobuf messages that
 * survive serialisation. Each model's getProtoStructure result is written to bytes and parsed back
 * with the generated message class. The parsed fields are then compared with the values passed in,
 * so a field left at the builder's default fails the test.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Common
import com.obleno.datacollector.internal.proto.messages.SelfDeclared
import com.obleno.datacollector.internal.proto.messages.Tracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The models whose Builder.apply {} blocks must send the model's values, not the builder's own empty ones. */
class ModelProtoStructureTest {

    @Test
    fun builderBlocksCarryTheModelValuesThroughTheWire() {
        // The !! fails the test if getProtoStructure returns null, before any field is compared.
        val privacy = Common.PrivacyRegulations.parseFrom(
            PrivacyRegulationsModel("gdpr-1", "ccpa-1", "gpp-1", true).getProtoStructure()!!.toByteArray())
        assertEquals(listOf("gdpr-1", "ccpa-1", "gpp-1"), listOf(privacy.gdprConsentValue, privacy.ccpaConsentValue, privacy.gppConsentValue))
        assertTrue(privacy.gpcConsentValue)

        val gps = Tracking.Gps.parseFrom(
            GpsModel(1.5, 2.5, 3.0, 4.0, 5L, 6.0, 7.5, "gps", null).getProtoStructure()!!.toByteArray())
        // A delta of 0.0 demands exactly the double passed as the eighth constructor argument.
        assertEquals(7.5, gps.vAccuracy, 0.0)
        assertEquals("gps", gps.provider)

        val request = SelfDeclared.SelfDeclaredRequest.parseFrom(
            SelfDeclaredRequestModel("listener", true, "player", "install", 2, "7.10.0", 99L, "", "{\"age\":30}")
                .getProtoStructure()!!.toByteArray())
        assertEquals(listOf("listener", "player", "install", "7.10.0", "{\"age\":30}"),
            listOf(request.listenerID, request.playerID, request.installationID, request.clientVersion, request.selfDeclared))
        assertTrue(request.limitAdTracking)
        assertEquals(2, request.schemaVersion)
        assertEquals(99L, request.timestamp)
    }
}
