/*
 * Enumerates the three interactivity event kinds an ad can report.
 */
package com.obleno.interactivead

enum class InteractivityEvent {
        AD_WILL_BE_SKIPPED,

        SKIP_AD,

        EXTEND_AD
}
