package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.ApiPremiumError

import com.fasterxml.jackson.annotation.JsonProperty

data class ApiPremiumErrorDTO(
    override val cod: Int,
    override val desc: String?,
    val messageToUser: String? = null,
    val message: String? = null,
    val data: ApiPremiumErrorDataDTO? = null
) : GenericApiPremiumResponse {

    /**
     * Optional error payload; every field defaults to null, so Jackson accepts bodies that omit
     * any key.
     */
    data class ApiPremiumErrorDataDTO(
        @JsonProperty("nextStep") val nextStep: String? = null,
        @JsonProperty("token") val token: String? = null,
        @JsonProperty("salt") val salt: String? = null,
        @JsonProperty("fields_error") val fieldsError: List<FieldErrorDTO>? = null,
    ) {
        data class FieldErrorDTO(
            @JsonProperty("field_name") val fieldName: String,
            @JsonProperty("message") val message: String? = null
        )
    }

    /**
     * Codes that ErrorType.valueOf does not recognise become GENERIC, salt is not passed into the
     * domain data, and a null data block stays null.
     */
    fun toDomain() =
        ApiPremiumError(
            ApiPremiumError.ErrorType.valueOf(cod) ?: ApiPremiumError.ErrorType.GENERIC,
            desc,
            messageToUser,
            message,
            data?.let { dataDTO ->
                ApiPremiumError.ApiPremiumErrorData(
                    dataDTO.nextStep,
                    dataDTO.token,
                    dataDTO.fieldsError?.map { fieldError ->
                        ApiPremiumError.ApiPremiumErrorData.FieldError(
                            fieldError.fieldName,
                            fieldError.message
                        )
                    }
                )
            }
        )

    /**
     * Known values of cod, all negative, kept as compile-time constants for comparing against the
     * response code.
     */
    companion object {
        const val USER_NOT_LOGGED = -1
        const val WRONG_USERNAME_OR_DOMAIN = -2
        const val NO_SESSION = -3
        const val INVALID_SESSION = -4
        const val CART_UNAVAILABLE = -204
        const val MAINTENANCE = -1000000
        const val INVOICE_REQUEST_ERROR_10 = -10
        const val INVOICE_REQUEST_ERROR_11 = -11
        const val INVOICE_REQUEST_ERROR_12 = -12
        const val COMPLETE_PURCHASE_ERROR_111 = -111
    }
}
