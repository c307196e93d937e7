/*
 * Maps the JSON body of a login check reply; unknown fields are ignored, and the repository reads
 * only retcode, ttl and description.
 */
package it.telberio.maor.rest.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginCheckDTO(
    @JsonProperty("retcode") val retcode: Int,
    @JsonProperty("loginID") val loginID: String?,
    @JsonProperty("ttl") val ttl: Long,
    @JsonProperty("description") val description: String
)
