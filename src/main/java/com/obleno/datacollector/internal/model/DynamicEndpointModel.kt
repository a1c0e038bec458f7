/*
 * Holds a header, a first-entry epoch and optional acc and gyro sample lists, and turns them into
 * a Dynamic.DynamicEndpoint protobuf message. DynamicEndpointModelJsonAdapter reads and writes its
 * JSON form.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Dynamic
import com.squareup.moshi.JsonClass

/**
 * Holds the header fields, the first entry epoch and the sensor samples of a dynamic endpoint
 */

@JsonClass(generateAdapter = true)
data class DynamicEndpointModel(val headerFields: HeaderFieldsModel,
                                val firstEntryEpoch: Long,
                                val acc: List<SensorDataModel>?,
                                val gyro: List<SensorDataModel>?) {

    companion object

    /**
     * The header and epoch are set first, then each acc and each gyro sample in list order. A null
     * list adds nothing.
     */
    fun getProtoStructure(): Dynamic.DynamicEndpoint? = try {
        Dynamic.DynamicEndpoint.newBuilder()
                .setHeaderFields(headerFields.getProtoStructure())
                .setFirstEntryEpoch(firstEntryEpoch)
                .also { endpoint ->
                    acc?.forEach {
                        // A sample whose own conversion returns null is left out rather than
                        // aborting the message.
                        it.getProtoStructure()?.let {
                            endpoint.addAcc(it)
                        }

                    }
                }
                .also { endpoint ->
                    gyro?.forEach {
                        it.getProtoStructure()?.let {
                            endpoint.addGyro(it)
                        }
                    }
                }
                .build()
    } catch (exception: Exception) {
        // Any exception thrown while building, whether from the header or from a sample, makes the
        // whole result null.
        null
    }

}
