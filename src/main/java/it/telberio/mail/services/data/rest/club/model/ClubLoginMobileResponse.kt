package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty as JsonName

data class ClubLoginMobileResponse(
    @JsonName("token")
    val token: String
) {
    /**
     * Only the token string reaches the domain layer; this wrapper is dropped.
     */
    fun toDomain(): String = token
}
