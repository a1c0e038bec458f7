/*
 * Holds an audio session's current route and optional available route, and turns it into the
 * Polling.AudioSession protobuf message; if building throws, the method returns null instead of
 * raising an exception.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioSessionModel (
    val currentRoute: CurrentRouteModel,
    val availableRoute: CurrentRouteModel?
){
    companion object

    fun getProtoStructure(): Polling.AudioSession? {
        var audioSession: Polling.AudioSession?
        try {
            audioSession = Polling.AudioSession.newBuilder()
                .setCurrentRoute(currentRoute.getProtoStructure())
                .also {
                    // availableRoute is copied only when it is non-null, so a missing route leaves
                    // the field unset.
                    if(availableRoute != null) it.setAvailableRoute(availableRoute.getProtoStructure())
                }
                .build()

        } catch (e: Exception) {
            audioSession = null
        }
        return audioSession
    }
}
