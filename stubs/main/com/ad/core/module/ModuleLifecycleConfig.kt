// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): a module's configuration.
package com.ad.core.module

interface ModuleLifecycleConfig {
    val enabled: Boolean
}
