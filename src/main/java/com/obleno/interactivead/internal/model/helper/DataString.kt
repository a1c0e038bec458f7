package com.obleno.interactivead.internal.model.helper

import com.squareup.moshi.JsonQualifier

// We use this designation so Moshi knows to use this adapter when it needs a string
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DataString
