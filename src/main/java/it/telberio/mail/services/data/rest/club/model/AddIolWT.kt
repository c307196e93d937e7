package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Body for loginMobile; its only field goes out under the "iolwt" key.
 */
data class AddIolWT(
    @w_2("iolwt") val iolwt: String
)
