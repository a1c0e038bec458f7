package com.obleno.core.privacy

/**
 * The user's GDPR consent. [stringValue] is what ad requests send; null sends nothing.
 */
enum class GDPRConsent(private val rawValue: String?) {
    NOT_APPLICABLE(null),
    DENIED("0"),
    GRANTED("1");

    fun stringValue(): String? = rawValue
}
