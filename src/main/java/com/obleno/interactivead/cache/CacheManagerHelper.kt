package com.obleno.interactivead.cache

import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType

/**
 * Precaches an asset through the player module's CacheManager when that module is in the app
 * (the interactive module does not depend on it).
 */
internal object CacheManagerHelper {
    private const val CACHE_MANAGER_CLASS = "com.obleno.player.CacheManager"

    fun tryToCallCacheManagerAddAssetToCache(url: String) {
        try {
            val cacheManagerClass = Class.forName(CACHE_MANAGER_CLASS)
            val cacheManager = cacheManagerClass.getField("INSTANCE").get(null)
            cacheManagerClass.getMethod("addAssetToCache", String::class.java).invoke(cacheManager, url)
        } catch (e: Exception) {
            AdLogger.log(LogType.w, "CacheManagerHelper", "Cannot precache $url: $e")
        }
    }
}
