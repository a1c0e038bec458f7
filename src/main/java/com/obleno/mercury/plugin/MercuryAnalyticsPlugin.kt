/*
 * Registers one analytics module with the ad SDK and removes it again. Configuration is first
 * sanitized; initialize then builds the components and the analytics object from the application
 * context and adds that object to the SDK's analytics collection, and uninitialize reverses these
 * steps. The object keeps the analytics instance, the network observer and an initialized flag as
 * shared state, so setup runs at most once until uninitialize clears the flag. Teardown stops the
 * observer, removes the analytics from the SDK and closes the shared event database while holding
 * a lock on its helper.
 */
package com.obleno.mercury.plugin

import com.ad.core.AdSDK
import com.ad.core.module.ModuleLifecycle
import com.obleno.common.log.DefaultLogger
import com.obleno.mercury.analytics.MercuryAnalytics
import com.obleno.mercury.analytics.MercuryComponents
import com.obleno.mercury.network.NetworkObserver
import com.obleno.mercury.plugin.config.ConfigMercuryAnalyticsPlugin
import com.obleno.mercury.plugin.internal.db.MercuryEventDatabase

import java.net.MalformedURLException
import java.net.URL

import kotlin.reflect.KClass

object MercuryAnalyticsPlugin : ModuleLifecycle<ConfigMercuryAnalyticsPlugin> {
    override val moduleId: String = "mercuryAnalytics"
    override val configClass: KClass<ConfigMercuryAnalyticsPlugin> = ConfigMercuryAnalyticsPlugin::class
    private const val TAG = "MercuryAnalyticsPlugin"

    private var mercuryAnalytics: MercuryAnalytics? = null
    private var networkObserver: NetworkObserver? = null
    private var isInitialized = false

    override fun uninitialize() {
        if (!isInitialized) return
        // Clearing the flag first lets a later initialize call rebuild everything.
        isInitialized = false
        networkObserver?.stop()
        networkObserver = null
        mercuryAnalytics?.let { analytics ->
            AdSDK.analytics?.remove(analytics)
            // Holding the shared helper's lock keeps the close and the reset of the instance from
            // interleaving with other code that locks the same object.
            synchronized(MercuryEventDatabase.sharedHelper) {
                MercuryEventDatabase.instance?.close()
                MercuryEventDatabase.instance = null
            }
        }
        mercuryAnalytics = null
    }

    override fun defaultConfiguration(): ConfigMercuryAnalyticsPlugin {
        return ConfigMercuryAnalyticsPlugin()
    }

    override fun validatedConfiguration(config: Any): ConfigMercuryAnalyticsPlugin {
        // A config of any other type falls back to the defaults.
        val mercuryConfig = config as? ConfigMercuryAnalyticsPlugin ?: return defaultConfiguration()
        // The batch size is clamped to 10..150, so 5 becomes 10 and 500 becomes 150.
        val batchSize = mercuryConfig.eventBatchSize.coerceAtLeast(10).coerceAtMost(150)
        try {
            URL(mercuryConfig.mercuryEndpoint)
        } catch (e: MalformedURLException) {
            // A malformed endpoint returns a config built with false in the slot that otherwise
            // receives mercuryConfig.enabled.
            return ConfigMercuryAnalyticsPlugin(false)
        }
        return ConfigMercuryAnalyticsPlugin(mercuryConfig.enabled, mercuryConfig.mercuryEndpoint, batchSize)
    }

    override fun initialize(config: ConfigMercuryAnalyticsPlugin?, success: (() -> Unit)?) {
        // A repeat call or a null config still reports success but builds nothing.
        if (isInitialized || config == null) {
            success?.invoke()
            return
        }
        // The flag is set even when the setup below is skipped for a missing context or an empty
        // endpoint, so no later call retries until uninitialize runs.
        isInitialized = true

        AdSDK.applicationContext?.let { context ->
            if (config.mercuryEndpoint.isNotEmpty()) {
                val components = MercuryComponents(config, context)
                networkObserver = components.networkObserver
                val analytics = MercuryAnalytics(components).also {
                    AdSDK.analytics?.add(it)
                }
                mercuryAnalytics = analytics
            } else {
                DefaultLogger.e(TAG, "ZeroConfiguration invalid or context missing. Unable to register for analytics.")
            }
        } ?: DefaultLogger.e(TAG, "ZeroConfiguration invalid or context missing. Unable to register for analytics.")

        // success is invoked on every path, including when registration was skipped.
        success?.invoke()
    }
}
