// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the default ad player. The core holds no player of
// its own: it creates the app's AdPlayer (com.renravio.stream.ExternalExoPlayer) with the application context.
package com.ad.core

import android.content.Context
import com.obleno.common.AdPlayer
import com.obleno.common.CommonContext

internal object PlayerLoader {
    private const val PLAYER_CLASS = "com.renravio.stream.ExternalExoPlayer"

    fun defaultPlayer(): AdPlayer {
        val context = AdSDK.applicationContext ?: CommonContext.nullableContext
            ?: throw IllegalStateException("Context required! Have you initialized the SDK?")
        return Class.forName(PLAYER_CLASS).getConstructor(Context::class.java).newInstance(context) as AdPlayer
    }
}
