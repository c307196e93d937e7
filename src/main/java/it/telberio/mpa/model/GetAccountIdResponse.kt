/*
 * Jackson mapping for a reply that carries a numeric status code, a description and a nested Long
 * account ID.
 */
package it.telberio.mpa.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GetAccountIdResponse(
    @JsonProperty("cod") val cod: Int,
    @JsonProperty("desc") val desc: String,
    @JsonProperty("data") val data: Data
) {
    data class Data(
        @JsonProperty("accountID") val accountID: Long
    )
}
