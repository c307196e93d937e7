package it.telberio.mail.services.data.rest.login.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ServicesAuth(
    @w_2("club")
    val clubAuth: ServiceAuth?,
    @w_2("fun")
    val funAuth: ServiceAuth?,
    @w_2("light")
    val lightAuth: ServiceAuth?,
    @w_2("lsb")
    val lsbAuth: ServiceAuth?,
    @w_2("mailapp")
    val mailappAuth: ServiceAuth?,
    @w_2("visure")
    val visureAuth: ServiceAuth?,
)
