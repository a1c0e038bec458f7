/*
 * Video display states keyed by integer rawValue from 0 to 4, with a reverse lookup from the
 * integer.
 */
package com.obleno.common.video

enum class AdVideoState(val rawValue: Int){
    MINIMIZED(0), COLLAPSED(1),NORMAL(2), EXPANDED(3), FULLSCREEN(4);
    companion object {
        /**
         * Scans values linearly. For example, 3 gives EXPANDED, while 7 or -1 gives null.
         */
        fun toAdVideoState(value: Int): AdVideoState? {
            AdVideoState.values().forEach { adVideoState ->
                if(adVideoState.rawValue == value) return adVideoState
            }
            return null
        }
    }
}
