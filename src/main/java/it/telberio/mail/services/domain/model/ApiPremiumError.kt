/*
 * Describes an API failure as a typed error code with optional texts and structured data. Each
 * specific code maps to a negative integer, while GENERIC carries null, so the numeric lookup can
 * never return it. Field-level validation errors sit inside the nested data object.
 */
package it.telberio.mail.services.domain.model

data class ApiPremiumError(
    val cod: ErrorType,
    val desc: String?,
    val messageToUser: String? = null,
    val message: String? = null,
    val data: ApiPremiumErrorData? = null
) {

    /**
     * Null when either data or its field list is absent, so callers must read null as no field
     * errors.
     */
    fun extractFieldsError(): List<ApiPremiumErrorData.FieldError>? =
        data?.fieldsError

    enum class ErrorType(val errorCode: Int?) {
        USER_NOT_LOGGED(-1),
        WRONG_USERNAME_OR_DOMAIN(-2),
        NO_SESSION(-3),
        INVALID_SESSION(-4),
        CART_UNAVAILABLE(-204),
        MAINTENANCE(-1_000_000),

        INVOICE_REQUEST_ERROR_10(-10),
        INVOICE_REQUEST_ERROR_11(-11),
        INVOICE_REQUEST_ERROR_12(-12),
        COMPLETE_PURCHASE_ERROR_111(-111),

        GENERIC(null),
        ;

        companion object {
            // Looks up the error type by its numeric code; null when no type matches
            fun valueOf(value: Int): ErrorType? = values().firstOrNull { it.errorCode == value }
        }
    }

    data class ApiPremiumErrorData(
        val nextStep: String? = null,
        val token: String? = null,
        val fieldsError: List<FieldError>? = null
    ) {
        data class FieldError(
            val fieldName: String,
            val message: String? = null,
        )
    }

}
