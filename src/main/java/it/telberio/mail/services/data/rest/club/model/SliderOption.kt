/*
 * Jackson-bound flags for a slider's pagination and navigation, read from same-named JSON keys.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SliderOption(
    @JsonProperty("pagination")
    val pagination: Boolean,
    @JsonProperty("navigation")
    val navigation: Boolean
)
