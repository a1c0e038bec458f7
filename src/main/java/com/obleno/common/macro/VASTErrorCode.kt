/*
 * Maps each VAST error case to a numeric code and a readable message through two parallel
 * exhaustive `when` blocks. The hundreds digit of the code groups the cases: 1xx parsing and
 * version, 2xx trafficking and expectation mismatches, 3xx wrapper chain, 4xx linear media and
 * mezzanine, 5xx non-linear, 6xx companion, and 9xx undefined, VPAID and interactive creative
 * file. The functions do not depend on each other and hold no state, so they may be called in any
 * order. Adding a constant means adding a matching branch to both functions.
 */
package com.obleno.common.macro

/**
 * Declaration order matters only for `ordinal` and `values()`. The reported code comes solely from
 * `toInt()`, so reordering the constants does not change the codes.
 */
enum class VASTErrorCode {
    XML_PARSING_ERROR,
    SCHEME_VALIDATION_ERROR,
    RESPONSE_NOT_SUPPORTED,
    TRAFFICKING,
    DIFFERENT_LINEARITY,
    DIFFERENT_DURATION,
    DIFFERENT_SIZE,
    AD_CATEGORY_NOT_PROVIDED,
    INLINE_CATEGORY_VIOLATION,
    AD_BREAK_SHORTENED,
    GENERAL_WRAPPER,
    TIMEOUT_IN_WRAPPER,
    LIMIT_IN_WRAPPER,
    NO_VAST_RESPONSE_AFTER_WRAPPER,
    INLINE_WITH_NO_AD,
    GENERAL_LINEAR_ERROR,
    FILE_NOT_FOUND,
    TIMEOUT_OF_MEDIA_FILE,
    MEDIA_FILE_NOT_SUPPORTED,
    MEDIA_FILE_DISPLAY,
    NO_MEZZANINE,
    MEZZANINE_NOT_DOWNLOADED,
    CONDITIONAL_AD_REJECTED,
    INTERACTIVE_UNIT_NOT_EXECUTED,
    VERIFICATION_NOT_EXECUTED,
    MEZZANINE_NOT_MATCHING,
    GENERAL_NON_LINEAR_ERROR,
    NON_LINEAR_CREATIVE_DIMENSIONS_TOO_LARGE,
    UNABLE_TO_FETCH_NON_LINEAR_RESOURCE,
    UNABLE_TO_FIND_SUPPORTED_NON_LINEAR_RESOURCE,
    GENERAL_COMPANION_ADS_ERROR,
    COMPANION_BAD_DIMENSIONS,
    COMPANION_DISPLAY,
    UNABLE_TO_FETCH_COMPANION,
    COMPANION_NOT_FOUND,
    UNDEFINED,
    GENERAL_VPAID,
    GENERAL_INTERACTIVE_CREATIVE_FILE;
    /**
     * Returns a fixed English message for the constant. For example, TIMEOUT_IN_WRAPPER gives the
     * text about the wrapper URI timing out. Every branch returns, so nothing is reached after the
     * `when`. Without exhaustive coverage of every constant, the function would be missing a
     * return and would not compile.
     */
    fun errorDescription():String {
        when(this){
            XML_PARSING_ERROR -> return "XML parsing error"
            SCHEME_VALIDATION_ERROR -> return "VAST schema validation error"
            RESPONSE_NOT_SUPPORTED -> return "VAST version of response not supported"
            TRAFFICKING -> return "Trafficking error. Media player received an Ad type that it was not expecting and/or cannot play"
            DIFFERENT_LINEARITY -> return "Media player expecting different linearity"
            DIFFERENT_DURATION -> return "Media player expecting different duration"
            DIFFERENT_SIZE -> return "Media player expecting different size"
            AD_CATEGORY_NOT_PROVIDED -> return "Ad category was required but not provided"
            INLINE_CATEGORY_VIOLATION -> return "Inline Category violates Wrapper BlockedAdCategories (refer 3.19.2)"
            AD_BREAK_SHORTENED -> return "Ad Break shortened. Ad was not served"
            GENERAL_WRAPPER -> return "General Wrapper error"
            TIMEOUT_IN_WRAPPER -> return "Timeout of VAST URI provided in Wrapper element, or of VAST URI provided in a subsequent Wrapper element. (URI was either unavailable or reached a timeout as defined by the media player)"
            LIMIT_IN_WRAPPER -> return "Wrapper limit reached, as defined by the media player. Too many Wrapper responses have been received with no InLine response"
            NO_VAST_RESPONSE_AFTER_WRAPPER -> return "No VAST response after one or more Wrappers"
            INLINE_WITH_NO_AD -> return "InLine response returned ad unit that failed to result in ad display within defined time limit"
            GENERAL_LINEAR_ERROR -> return "General Linear error. Media player is unable to display the Linear Ad"
            FILE_NOT_FOUND -> return "File not found. Unable to find Linear/MediaFile from URI"
            TIMEOUT_OF_MEDIA_FILE -> return "Timeout of MediaFile URI"
            MEDIA_FILE_NOT_SUPPORTED -> return "Couldn’t find MediaFile that is supported by this media player, based on the attributes of the MediaFile element"
            MEDIA_FILE_DISPLAY -> return "Problem displaying MediaFile. Media player found a MediaFile with supported type but couldn’t display it. MediaFile may include: unsupported codecs, different MIME type than MediaFile@type, unsupported delivery method, etc."
            NO_MEZZANINE -> return "Mezzanine was required but not provided. Ad not served"
            MEZZANINE_NOT_DOWNLOADED -> return "Mezzanine is in the process of being downloaded for the first time. Download may take several hours. Ad will not be served until mezzanine is downloaded and transcoded"
            CONDITIONAL_AD_REJECTED -> return "Conditional ad rejected. (deprecated along with conditionalAd)"
            INTERACTIVE_UNIT_NOT_EXECUTED -> return "Interactive unit in the InteractiveCreativeFile node was not executed"
            VERIFICATION_NOT_EXECUTED -> return "Verification unit in the Verification node was not executed"
            MEZZANINE_NOT_MATCHING -> return "Mezzanine was provided as required, but file did not meet required specification. Ad not served"
            GENERAL_NON_LINEAR_ERROR -> return "General NonLinearAds error"
            NON_LINEAR_CREATIVE_DIMENSIONS_TOO_LARGE -> return "Unable to display NonLinearAd because creative dimensions do not align with creative display area (i.e. creative dimension too large)"
            UNABLE_TO_FETCH_NON_LINEAR_RESOURCE -> return "Unable to fetch NonLinearAds/ NonLinear resource"
            UNABLE_TO_FIND_SUPPORTED_NON_LINEAR_RESOURCE -> return "Couldn’t find NonLinear resource with supported type"
            GENERAL_COMPANION_ADS_ERROR -> return "General CompanionAds error"
            COMPANION_BAD_DIMENSIONS -> return "Unable to display Companion because creative dimensions do not fit within Companion display area (i.e., no available space)"
            COMPANION_DISPLAY -> return "Unable to display required Companion"
            UNABLE_TO_FETCH_COMPANION -> return "Unable to fetch CompanionAds/Companion resource"
            COMPANION_NOT_FOUND -> return "Couldn’t find Companion resource with supported type"
            UNDEFINED -> return "Undefined Error"
            GENERAL_VPAID -> return "General VPAID error"
            GENERAL_INTERACTIVE_CREATIVE_FILE -> return "General InteractiveCreativeFile error code"
        }
    }
    /**
     * Returns the numeric code for the constant, which is not the same as `ordinal`. TRAFFICKING
     * has ordinal 3 but returns 200, and GENERAL_VPAID has ordinal 36 but returns 901. Callers
     * that need the numeric code must use this function rather than the position. Within each
     * hundreds group the codes count up from the group's base. The linear group runs 400 to 403
     * and then continues from 405 at MEDIA_FILE_DISPLAY.
     */
    fun toInt ():Int{
        when(this){
            XML_PARSING_ERROR -> return 100
            SCHEME_VALIDATION_ERROR -> return 101
            RESPONSE_NOT_SUPPORTED -> return 102
            TRAFFICKING -> return 200
            DIFFERENT_LINEARITY -> return 201
            DIFFERENT_DURATION -> return 202
            DIFFERENT_SIZE -> return 203
            AD_CATEGORY_NOT_PROVIDED -> return 204
            INLINE_CATEGORY_VIOLATION -> return 205
            AD_BREAK_SHORTENED -> return 206
            GENERAL_WRAPPER -> return 300
            TIMEOUT_IN_WRAPPER -> return 301
            LIMIT_IN_WRAPPER -> return 302
            NO_VAST_RESPONSE_AFTER_WRAPPER -> return 303
            INLINE_WITH_NO_AD -> return 304
            GENERAL_LINEAR_ERROR -> return 400
            FILE_NOT_FOUND -> return 401
            TIMEOUT_OF_MEDIA_FILE -> return 402
            MEDIA_FILE_NOT_SUPPORTED -> return 403
            // The linear group continues here with MEDIA_FILE_DISPLAY at 405. The remaining linear
            // cases run up to 411.
            MEDIA_FILE_DISPLAY -> return 405
            NO_MEZZANINE -> return 406
            MEZZANINE_NOT_DOWNLOADED -> return 407
            CONDITIONAL_AD_REJECTED -> return 408
            INTERACTIVE_UNIT_NOT_EXECUTED -> return 409
            VERIFICATION_NOT_EXECUTED -> return 410
            MEZZANINE_NOT_MATCHING -> return 411
            GENERAL_NON_LINEAR_ERROR -> return 500
            NON_LINEAR_CREATIVE_DIMENSIONS_TOO_LARGE -> return 501
            UNABLE_TO_FETCH_NON_LINEAR_RESOURCE -> return 502
            UNABLE_TO_FIND_SUPPORTED_NON_LINEAR_RESOURCE -> return 503
            GENERAL_COMPANION_ADS_ERROR -> return 600
            COMPANION_BAD_DIMENSIONS -> return 601
            COMPANION_DISPLAY -> return 602
            UNABLE_TO_FETCH_COMPANION -> return 603
            COMPANION_NOT_FOUND -> return 604
            // This is the 9xx group: UNDEFINED is 900, GENERAL_VPAID is 901 and
            // GENERAL_INTERACTIVE_CREATIVE_FILE is 902.
            UNDEFINED -> return 900
            GENERAL_VPAID -> return 901
            GENERAL_INTERACTIVE_CREATIVE_FILE -> return 902
        }
    }
}
