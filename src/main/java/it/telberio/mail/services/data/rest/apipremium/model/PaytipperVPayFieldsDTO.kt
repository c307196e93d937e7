/*
 * Carries the terminal number, gt_id and authorization time nested under fields in the VPay
 * request body.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PaytipperVPayFieldsDTO(
    @JsonProperty("terminalNo") val terminalNo: String,
    @JsonProperty("gt_id") val gtId: String,
    @JsonProperty("authtime") val authtime: String
) {
    override fun toString() = writeValueAsString(this)
}
