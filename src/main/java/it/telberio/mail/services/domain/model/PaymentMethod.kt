/*
 * Models a stored payment method as a closed set of variants. PayPal and CreditCard carry the
 * shared id, dates and default flag plus their own details, while NoMethod has every shared field
 * null.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

sealed class PaymentMethod(
        open val id: String?,
        open val createdDate: Date?,
        open val updatedDate: Date?,
        open val defaultPaymentMethod: Boolean?) {

    data class PayPal(
            override val id: String?,
            override val createdDate: Date?,
            override val updatedDate: Date?,
            override val defaultPaymentMethod: Boolean?,
            val email: String,
            val billAgree: String?,
            val isValidBillingAgree: Boolean?
    ) : PaymentMethod(id, createdDate, updatedDate, defaultPaymentMethod)

    /**
     * A single shared instance with all base fields null, so code reading id or
     * defaultPaymentMethod must handle null here.
     */
    object NoMethod :
        PaymentMethod(id = null, createdDate = null, updatedDate = null, defaultPaymentMethod = null)

    /**
     * Expiry is kept as separate month and year ints beside an expired flag that is stored as
     * given rather than computed from them.
     */
    data class CreditCard(
        override val id: String?,
        override val createdDate: Date?,
        override val updatedDate: Date?,
        override val defaultPaymentMethod: Boolean?,
        val expired: Boolean,
        val suffix: String,
        val type: CreditCardType,
        val expireMm: Int,
        val expireYear: Int,
        val holder: String
    ) : PaymentMethod(id, createdDate, updatedDate, defaultPaymentMethod) {

        enum class CreditCardType {
            AMERICAM_EXPRESS,
            VISA,
            MASTERCARD,
            MAESTRO,
            UNKNOWN;
        }
    }
}
