/*
 * Converts a HeaderFieldsModel to and from a JSON object through Moshi. fromJson matches each key
 * against options by index and hands the value to the adapter for that field's type. It collects
 * the results in nullable locals and then builds the model, throwing if any of the eight fields is
 * missing or null. toJson writes all eight fields in a fixed order with the same adapters and
 * keys, so its output can be read back by fromJson.
 */
package com.obleno.datacollector.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter
 */
internal class HeaderFieldsModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HeaderFieldsModel>() {

  /**
   * Each key's position here is the branch number selectName returns in fromJson. For example,
   * "Timestamp" is index 6 and fills timestamp, so reordering this list without the when branches
   * would put values into the wrong fields. Keys are case-sensitive, and privacyRegulations is the
   * only one not capitalised.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ListenerID",
      "LimitAdTracking",
      "PlayerID",
      "InstallationID",
      "SchemaVersion",
      "ClientVersion",
      "Timestamp",
      "privacyRegulations")

  /**
   * This single String adapter serves four fields: ListenerID, PlayerID, InstallationID and
   * ClientVersion.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "listenerID")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "limitAdTracking")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "schemaVersion")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "timestamp")

  /**
   * The nested privacyRegulations object is read and written by whatever adapter Moshi supplies
   * for PrivacyRegulationsModel.
   */
  private val privacyRegulationsModelAdapter: JsonAdapter<PrivacyRegulationsModel> =
      moshi.adapter(PrivacyRegulationsModel::class.java, kotlin.collections.emptySet(),
          "privacyRegulations")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HeaderFieldsModel").append(')')
  }

  override fun fromJson(reader: JsonReader): HeaderFieldsModel {
    var listenerID: String? = null
    var limitAdTracking: Boolean? = null
    var playerID: String? = null
    var installationID: String? = null
    var schemaVersion: Int? = null
    var clientVersion: String? = null
    var timestamp: Long? = null
    var privacyRegulations: PrivacyRegulationsModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the key when it matches and returns -1 when the key is not in options.
      when (reader.selectName(options)) {
        // A JSON null for a present key throws at once with both the Kotlin and JSON names. The
        // missing-key check comes later, after the loop. If a key appears twice, the later value
        // overwrites the earlier one.
        0 -> listenerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listenerID",
            "ListenerID", reader)
        1 -> limitAdTracking = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("limitAdTracking", "LimitAdTracking", reader)
        2 -> playerID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("playerID", "PlayerID", reader)
        3 -> installationID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("installationID", "InstallationID", reader)
        4 -> schemaVersion = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("schemaVersion", "SchemaVersion", reader)
        5 -> clientVersion = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientVersion", "ClientVersion", reader)
        6 -> timestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "Timestamp", reader)
        7 -> privacyRegulations = privacyRegulationsModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("privacyRegulations", "privacyRegulations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only here is a key that never appeared detected, and the first missing field in this order
    // is the one reported. Extra keys never cause a failure.
    return HeaderFieldsModel(
        listenerID = listenerID ?: throw Util.missingProperty("listenerID", "ListenerID", reader),
        limitAdTracking = limitAdTracking ?: throw Util.missingProperty("limitAdTracking",
            "LimitAdTracking", reader),
        playerID = playerID ?: throw Util.missingProperty("playerID", "PlayerID", reader),
        installationID = installationID ?: throw Util.missingProperty("installationID",
            "InstallationID", reader),
        schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion",
            "SchemaVersion", reader),
        clientVersion = clientVersion ?: throw Util.missingProperty("clientVersion",
            "ClientVersion", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "Timestamp", reader),
        privacyRegulations = privacyRegulations ?: throw Util.missingProperty("privacyRegulations",
            "privacyRegulations", reader)
    )
  }

  /**
   * A null model is rejected here rather than written as JSON null. Wrapping the adapter with
   * nullSafe handles null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: HeaderFieldsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written unconditionally, in the same order as options.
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
    writer.name("privacyRegulations")
    privacyRegulationsModelAdapter.toJson(writer, value_.privacyRegulations)
    writer.endObject()
  }
}
