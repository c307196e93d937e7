/*
 * Auth result for one service in a verify token reply; iolwt may be null.
 */
package it.telberio.mail.services.data.rest.login.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ServiceAuth(
    @JsonProperty("retcode")
    val retcode: Int,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("iolwt")
    val iolwt: String?,
)
