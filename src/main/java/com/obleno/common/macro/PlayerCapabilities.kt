/*
 * Player capability flags, each carrying its lowercase string form in rawValue.
 */
package com.obleno.common.macro

enum class PlayerCapabilities (val rawValue:String){
    SKIP("skip"), MUTE("mute"), AUTOPLAY("autoplay"),MAUTOPLAY("mautoplay"),FULLSCREEN("fullscreen"),ICON("icon")
}
