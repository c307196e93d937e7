package it.telberio.mail.services.data.rest.login.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * retcode and description are non-null; only iolwt may be absent.
 */
data class ServiceAuth(
    @w_2("retcode")
    val retcode: Int,
    @w_2("description")
    val description: String,
    @w_2("iolwt")
    val iolwt: String?,
)
