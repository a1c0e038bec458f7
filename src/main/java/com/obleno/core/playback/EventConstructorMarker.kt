/*
 * Marker type that only its own code can instantiate, since its sole constructor is private.
 */
package com.obleno.core.playback

internal class EventConstructorMarker private constructor()
