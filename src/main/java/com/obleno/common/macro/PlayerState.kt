package com.obleno.common.macro

/**
 * This enum represents all the states handled in the macros
 */
enum class PlayerState(val rawValue:String) {
    /**
     * FOREGROUND and BACKGROUND use past-tense raw tokens, unlike their constant names.
     */
    MUTED("muted"), FULLSCREEN("fullscreen"), FOREGROUND("foregrounded"), BACKGROUND("backgrounded")
}
