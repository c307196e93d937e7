/*
 * Defaults: disabled, 7-day frequency, alert thresholds 80 and 90.
 */
package it.telberio.mail.services.domain.model

data class OverquotaSettings(
    val enabled: Boolean = false,
    val frequencyDays: Int = 7,
    val lowQuotaAlert: Float = 80f,
    val highQuotaAlert: Float = 90f
)
