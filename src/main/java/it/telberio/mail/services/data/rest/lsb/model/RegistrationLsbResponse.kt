/*
 * Holds an optional numeric code and an optional description list read from JSON under "cod" and
 * "desc".
 */
package it.telberio.mail.services.data.rest.lsb.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationLsbResponse(
    @JsonProperty("cod") val cod: Int?,
    @JsonProperty("desc") val desc: List<String>?
) {
    /**
     * Produces the same text a data class would generate by default.
     */
    override fun toString(): String {
        return "RegistrationLsbResponse(cod=$cod, desc=$desc)"
    }
}
