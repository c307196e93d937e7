package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class ClubConfigSliderResponseSection(
    @w_2("timer")
    val timer: Int?,
    @w_2("max_images")
    val maxImages:Int?,
    @w_2("subtitle")
    val subtitle:String?,
    @w_2("title")
    val title:String?
)
