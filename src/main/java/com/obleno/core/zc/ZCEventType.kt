package com.obleno.core.zc

/**
 * INITIALIZED for the first load of the ZC configuration, UPDATED for every later one.
 */
enum class ZCEventType {
    INITIALIZED,
    UPDATED
}
