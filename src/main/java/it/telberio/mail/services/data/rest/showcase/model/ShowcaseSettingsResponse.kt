/*
 * Decodes the showcase settings JSON and maps it to ShowcaseSettings unchanged.
 */
package it.telberio.mail.services.data.rest.showcase.model

import com.fasterxml.jackson.annotation.JsonProperty
import it.telberio.mail.services.domain.model.ShowcaseSettings

/**
 * cache_reset is required; flag_percentage_complete stays null when it is absent.
 */
data class ShowcaseSettingsResponse(
    @JsonProperty("cache_reset") val cacheReset: Boolean,
    @JsonProperty("flag_percentage_complete") val flagPercentageComplete: Int? = null
) {
    fun toDomain() = ShowcaseSettings(
        cacheReset = cacheReset,
        flagPercentageComplete = flagPercentageComplete
    )
}
