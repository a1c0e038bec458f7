/*
 * Reads and writes DynamicRequestModel as a JSON object through Moshi, mapping each key to one
 * constructor argument. fromJson collects values into nullable locals as keys arrive in any order,
 * then builds the model once the object is closed, throwing if a required key never appeared.
 * toJson writes all eleven keys in a fixed order. The delegate adapters for each value type are
 * obtained from the Moshi instance once, at construction, and reused by every call.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DynamicRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicRequestModel>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 to 10
   * in fromJson must follow this order. For example, "acc" is 9 and "gyro" is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ListenerID",
      "LimitAdTracking", "PlayerID", "InstallationID", "SchemaVersion", "ClientVersion", "Timestamp",
      "GDPR-Consent-Value", "firstEntryEpoch", "acc", "gyro")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "listenerID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "limitAdTracking")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "schemaVersion")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  /**
   * A single adapter serves both acc and gyro. The "acc" argument only labels it.
   */
  private val nullableListOfSensorDataModelAdapter: JsonAdapter<List<SensorDataModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SensorDataModel::class.java),
      emptySet(), "acc")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DynamicRequestModel").append(')') }

  /**
   * Every local starts as null, so after the loop null means the key was absent. For acc and gyro
   * it can also mean the key held null.
   */
  override fun fromJson(reader: JsonReader): DynamicRequestModel {
    var listenerID: String? = null
    var limitAdTracking: Boolean? = null
    var playerID: String? = null
    var installationID: String? = null
    var schemaVersion: Int? = null
    var clientVersion: String? = null
    var timestamp: Long? = null
    var gdprConsentValue: String? = null
    var firstEntryEpoch: Long? = null
    var acc: List<SensorDataModel>? = null
    var gyro: List<SensorDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here at once, before the object is
        // finished.
        0 -> listenerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenerID",
            "ListenerID", reader)
        1 -> limitAdTracking = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("limitAdTracking", "LimitAdTracking", reader)
        2 -> playerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerID",
            "PlayerID", reader)
        3 -> installationID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("installationID", "InstallationID", reader)
        4 -> schemaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaVersion",
            "SchemaVersion", reader)
        5 -> clientVersion = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "ClientVersion", reader)
        6 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "Timestamp", reader)
        7 -> gdprConsentValue = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("gdprConsentValue", "GDPR-Consent-Value", reader)
        8 -> firstEntryEpoch = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstEntryEpoch", "firstEntryEpoch", reader)
        // For acc and gyro, a null value and a missing key both leave null, and no error is
        // raised.
        9 -> acc = nullableListOfSensorDataModelAdapter.fromJson(reader)
        10 -> gyro = nullableListOfSensorDataModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so the reader is left at the next key and
          // unknown keys are ignored.
          reader.skipValue()
        }
      }
    }
    // The required-key checks below run only after the closing brace is consumed, so a missing key
    // is reported after the whole object has been read. When a key appears twice, the later value
    // overwrote the earlier one.
    reader.endObject()
    return DynamicRequestModel(
        listenerID = listenerID ?: throw Util.missingProperty("listenerID", "ListenerID", reader),
        limitAdTracking = limitAdTracking ?: throw Util.missingProperty("limitAdTracking",
            "LimitAdTracking", reader),
        playerID = playerID ?: throw Util.missingProperty("playerID", "PlayerID", reader),
        installationID = installationID ?: throw Util.missingProperty("installationID",
            "InstallationID", reader),
        schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion", "SchemaVersion",
            reader),
        clientVersion = clientVersion ?: throw Util.missingProperty("clientVersion", "ClientVersion",
            reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
        gdprConsentValue = gdprConsentValue ?: throw Util.missingProperty("gdprConsentValue",
            "GDPR-Consent-Value", reader),
        firstEntryEpoch = firstEntryEpoch ?: throw Util.missingProperty("firstEntryEpoch",
            "firstEntryEpoch", reader),
        acc = acc,
        gyro = gyro
    )
  }

  /**
   * A null model is rejected here. To write null, the adapter must be wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: DynamicRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ListenerID")
    stringAdapter.toJson(writer, value_.listenerID)
    writer.name("LimitAdTracking")
    booleanAdapter.toJson(writer, value_.limitAdTracking)
    writer.name("PlayerID")
    stringAdapter.toJson(writer, value_.playerID)
    writer.name("InstallationID")
    stringAdapter.toJson(writer, value_.installationID)
    writer.name("SchemaVersion")
    intAdapter.toJson(writer, value_.schemaVersion)
    writer.name("ClientVersion")
    stringAdapter.toJson(writer, value_.clientVersion)
    writer.name("Timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("GDPR-Consent-Value")
    stringAdapter.toJson(writer, value_.gdprConsentValue)
    writer.name("firstEntryEpoch")
    longAdapter.toJson(writer, value_.firstEntryEpoch)
    // acc and gyro are written even when the list is null, passing null to the shared list
    // adapter. The keys go out in the same order as options.
    writer.name("acc")
    nullableListOfSensorDataModelAdapter.toJson(writer, value_.acc)
    writer.name("gyro")
    nullableListOfSensorDataModelAdapter.toJson(writer, value_.gyro)
    writer.endObject()
  }
}
