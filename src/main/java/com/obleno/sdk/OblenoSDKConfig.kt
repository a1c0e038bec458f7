/*
 * Holds the installation and player IDs that initialize prefers over manifest meta-data.
 */
package com.obleno.sdk

data class OblenoSDKConfig(var installationId: String, var playerId: String)
