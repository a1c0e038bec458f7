package com.obleno.omsdk.tracking

import android.content.Context

/**
 * The OM SDK service script that every native session is created with. The app ships it as the
 * asset [SCRIPT_ASSET]; without it the sessions get an empty script.
 */
internal class OmidJsService(context: Context) {

    val scriptContent: String by lazy {
        try {
            context.assets.open(SCRIPT_ASSET).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        const val SCRIPT_ASSET = "omsdk-v1.js"
    }
}
