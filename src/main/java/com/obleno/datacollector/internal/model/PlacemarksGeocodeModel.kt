/*
 * Holds one reverse-geocoded placemark with fourteen nullable fields, and converts it to the
 * Tracking.PlacemarksGeocode protobuf message. Moshi fills the fields from JSON keys in
 * PascalCase, as set by the @Json names. getProtoStructure copies only the fields that are present
 * into a protobuf builder, and any failure during the copy yields null.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Tracking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up a class named PlacemarksGeocodeModelJsonAdapter when
 * it needs an adapter for this type, and the adapter below has that name.
 */
@JsonClass(generateAdapter = true)
data class PlacemarksGeocodeModel (

    @Json(name = "Name")
    val name: String?,
    @Json(name = "SubLocality")
    val subLocality: String?,
    @Json(name = "Locality")
    val locality: String?,
    @Json(name = "Country")
    val country: String?,
    @Json(name = "CountryCode")
    val countryCode: String?,
    @Json(name = "PostalCode")
    val postalCode: String?,
    @Json(name = "Thoroughfare")
    val thoroughfare: String?,
    @Json(name = "SubThoroughfare")
    val subThoroughfare: String?,
    @Json(name = "AdministrativeArea")
    val administrativeArea: String?,
    @Json(name = "SubAdministrativeArea")
    val subAdministrativeArea: String?,
    @Json(name = "FormattedAddressLines")
    val formattedAddressLines: List<String>?,
    @Json(name = "InlandWater")
    val inlandWater: String?,
    @Json(name = "Ocean")
    val ocean: String?,
    @Json(name = "AreasOfInterest")
    val areasOfInterest: List<String>?

) {
    companion object

    // Builds the protobuf message from the non-null fields; null if building fails
    fun getProtoStructure(): Tracking.PlacemarksGeocode? {

            try {

                val builder = Tracking.PlacemarksGeocode.newBuilder()

                // Each field is set only when non-null, because protobuf-java setters throw
                // NullPointerException on null. A skipped field keeps its proto default.
                name?.let { builder.setName(it) }

                subLocality?.let { builder.setSubLocality(it) }

                locality?.let { builder.setLocality(it) }

                country?.let { builder.setCountry(it) }

                countryCode?.let { builder.setCountryCode(it) }

                postalCode?.let { builder.setPostalCode(it) }

                thoroughfare?.let { builder.setThoroughfare(it) }

                subThoroughfare?.let { builder.setSubThoroughfare(it) }

                administrativeArea?.let { builder.setAdministrativeArea(it) }

                subAdministrativeArea?.let { builder.setSubAdministrativeArea(it) }

                // Items are added one at a time. A null item inside the list makes
                // addFormattedAddressLines throw, which reaches the catch below, so the whole
                // method returns null rather than a partial message.
                formattedAddressLines?.let {
                 for (item in it) {
                     builder.addFormattedAddressLines(item)
                 }
                }

                inlandWater?.let { builder.setInlandWater(it) }

                ocean?.let { builder.setOcean(it) }

                // The same per-item rule applies here: one null entry in areasOfInterest discards
                // the entire result.
                areasOfInterest?.let {
                    for (item in it) {
                        builder.addAreasOfInterest(item)
                    }
                }

                return builder.build()
            }
            catch (e : Exception){
                // No-Op
            }
            // This line is reached only when building threw, so callers must treat null as "no
            // message".
            return null
        }
}
