/*
 * Holds a header model and a self-declared string, and converts them into the protobuf
 * SelfDeclaredEndpoint message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.SelfDeclared
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfDeclaredEndpointModel(
    val headerFields: HeaderFieldsModel,
    val selfDeclared: String
) {
    companion object

    /**
     * Any exception while converting the header or building the message yields null, so callers
     * must check the result.
     */
    fun getProtoStructure(): SelfDeclared.SelfDeclaredEndpoint? {
        return try {
            val selfDeclaredEndpoint = SelfDeclared.SelfDeclaredEndpoint.newBuilder()
            selfDeclaredEndpoint.headerFields = headerFields.getProtoStructure()
            selfDeclaredEndpoint.selfDeclared = selfDeclared
            selfDeclaredEndpoint.build()
        } catch (ex: Exception) {
            null
        }
    }
}
