// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): a module of the SDK (data collector, interactive
// ads, analytics, measurement), with its configuration class and life cycle.
package com.ad.core.module

import kotlin.reflect.KClass

interface ModuleLifecycle<T : ModuleLifecycleConfig> {
    val moduleId: String
    val configClass: KClass<T>

    fun defaultConfiguration(): T

    fun validatedConfiguration(config: Any): T

    fun initialize(config: T?, callback: (() -> Unit)?)

    fun uninitialize()

    fun activityOnDestroy() {}
}
