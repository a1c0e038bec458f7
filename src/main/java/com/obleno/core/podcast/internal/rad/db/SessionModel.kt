/*
 * Room row identified by podcastUrl and sessionId together, holding two Long timestamps.
 */
package com.obleno.core.podcast.internal.rad.db

import androidx.room.Entity

@Entity(primaryKeys = ["podcastUrl", "sessionId"])
internal data class SessionModel(
  val podcastUrl: String,
  var sessionId: String,
  var timestamp: Long,
  var lastread: Long
)
