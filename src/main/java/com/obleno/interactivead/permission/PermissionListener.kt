package com.obleno.interactivead.permission

/**
 * Anything PermissionActivity hands its results to.
 */
internal interface PermissionListener
