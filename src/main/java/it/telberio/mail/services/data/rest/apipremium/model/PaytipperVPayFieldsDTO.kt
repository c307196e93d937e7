package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty as JsonName

/**
 * Nested under the "fields" key of PaytipperVPayData. The JSON keys mix styles: terminalNo is
 * camel case, gt_id uses an underscore.
 */
data class PaytipperVPayFieldsDTO(
    @JsonName("terminalNo") val terminalNo: String,
    @JsonName("gt_id") val gtId: String,
    @JsonName("authtime") val authtime: String
) {
    override fun toString() = writeValueAsString(this)
}
