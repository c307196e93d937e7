package it.telberio.mpa.model

import json.JsonName

/**
 * cod and desc arrive alongside the accountID payload.
 */
data class GetAccountIdResponse(
    @JsonName("cod") val cod: Int,
    @JsonName("desc") val desc: String,
    @JsonName("data") val data: Data
) {
    data class Data(
        @JsonName("accountID") val accountID: Long
    )
}
