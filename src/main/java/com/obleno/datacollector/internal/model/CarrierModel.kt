/*
 * Describes a mobile carrier by name, country and optional operator code, and converts it into a
 * Profile.Carrier proto message.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Profile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierModel(
    val name: String,
    val country: String,
    val operatorCode: String?
) {
    companion object;
    /**
     * Combines the three fields with multiplier 31, a null operator code counting as 0, matching
     * data-class equality on those fields.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + country.hashCode()) * 31 + (operatorCode?.hashCode() ?: 0)
    fun getProtoStructure(): Profile.Carrier? {
            return try {
                val builder = Profile.Carrier.newBuilder()
                    .setName(name)
                    .setCountry(country)

                operatorCode?.let { builder.setOperatorCode(it) }

                builder.build()
            } catch (e: Exception) {
                // Any builder exception yields null instead of a message.
                null
            }
        }
}
