package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.PaymentMethod
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonProperty

data class GetPaymentMethodResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetPaymentMethodResponseData,
) : GenericApiPremiumResponse {

    companion object {
        /**
         * These values match the subtype names in JsonSubTypes, which repeats them as literals,
         * and they serve as defaults for currentPaymethod.
         */
        const val PAYMENT_TYPE_CREDIT_CARD = "creditcard"
        const val PAYMENT_TYPE_PAYPAL = "paypal"
    }

    /**
     * The when has no else branch because the data class is sealed, so adding a subtype without a
     * branch here fails to compile.
     */
    fun toDomain(): PaymentMethod {
        return when (data) {
            is GetPaymentMethodResponseData.CurrentMethodCreditCard -> {
                // Expiry is stored inverted, so notExpiredCreditCard = true gives expired = false.
                // Card type matching is exact and case-sensitive: "Visa" gives VISA, but "visa" or
                // "Diners" gives UNKNOWN.
                PaymentMethod.CreditCard(
                    id = null,
                    createdDate = null,
                    updatedDate = null,
                    defaultPaymentMethod = null,
                    expired = !data.notExpiredCreditCard,
                    suffix = data.currentCreditCard.ccSuffix,
                    expireMm = data.currentCreditCard.ccExpMm,
                    expireYear = data.currentCreditCard.ccExpYyyy,
                    holder = data.currentCreditCard.ccCartHolder,
                    type = when (data.currentCreditCard.ccType) {
                        "Visa" -> PaymentMethod.CreditCard.CreditCardType.VISA
                        "MasterCard" -> PaymentMethod.CreditCard.CreditCardType.MASTERCARD
                        "Amex" -> PaymentMethod.CreditCard.CreditCardType.AMERICAM_EXPRESS
                        "Maestro" -> PaymentMethod.CreditCard.CreditCardType.MAESTRO
                        else -> PaymentMethod.CreditCard.CreditCardType.UNKNOWN
                    }
                )
            }
            is GetPaymentMethodResponseData.CurrentMethodPayPal -> {
                // The billing agreement takes its value from paymentMethodNo.
                PaymentMethod.PayPal(
                    id = null,
                    createdDate = null,
                    updatedDate = null,
                    defaultPaymentMethod = null,
                    email = data.currentPayPalAccount.payPalEmail,
                    billAgree = data.currentPayPalAccount.paymentMethodNo,
                    isValidBillingAgree = null,
                )
            }
            is GetPaymentMethodResponseData.CurrentMethodEmpty -> {
                // This is reached both when the "currentPaymethod" property is absent and when its
                // value matches neither "creditcard" nor "paypal".
                PaymentMethod.NoMethod
            }
        }
    }

    // The subtype is picked from the "currentPaymethod" property; unknown values fall back to CurrentMethodEmpty.
    @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.NAME,
        defaultImpl = GetPaymentMethodResponseData.CurrentMethodEmpty::class,
        visible = true,
        property = "currentPaymethod"
    )
    @JsonSubTypes(
        JsonSubTypes.Type(name = "creditcard", value =  GetPaymentMethodResponseData.CurrentMethodCreditCard::class),
        JsonSubTypes.Type(name = "paypal", value =  GetPaymentMethodResponseData.CurrentMethodPayPal::class)
    )
    /**
     * Because visible = true, Jackson also passes the type property to the subtype, so
     * currentPaymethod holds the value received rather than only the default.
     */
    sealed class GetPaymentMethodResponseData(
        open val currentPaymethod: String
    ) {
        data class CurrentMethodCreditCard(
            override val currentPaymethod: String = PAYMENT_TYPE_CREDIT_CARD,
            val notExpiredCreditCard: Boolean,
            val currentCreditCard: CreditCard,
            val validCreditCard: Boolean,
        ) : GetPaymentMethodResponseData(currentPaymethod) {
            data class CreditCard(
                @JsonProperty("cc_suffix")
                val ccSuffix: String,
                @JsonProperty("cc_exp_mm")
                val ccExpMm: Int,
                @JsonProperty("cc_exp_yyyy")
                val ccExpYyyy: Int,
                @JsonProperty("cc_type")
                val ccType: String,
                @JsonProperty("cc_id")
                val ccID: String,
                @JsonProperty("cc_cart_holder")
                val ccCartHolder: String,
            )
        }
        data class CurrentMethodPayPal(
            override val currentPaymethod: String = PAYMENT_TYPE_PAYPAL,
            val currentPayPalAccount: PayPalAccount,
            val validPayPalBaid: Boolean,
        ) : GetPaymentMethodResponseData(currentPaymethod) {
            /**
             * The JSON keys mix styles ("PaypalEmail", "payment_method_no"), so each must match
             * exactly.
             */
            data class PayPalAccount(
                @JsonProperty("PaypalEmail")
                val payPalEmail: String,
                @JsonProperty("payment_method_no")
                val paymentMethodNo: String,
                @JsonProperty("billAgree")
                val billAgree: String,
                @JsonProperty("createdDate")
                val createdDate: String,
                @JsonProperty("updatedDate")
                val updatedDate: String,
            )
        }

        /**
         * The default for currentPaymethod applies only when the reply carries no type property.
         */
        data class CurrentMethodEmpty(
            override val currentPaymethod: String = ""
        ) : GetPaymentMethodResponseData(currentPaymethod)
    }

}
