package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.repository.PaytipperConfig

import com.fasterxml.jackson.annotation.JsonProperty as JsonName

data class PaytipperVPayData(
    @JsonName("operation_id") val operationId: String,
    @JsonName("email") val email: String,
    @JsonName("payment_id") val paymentId: String,
    @JsonName("fee") val fee: String,
    @JsonName("fields") val fields: PaytipperVPayFieldsDTO,
) {

    companion object {
        /**
         * Terminal number and gt_id come from the config, while the other values come from the
         * args. Fee is sent as its toString text rather than a number.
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
