package com.obleno.core.request

object SdkInfo {
    /** The SDK's version, as OblenoSDK.version gives it. */
    fun getSdkVersion(): String = "7.10.0"
}
