/*
 * Holds the settings the configuration service returns, decoded with kotlinx.serialization. Every
 * field defaults to null, so a response that lacks a key still decodes.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The on-device configuration that the configuration service serves.
 */
@Serializable
data class Configuration(
    val apiKey: String? = null,
    val configurationId: String? = null,
    val isTestMode: Boolean? = null,
    val isPlacementApproved: Boolean? = null,
    val logToFileEnabled: Boolean? = null,
    val syncConfiguration: SyncConfiguration? = null
) {
    /**
     * The nested sync settings, with the same null defaults.
     */
    @Serializable
    data class SyncConfiguration(
        val useMobileNetwork: Boolean? = null,
        val isBackgroundSyncEnabled: Boolean? = null
    )
}
