package com.obleno.core.privacy

/**
 * The user's CCPA (California) privacy settings.
 */
class CCPAConfig
