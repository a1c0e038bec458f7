/*
 * Wraps lists of output and input audio devices and converts them to and from the
 * Polling.CurrentRoute protobuf message, handing each element to AudioDeviceModel.
 * fromProtoStructure builds the model from a message, and getProtoStructure builds a message from
 * the model. CurrentRouteModelJsonAdapter reads and writes its JSON form.
 */
package com.obleno.datacollector.internal.model

import com.obleno.datacollector.internal.proto.messages.Polling
import com.squareup.moshi.JsonClass

/**
 * A class holding the relative input and output *AudioDeviceModel*
 */

@JsonClass(generateAdapter = true)
data class CurrentRouteModel(val outputs: List<AudioDeviceModel>?,
                             val inputs: List<AudioDeviceModel>?) {

    companion object {
        /**
         * Creates a [CurrentRouteModel] from its *proto* structure [Polling.CurrentRoute]
         *
         * @param value _the protostructure_
         */
        fun fromProtoStructure(value: Polling.CurrentRoute?): CurrentRouteModel {
            // A null message gives null lists, not empty ones. Elements whose conversion returns
            // null are dropped, so three outputs with one failing give a two-element list.
            val outputs = value?.outputsList?.mapNotNull {
                AudioDeviceModel.fromProtoStructure(it)
            }
            val inputs = value?.inputsList?.mapNotNull {
                AudioDeviceModel.fromProtoStructure(it)
            }

            return CurrentRouteModel(outputs, inputs)
        }
    }

    /**
     * Outputs a protostructure of the class
     *
     * @return the protostructure as [Polling.CurrentRoute]
     */
    fun getProtoStructure() = try {
        Polling.CurrentRoute.newBuilder()
                .also { currentRoute ->
                    outputs?.forEach {
                        // A device whose own conversion returns null is skipped and does not fail
                        // the whole message.
                        it.getProtoStructure()?.let {
                            currentRoute.addOutputs(it)
                        }
                    }
                }
                .also { currentRoute ->
                    inputs?.forEach {
                        it.getProtoStructure()?.let {
                            currentRoute.addInputs(it)
                        }
                    }
                }
                .build()
    } catch (exception: Exception) {
        // Any exception while building gives null, so callers get either a complete message or
        // none.
        null
    }
}
