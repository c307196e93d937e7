package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty as JsonName

/**
 * Wire model for two slider flags; each property reads the JSON key named in its annotation.
 */
data class SliderOption(
    @JsonName("pagination")
    val pagination: Boolean,
    @JsonName("navigation")
    val navigation: Boolean
)
