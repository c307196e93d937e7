package it.telberio.mail.services.data.rest.login.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ServicesAuth(
    @JsonProperty("club")
    val clubAuth: ServiceAuth?,
    @JsonProperty("fun")
    val funAuth: ServiceAuth?,
    @JsonProperty("light")
    val lightAuth: ServiceAuth?,
    @JsonProperty("lsb")
    val lsbAuth: ServiceAuth?,
    @JsonProperty("mailapp")
    val mailappAuth: ServiceAuth?,
    @JsonProperty("visure")
    val visureAuth: ServiceAuth?,
)
