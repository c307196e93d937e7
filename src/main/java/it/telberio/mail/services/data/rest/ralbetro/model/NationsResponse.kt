package it.telberio.mail.services.data.rest.ralbetro.model

import com.fasterxml.jackson.annotation.JsonProperty
import it.telberio.mail.services.domain.model.LsbNation

data class NationsResponse(
    @JsonProperty("key") val key: String,
    @JsonProperty("value") val value: String
) {
    /**
     * Maps the key/value pair one to one onto LsbNation.
     */
    fun toDomain() = LsbNation(
        key = key,
        value = value
    )
}
