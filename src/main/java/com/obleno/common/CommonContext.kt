package com.obleno.common

import android.content.Context
import android.webkit.WebSettings
import com.obleno.common.analytics.AnalyticsCollectorForModules
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType

/**
 * Process-wide singleton: every module in the same process shares this state.
 */
object CommonContext {
    var analytics: AnalyticsCollectorForModules? = null
    var isInForeground: Boolean = false
        private set

    /**
     * Indicates whether location should be collected or not. Default is true.
     */
    var isLocationEnabled: Boolean = true

    /**
     * User agent for tracking/api calls. In case of default user agent being changed, the custom user agent
     * is available here.
     */
    var userAgent: String? = null
        /**
         * Only setUserAgentType changes this.
         */
        private set

    /**
     * Pointer to the main (application) context.
     */
    private var mainContext: Context? = null

    /**
     * Returns null when no context has been set, for callers that must not throw.
     */
    val nullableContext: Context?
        get() = mainContext

    val context: Context
        get() {
            // Throws until setMainContext is called with a non-null context in this process.
            return mainContext
                ?: throw IllegalArgumentException("Context required! Have you initialized the SDK in this process?")
        }

    fun setIsInForeground(state: Boolean) {
        isInForeground = state
    }

    /**
     * Passing null clears the stored context, and context then throws.
     */
    fun setMainContext(context: Context?) {
        // Must ensure application context is kept as there is a risk memory leaks might occur if you dont.
        mainContext = context?.applicationContext
    }

    /**
     * Computes the user agent.
     */
    private fun getDefaultUserAgent(context: Context){
        // If the lookup throws, userAgent keeps its previous value.
        try {
            userAgent = WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            AdLogger.log(LogType.e, "WebSettings", "exception $e")
        }
    }

    /**
     * Sets user agent type: "standard" clears the userAgent, "webWithAppInfo" uses the default web user agent
     * with extra appended, any other value (or null) uses the default web user agent.
     * Also sets the userAgent variable/property.
     *
     * @param userAgentType User agent type
     *
     * @param extra -> This optional parameter, will be appended to the default User Agent value.
     * This means, that default User Agent and your extra will be concatenated, with a space in between.
     * Note: This only has an impact if userAgentType is "webWithAppInfo".
     */
    fun setUserAgentType(userAgentType: String?, extra: String? = null) {
        // The context is read once, so every branch below uses the same value.
        val context = mainContext

        if (userAgentType != null) {
            when (userAgentType) {
                "standard" -> userAgent = null
                "webWithAppInfo" ->
                    run {
                        val ctx = context
                        if (ctx != null) {
                            // This resets userAgent before the append, so repeated calls never
                            // stack extra twice.
                            userAgent = null
                            getDefaultUserAgent(ctx)

                            if (extra != null && userAgent != null) {
                                // Appends to the freshly looked-up value; nothing is appended
                                // if the lookup threw.
                                userAgent = userAgent + " " + extra
                            }
                        } else {
                            AdLogger.logCritical("Context required when you set user agent! Have you initialized the SDK ?")
                        }
                    }
                else -> run {
                    // Custom User Agent
                    context?.apply {
                        // Any unrecognised type is treated like null: the plain default user
                        // agent, with extra ignored.
                        getDefaultUserAgent(this)
                    } ?: AdLogger.logCritical("Context required when you set user agent! Have you initialized the SDK ?")
                }
            }
        } else {
            // Default web User Agent
            context?.apply {
                getDefaultUserAgent(this)
            } ?: AdLogger.logCritical("Context required when you set user agent! Have you initialized the SDK ?")
        }
    }
}
