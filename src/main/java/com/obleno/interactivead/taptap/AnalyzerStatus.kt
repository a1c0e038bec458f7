package com.obleno.interactivead.taptap

/**
 * Result of one tap-tap analyzer over the current window.
 */
internal enum class AnalyzerStatus {
    INITIALIZED,
    DONE_TRUE,
    DONE_FALSE
}
