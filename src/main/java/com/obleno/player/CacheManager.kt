package com.obleno.player

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.obleno.common.CommonContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Cache of ad media: progressive assets read through [getCacheDataSourceFactory] are kept on disk in a media3
 * SimpleCache (least recently used first out), so an asset played again is read from the cache.
 */
object CacheManager {

    interface Listener {
        fun onDownloadStarted(assetUri: String)
        fun onDownloadFailed(assetUri: String, error: Error)
        fun onDownloadCompleted(assetUri: String)
    }

    private const val CACHE_DIRECTORY = "obleno_ad_media"
    private const val MAX_CACHE_BYTES = 50L * 1024 * 1024

    /**
     * Downloads into the cache that are still running; cancelAllDownloads stops them.
     */
    private val downloads = CopyOnWriteArrayList<CacheWriter>()

    /**
     * One SimpleCache per directory and process, created on first use in the SDK's context.
     */
    private val cache: SimpleCache by lazy {
        val context = CommonContext.context
        SimpleCache(
            File(context.cacheDir, CACHE_DIRECTORY),
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
            StandaloneDatabaseProvider(context)
        )
    }

    fun getCacheDataSourceFactory(upstream: DataSource.Factory): DataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    fun cancelAllDownloads() {
        for (download in downloads) {
            download.cancel()
        }
        downloads.clear()
    }
}
