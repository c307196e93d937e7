/*
 * Builds the VPay request body by merging per-operation arguments with terminal settings from
 * configuration; toString renders through the shared writeValueAsString helper.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.repository.PaytipperConfig

import com.fasterxml.jackson.annotation.JsonProperty

data class PaytipperVPayData(
    @JsonProperty("operation_id") val operationId: String,
    @JsonProperty("email") val email: String,
    @JsonProperty("payment_id") val paymentId: String,
    @JsonProperty("fee") val fee: String,
    @JsonProperty("fields") val fields: PaytipperVPayFieldsDTO,
) {

    companion object {
        /**
         * Copies ids and email as given and turns the fee into text; the nested fields are passed
         * by position, so their order must match the DTO constructor: terminalNo, gtId, authtime.
         */
        fun fromDomain(data: PaytipperVPayArgs, paytipperConfig: PaytipperConfig) = PaytipperVPayData(
            operationId = data.operationId,
            email = data.email,
            paymentId = data.paymentId,
            fee = data.fee.toString(),
            fields = PaytipperVPayFieldsDTO(
                paytipperConfig.terminalNo,
                paytipperConfig.gtId,
                data.authtime
            )
        )
    }
    override fun toString() = writeValueAsString(this)

}
