/*
 * Decodes the over-quota alert settings, each of which is optional, into OverquotaSettings.
 */
package it.telberio.mail.services.data.rest.overquota.model

import com.fasterxml.jackson.annotation.JsonProperty
import it.telberio.mail.services.domain.model.OverquotaSettings

/**
 * Absent fields keep the domain defaults.
 */
data class OverquotaSettingsResponse(
    @JsonProperty("enabled") val enabled: Boolean?,
    @JsonProperty("frequency_days") val frequencyDays: Int?,
    @JsonProperty("low_quota_alert") val lowQuotaAlert: Float?,
    @JsonProperty("high_quota_alert") val highQuotaAlert: Float?
) {
    fun toDomain(): OverquotaSettings {
        // Each absent field takes the no-argument OverquotaSettings default; for example, a body
        // holding only enabled = false gives enabled false with the default frequency and both
        // default alert thresholds.
        val defaults = OverquotaSettings()
        return OverquotaSettings(
            enabled = enabled ?: defaults.enabled,
            frequencyDays = frequencyDays ?: defaults.frequencyDays,
            lowQuotaAlert = lowQuotaAlert ?: defaults.lowQuotaAlert,
            highQuotaAlert = highQuotaAlert ?: defaults.highQuotaAlert
        )
    }
}
