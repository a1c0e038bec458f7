/*
 * Reads and writes PlacemarksGeocodeModel as JSON through Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each key against a fixed options table by index. It decodes values
 * with two delegate adapters, one for strings and one for string lists, skips unknown keys, and
 * then calls the model constructor. toJson writes all fourteen keys in a fixed order, handing each
 * field, null or not, to its delegate. The options order, the when indices and the model fields
 * must stay in step.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.util.AdapterFactory
import com.obleno.datacollector.util.ToStringHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only at construction to obtain the delegate adapters. After that, the
 * adapter keeps no per-call state.
 */
public class PlacemarksGeocodeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacemarksGeocodeModel>() {
  /**
   * selectName returns a name's position in this list. For example, "Country" is 3, so inserting
   * or reordering a name shifts which branch in fromJson fills which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Name", "SubLocality",
      "Locality", "Country", "CountryCode", "PostalCode", "Thoroughfare", "SubThoroughfare",
      "AdministrativeArea", "SubAdministrativeArea", "FormattedAddressLines", "InlandWater",
      "Ocean", "AreasOfInterest")

  /**
   * A single nullable String adapter serves all twelve string fields, in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(moshi, String::class.java,
      "name", "moshi.adapter(String::cl\u2026      emptySet(), \"name\")")

  /**
   * This adapter is built from the parameterized type List<String> with an empty qualifier set,
   * and it serves both list fields.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "formattedAddressLines")

  override fun toString(): String = ToStringHelper.describe("GeneratedJsonAdapter(PlacemarksGeocodeModel)", 44, "StringBuilder(capacity).\u2026builderAction).toString()")

  public override fun fromJson(reader: JsonReader): PlacemarksGeocodeModel {
    // Every local starts as null, so a key missing from the JSON leaves its field null. No field
    // is required, and an empty object {} yields a model with all fields null.
    var name: String? = null
    var subLocality: String? = null
    var locality: String? = null
    var country: String? = null
    var countryCode: String? = null
    var postalCode: String? = null
    var thoroughfare: String? = null
    var subThoroughfare: String? = null
    var administrativeArea: String? = null
    var subAdministrativeArea: String? = null
    var formattedAddressLines: List<String>? = null
    var inlandWater: String? = null
    var ocean: String? = null
    var areasOfInterest: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one
      // because each branch simply reassigns its local.
      when (reader.selectName(this.options)) {
        0 ->
          name = this.nullableStringAdapter.fromJson(reader)
        1 ->
          subLocality = this.nullableStringAdapter.fromJson(reader)
        2 ->
          locality = this.nullableStringAdapter.fromJson(reader)
        3 ->
          country = this.nullableStringAdapter.fromJson(reader)
        4 ->
          countryCode = this.nullableStringAdapter.fromJson(reader)
        5 ->
          postalCode = this.nullableStringAdapter.fromJson(reader)
        6 ->
          thoroughfare = this.nullableStringAdapter.fromJson(reader)
        7 ->
          subThoroughfare = this.nullableStringAdapter.fromJson(reader)
        8 ->
          administrativeArea = this.nullableStringAdapter.fromJson(reader)
        9 ->
          subAdministrativeArea = this.nullableStringAdapter.fromJson(reader)
        10 ->
          formattedAddressLines = this.nullableListOfStringAdapter.fromJson(reader)
        11 ->
          inlandWater = this.nullableStringAdapter.fromJson(reader)
        12 ->
          ocean = this.nullableStringAdapter.fromJson(reader)
        13 ->
          areasOfInterest = this.nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // When selectName returns -1, the unknown name has not been consumed. skipName must
          // therefore come first, and then skipValue discards the value whatever its type,
          // including a nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // the caller.
    reader.endObject()
    return PlacemarksGeocodeModel(
        name = name,
        subLocality = subLocality,
        locality = locality,
        country = country,
        countryCode = countryCode,
        postalCode = postalCode,
        thoroughfare = thoroughfare,
        subThoroughfare = subThoroughfare,
        administrativeArea = administrativeArea,
        subAdministrativeArea = subAdministrativeArea,
        formattedAddressLines = formattedAddressLines,
        inlandWater = inlandWater,
        ocean = ocean,
        areasOfInterest = areasOfInterest
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlacemarksGeocodeModel?) {
    // Only the top-level value must be non-null. Null fields are still passed on to their delegate
    // adapters below.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same spelling as the options table, so output from toJson can be
    // read back by fromJson. They are also written in the same order, by index 0 to 13.
    writer.beginObject()
    writer.name("Name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("SubLocality")
    this.nullableStringAdapter.toJson(writer, value_.subLocality)
    writer.name("Locality")
    this.nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("Country")
    this.nullableStringAdapter.toJson(writer, value_.country)
    writer.name("CountryCode")
    this.nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("PostalCode")
    this.nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("Thoroughfare")
    this.nullableStringAdapter.toJson(writer, value_.thoroughfare)
    writer.name("SubThoroughfare")
    this.nullableStringAdapter.toJson(writer, value_.subThoroughfare)
    writer.name("AdministrativeArea")
    this.nullableStringAdapter.toJson(writer, value_.administrativeArea)
    writer.name("SubAdministrativeArea")
    this.nullableStringAdapter.toJson(writer, value_.subAdministrativeArea)
    writer.name("FormattedAddressLines")
    // The list fields use the list delegate here, matching indices 10 and 13 in fromJson.
    this.nullableListOfStringAdapter.toJson(writer, value_.formattedAddressLines)
    writer.name("InlandWater")
    this.nullableStringAdapter.toJson(writer, value_.inlandWater)
    writer.name("Ocean")
    this.nullableStringAdapter.toJson(writer, value_.ocean)
    writer.name("AreasOfInterest")
    this.nullableListOfStringAdapter.toJson(writer, value_.areasOfInterest)
    writer.endObject()
  }
}
