/*
 * A config model made of five sections, each defaulting to a freshly built instance when the JSON
 * omits it.
 */
package com.obleno.datacollector.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigEndpoints(
    val profile: ConfigProfile = ConfigProfile(),
    val dynamic: ConfigDynamic = ConfigDynamic(),
    val tracking: ConfigTracking = ConfigTracking(),
    val polling: ConfigPolling = ConfigPolling(),
    val selfDeclared: ConfigSelfDeclared = ConfigSelfDeclared(),
)
