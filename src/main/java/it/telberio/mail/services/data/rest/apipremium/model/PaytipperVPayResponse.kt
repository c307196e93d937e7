package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.PaytipperVPayResult

import com.fasterxml.jackson.annotation.JsonProperty

data class PaytipperVPayResponse(
    override val cod: Int,
    override val desc: String?,
    val data: PaytipperVPayResponseData
): GenericApiPremiumResponse {

    /**
     * A missing verification code becomes an empty string and a missing operation id becomes 0; ok
     * is true only for the exact text "OK", so "ok" or null give false.
     */
    fun toDomain(): PaytipperVPayResult {
        return PaytipperVPayResult(
            verificationCode = data.verificationCode ?: "",
            ok = data.OK == "OK",
            error = data.error,
            executionTime = data.executionTime,
            operationId = data.operationId ?: 0L
        )
    }

    data class PaytipperVPayResponseData(
        @JsonProperty("verification_code") val verificationCode: String?,
        @JsonProperty("OK") val OK: String?,
        @JsonProperty("error") val error: String? = null,
        @JsonProperty("execution_time") val executionTime: String?,
        @JsonProperty("operation_id") val operationId: Long?
    ) {
        override fun toString() =
            "PaytipperVPayResponseData(verificationCode=$verificationCode, OK=$OK, error=$error, executionTime=$executionTime, operationId=$operationId)"
    }

    override fun toString() = "PaytipperVPayResponse(cod=$cod, desc=$desc, data=$data)"

}
