package com.obleno.interactivead.internal.model

import com.squareup.moshi.JsonClass

/**
 * Base of the method and action params models. Ids without a params model of their own (none,
 * in-app-notification-dismiss) go through [ParamsJsonAdapter], which holds no data.
 */
@JsonClass(generateAdapter = true)
abstract class Params
