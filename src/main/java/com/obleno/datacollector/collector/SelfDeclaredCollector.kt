package com.obleno.datacollector.collector

import com.obleno.datacollector.config.ConfigSelfDeclared
import com.obleno.datacollector.internal.model.SelfDeclaredEndpointModel

/**
 * Posts what the listener declared about themself (a string the integrator routes to the data collector) to the
 * self-declared endpoint.
 */
internal class SelfDeclaredCollector(private val baseUrl: String, private val configSelfDeclared: ConfigSelfDeclared) {

    fun collect(selfDeclared: String) {
        EndpointUploader.upload(NAME, baseUrl, ENDPOINT, configSelfDeclared.dataFormat, SelfDeclaredEndpointModel::class.java,
            { header -> SelfDeclaredEndpointModel(header, selfDeclared) }, { it.getProtoStructure() })
    }

    companion object {
        const val NAME = "selfDeclared"
        const val ENDPOINT = "selfDeclared"
    }
}
