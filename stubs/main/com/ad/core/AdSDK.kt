// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): the core's entry point. It keeps
// the application context, the analytics collector and the app's foreground state (from the activity life cycle).
package com.ad.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.ad.core.analytics.AnalyticsCollectorImpl
import com.ad.core.companion.AdCompanionOptions
import com.ad.core.module.ModuleLifecycleManager
import com.obleno.common.CommonContext
import java.util.concurrent.CopyOnWriteArrayList

object AdSDK {

    interface Listener {
        fun onUpdateProcessState(newForegroundState: Boolean)
    }

    var applicationContext: Context? = null
        private set

    var analytics: AnalyticsCollectorImpl? = null
        private set

    var isInForeground: Boolean = false
        private set

    var xpaid: String? = null
        private set

    var integratorContext: String? = null

    var adCompanionOptions: AdCompanionOptions? = null

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var startedActivities = 0

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun initialize(context: Context) {
        val appContext = context.applicationContext ?: context
        applicationContext = appContext
        CommonContext.setMainContext(appContext)
        val collector = AnalyticsCollectorImpl()
        analytics = collector
        CommonContext.analytics = collector
        (appContext as? Application)?.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    fun cleanup() {
        (applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        startedActivities = 0
        setForeground(false)
        listeners.clear()
        CommonContext.analytics = null
        analytics = null
        integratorContext = null
        adCompanionOptions = null
        CommonContext.setMainContext(null)
        applicationContext = null
    }

    private fun setForeground(foreground: Boolean) {
        if (isInForeground == foreground) return
        isInForeground = foreground
        CommonContext.setIsInForeground(foreground)
        listeners.forEach { it.onUpdateProcessState(foreground) }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
            setForeground(true)
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedActivities > 0) startedActivities--
            if (startedActivities == 0) setForeground(false)
        }

        override fun onActivityDestroyed(activity: Activity) {
            ModuleLifecycleManager.modulesMap.values.forEach { it.activityOnDestroy() }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
