package com.obleno.datacollector.collector

import com.ad.core.AdvertisementSettings
import com.ad.core.utils.phone.ResultIO
import com.ad.core.utils.phone.URLDataTask
import com.google.protobuf.MessageLite
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.core.OblenoCoreManager
import com.obleno.core.request.SdkInfo
import com.obleno.core.zc.ZCManager
import com.obleno.datacollector.DataCollectorManager
import com.obleno.datacollector.config.DataFormatEnum
import com.obleno.datacollector.internal.model.HeaderFieldsModel
import com.obleno.datacollector.internal.model.PrivacyRegulationsModel
import com.squareup.moshi.Moshi

/**
 * The header every upload starts with: the listener (advertising) id and its limit-ad-tracking flag, the player and
 * installation ids, the SDK version and the privacy consents as they stand now.
 */
internal fun HeaderFieldsModel.Companion.current(listenerID: String?, limitAdTracking: Boolean) = HeaderFieldsModel(
    listenerID ?: "",
    limitAdTracking,
    OblenoCoreManager.playerId ?: "",
    ZCManager.installationId ?: "",
    DataCollectorManager.SCHEMA_VERSION,
    SdkInfo.getSdkVersion(),
    System.currentTimeMillis(),
    PrivacyRegulationsModel(
        OblenoCoreManager.gdprConsent.stringValue(),
        null,
        OblenoCoreManager.gppConsent,
        OblenoCoreManager.gpcConsent
    )
)

/**
 * Posts one collector's model to `<baseURL>/<endpoint>` in the configured format: JSON through the model's Moshi
 * adapter, protobuf through its proto structure. The collectors' analytics tell when it starts, ends or fails.
 */
internal object EndpointUploader {
    private const val TIMEOUT_MS = 10000
    private val moshi = Moshi.Builder().build()

    /**
     * Reads the advertising settings, then builds the model with its header ([build], on a background thread) and
     * posts it.
     */
    fun <T : Any> upload(
        collectorName: String,
        baseUrl: String,
        endpoint: String,
        dataFormat: DataFormatEnum,
        modelClass: Class<T>,
        build: (HeaderFieldsModel) -> T?,
        protoStructure: (T) -> MessageLite?
    ) {
        DataCollectorManager.analyticsLogStart(collectorName)
        AdvertisementSettings.getAdvertisingSettings { advertisingId, limitAdTracking ->
            val body = try {
                build(HeaderFieldsModel.current(advertisingId, limitAdTracking))?.let {
                    when (dataFormat) {
                        DataFormatEnum.JSON -> moshi.adapter(modelClass).toJson(it).toByteArray(Charsets.UTF_8)
                        DataFormatEnum.PROTOBUF -> protoStructure(it)?.toByteArray()
                    }
                }
            } catch (e: Exception) {
                null
            }
            if (body == null) {
                DataCollectorManager.analyticsLogError(SDKError.SDKErrorCode.BAD_DATA_AFTER_SERIALIZATION, collectorName)
                return@getAdvertisingSettings
            }
            val contentType = if (dataFormat == DataFormatEnum.JSON) "application/json" else "application/x-protobuf"
            URLDataTask(
                baseUrl.trimEnd('/') + "/" + endpoint,
                Utils.HttpMethodEnum.POST,
                headers = mapOf("Content-Type" to contentType),
                body = body,
                timeout = TIMEOUT_MS
            ).execute { result ->
                when (result) {
                    is ResultIO.Success -> DataCollectorManager.analyticsLogFinish(collectorName)
                    is ResultIO.Failure -> DataCollectorManager.analyticsLogError((result.error as? SDKError)?.sdkErrorCode, collectorName)
                }
            }
        }
    }
}
