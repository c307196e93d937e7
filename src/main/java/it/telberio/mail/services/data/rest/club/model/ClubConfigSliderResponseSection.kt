/*
 * Carries nullable slider settings read from JSON, where the key max_images fills maxImages.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ClubConfigSliderResponseSection(
    @JsonProperty("timer")
    val timer: Int?,
    @JsonProperty("max_images")
    val maxImages:Int?,
    @JsonProperty("subtitle")
    val subtitle:String?,
    @JsonProperty("title")
    val title:String?
)
