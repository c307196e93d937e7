package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ClubLoginMobileResponse(
    @JsonProperty("token")
    val token: String
) {
    /**
     * Only the token string reaches the domain layer; this wrapper is dropped.
     */
    fun toDomain(): String = token
}
