/*
 * Plugs the OMSDK module into the ad SDK's module lifecycle. initialize builds one OmsdkModel from
 * the application context, sets up its tracker factories and registers this object as its
 * listener. The model then calls onInitializationFinish, which adds the module connector to
 * ModuleManager before the caller's callback runs. uninitialize reverses this: it removes the
 * connector, detaches the listener and drops the model. The initialized flag makes a repeated call
 * to either method do no set-up or teardown.
 */
package com.obleno.omsdk.plugin

import com.ad.core.AdSDK
import com.ad.core.module.ModuleLifecycle
import com.ad.core.module.ModuleManager
import com.obleno.common.log.DefaultLogger
import com.obleno.omsdk.connector.OmsdkModuleConnector
import com.obleno.omsdk.plugin.config.ConfigOmsdkPlugin
import com.obleno.omsdk.plugin.internal.OmsdkModel
import com.obleno.omsdk.plugin.internal.OmsdkModelInterface
import kotlin.reflect.KClass

object OmsdkPlugin: ModuleLifecycle<ConfigOmsdkPlugin>, OmsdkModelInterface.Listener {

    init {
        DefaultLogger.d("OmsdkPlugin", "OMSDK Plugin init entered")
    }

    internal var omsdkModel: OmsdkModel? = null
    internal val moduleConnector = OmsdkModuleConnector()
    
    override val moduleId: String = "omsdk"
    override val configClass: KClass<ConfigOmsdkPlugin>
        get() = ConfigOmsdkPlugin::class

    override fun defaultConfiguration(): ConfigOmsdkPlugin {
        return ConfigOmsdkPlugin()
    }

    override fun validatedConfiguration(config: Any): ConfigOmsdkPlugin {
        // Any config that is not a ConfigOmsdkPlugin is replaced by the default config, with
        // enabled set to true.
        return (config as? ConfigOmsdkPlugin) ?: ConfigOmsdkPlugin()
    }

    override fun activityOnDestroy() {
        omsdkModel?.onLifecycleDestroy()
    }

    private var initialized = false

    override fun initialize(config: ConfigOmsdkPlugin?, callback: (() -> Unit)?) {
        // A repeated initialize still invokes the callback, so a caller waiting on it gets its
        // answer without a second set-up.
        if (initialized) {
            callback?.invoke()
            return
        }
        initialized = true
        omsdkModel = OmsdkModel(AdSDK.applicationContext)

        omsdkModel?.run {
            initialize()
            setupOmsdkFactories()
            addListener(this@OmsdkPlugin)
            initializeListeners()
        }

        callback?.invoke()
    }

    override fun uninitialize() {
        if (!initialized) {
            return
        }
        initialized = false
        ModuleManager.remove(moduleConnector)
        omsdkModel?.removeListener(this@OmsdkPlugin)
        omsdkModel?.cleanup()
        omsdkModel = null
    }

    override fun onInitializationFinish() {
        ModuleManager.add(moduleConnector)
    }
}
