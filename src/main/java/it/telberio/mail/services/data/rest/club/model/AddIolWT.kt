/*
 * JSON request body for loginMobile, carrying the iolwt string under key "iolwt".
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddIolWT(
    @JsonProperty("iolwt") val iolwt: String
)
