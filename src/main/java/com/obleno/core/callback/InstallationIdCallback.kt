package com.obleno.core.callback

import com.ad.core.utils.phone.ResultIO
import com.obleno.common.SDKError
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import com.obleno.core.zc.ZCManager

/**
 * Handles the download of the ZC configuration of [installationId]: a configuration that parses is cached, becomes
 * ZCManager's (with defaults for the modules it lacks) and goes to the listeners; then [completion] gets true.
 * A failed download or an unreadable configuration changes nothing and [completion] gets false.
 */
internal class InstallationIdCallback(
    private val installationId: String,
    private val loadNumber: Int,
    private val completion: ((Boolean) -> Unit)?,
    private val url: String
) : (ResultIO<String>) -> Unit {

    override fun invoke(result: ResultIO<String>) {
        when (result) {
            is ResultIO.Success -> {
                val config = ZCManager.parseConfig(result.value)
                if (config == null) {
                    AdLogger.log(LogType.e, "ZcConfig", "unreadable ZC from $url")
                    ZCManager.logZcLoadError(false, installationId, SDKError.SDKErrorCode.BAD_DATA_FROM_REMOTE)
                    completion?.invoke(false)
                    return
                }
                ZCManager.saveToSharedPreferences(result.value)
                ZCManager.zcConfig = ZCManager.updateConfigForModules(config)
                ZCManager.installationId = installationId
                AdLogger.log(LogType.d, "ZcConfig", "ZC from $url")
                ZCManager.logZcLoadOk(false, installationId)
                ZCManager.notifyListeners(loadNumber)
                completion?.invoke(true)
            }
            is ResultIO.Failure -> {
                val code = (result.error as? SDKError)?.sdkErrorCode ?: SDKError.SDKErrorCode.UNDEFINED
                AdLogger.log(LogType.e, "ZcConfig", "ZC download from $url failed: ${result.error.message}")
                ZCManager.logZcLoadError(false, installationId, code)
                completion?.invoke(false)
            }
        }
    }
}
