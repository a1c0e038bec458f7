// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the SDK's module life cycle. It finds the
// modules that are in the build by their class names, loads the zero-config (ZCManager), then initialises every module
// that its configuration enables and runs the completion when all are done.
package com.ad.core.module

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ad.core.AdSDK
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.zc.ZCManager
import java.util.concurrent.atomic.AtomicInteger

object ModuleLifecycleManager {
    private const val TAG = "ModuleLifecycleManager"

    /** The SDK's modules (Kotlin objects) by their ids; a module whose class is not in the build is left out. */
    private val moduleClassNames = linkedMapOf(
        "dataCollector" to "com.obleno.datacollector.DataCollectorManager",
        "interactiveAd" to "com.obleno.interactivead.InteractivityManager",
        "mercuryAnalytics" to "com.obleno.mercury.plugin.MercuryAnalyticsPlugin",
        "omsdk" to "com.obleno.omsdk.plugin.OmsdkPlugin"
    )

    val modulesMap: Map<String, ModuleLifecycle<*>> by lazy {
        val modules = LinkedHashMap<String, ModuleLifecycle<*>>()
        moduleClassNames.forEach { (moduleId, className) ->
            val module = try {
                Class.forName(className).getField("INSTANCE").get(null) as? ModuleLifecycle<*>
            } catch (e: ClassNotFoundException) {
                null
            }
            if (module != null) modules[moduleId] = module
        }
        modules
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Loads the zero-config (cache, then the download for the installation id) and then initialises the enabled
     * modules, each with its configuration, on the main thread. [completion] runs once every module is done.
     */
    fun initialize(context: Context, completion: () -> Unit) {
        AdLogger.log(LogType.d, TAG, "modules: " + modulesMap.keys.joinToString())
        ZCManager.initialize()
        ZCManager.setInstallationId(AdSDK.analytics?.installationId) {
            mainHandler.post { initializeModules(completion) }
        }
    }

    private fun initializeModules(completion: () -> Unit) {
        val modules = modulesMap.values.toList()
        val pending = AtomicInteger(modules.size + 1)
        val done = { if (pending.decrementAndGet() == 0) completion() }
        modules.forEach { module ->
            @Suppress("UNCHECKED_CAST")
            val lifecycle = module as ModuleLifecycle<ModuleLifecycleConfig>
            val config = ZCManager.zcConfig.modules[lifecycle.moduleId] as? ModuleLifecycleConfig
            val moduleConfig = config?.takeIf { lifecycle.configClass.isInstance(it) } ?: lifecycle.defaultConfiguration()
            if (moduleConfig.enabled) {
                AdLogger.log(LogType.d, TAG, "initialize " + lifecycle.moduleId)
                lifecycle.initialize(moduleConfig) { done() }
            } else {
                done()
            }
        }
        done()
    }

    fun uninitialize() {
        modulesMap.values.forEach { it.uninitialize() }
    }
}
