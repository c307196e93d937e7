package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.PaymentMethod
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonProperty

data class GetPaymentMethodListResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetPaymentMethodListResponseData
) : GenericApiPremiumResponse {
    data class GetPaymentMethodListResponseData(
        @JsonProperty("allPayMethods")
        val allPayMethods: List<PayMethod>
    ) {
        /**
         * These strings serve both as the Jackson subtype names and as the default paymentMethod
         * values of the two subclasses, so the two uses stay in step.
         */
        companion object {
            const val PAYMENT_TYPE_CREDIT_CARD = "creditcard"
            const val PAYMENT_TYPE_PAYPAL = "paypal"
        }

        // The subtype is chosen from the "paymentMethod" property; unknown values fall back to CreditCard.
        @JsonSubTypes(
            JsonSubTypes.Type(name = PAYMENT_TYPE_CREDIT_CARD, value = PayMethod.CreditCard::class),
            JsonSubTypes.Type(name = PAYMENT_TYPE_PAYPAL, value = PayMethod.PayPal::class)
        )
        /**
         * With visible = true, the "paymentMethod" value is left in the JSON after the subtype is
         * chosen, so it also binds to the paymentMethod constructor parameter.
         */
        @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            property = "paymentMethod",
            include = JsonTypeInfo.As.PROPERTY,
            defaultImpl = PayMethod.CreditCard::class,
            visible = true
        )
        sealed class PayMethod(open val paymentMethod: String) {
            data class CreditCard(
                @JsonProperty("paymentMethod")
                override val paymentMethod: String = PAYMENT_TYPE_CREDIT_CARD,
                @JsonProperty("id")
                val id: String,
                @JsonProperty("createdDate")
                val createdDate: String,
                @JsonProperty("updatedDate")
                val updatedDate: String,
                @JsonProperty("defaultPaymentMethod")
                val defaultPaymentMethod: Boolean,
                @JsonProperty("cc_type")
                val ccType: String,
                @JsonProperty("cc_suffix")
                val ccSuffix: String,
                @JsonProperty("cc_exp_mm")
                val ccExpMm: Int,
                @JsonProperty("cc_exp_yyyy")
                val ccExpYyyy: Int,
                @JsonProperty("cc_cart_holder")
                val ccCartHolder: String,
                @JsonProperty("gatewayName")
                val gatewayName: String,
                @JsonProperty("cc_not_expired")
                val ccNotExpired: Boolean
            ) : PayMethod(paymentMethod)

            /**
             * The email comes from the key "PaypalEmail", which starts with a capital letter,
             * unlike the other keys.
             */
            data class PayPal(
                @JsonProperty("paymentMethod")
                override val paymentMethod: String = PAYMENT_TYPE_PAYPAL,
                @JsonProperty("PaypalEmail")
                val paypalEmail: String,
                @JsonProperty("billAgree")
                val billAgree: String,
                @JsonProperty("id")
                val id: String,
                @JsonProperty("defaultPaymentMethod")
                val defaultPaymentMethod: Boolean,
                @JsonProperty("gatewayName")
                val gatewayName: String,
                @JsonProperty("createdDate")
                val createdDate: String,
                @JsonProperty("updatedDate")
                val updatedDate: String,
                @JsonProperty("isValidBillingAgree")
                val isValidBillingAgree: Boolean
            ) : PayMethod(paymentMethod)
        }
    }

    /**
     * The result keeps the order of allPayMethods and has one element per entry, so an empty array
     * yields an empty list.
     */
    fun toDomain(): List<PaymentMethod> {
        return data.allPayMethods.map { payMethod ->
            when (payMethod) {
                is GetPaymentMethodListResponseData.PayMethod.CreditCard -> {
                    // Matching is exact and case-sensitive, so "visa" or "AMEX" becomes UNKNOWN,
                    // while "Visa" becomes VISA.
                    val type = when (payMethod.ccType) {
                        "Visa" -> PaymentMethod.CreditCard.CreditCardType.VISA
                        "MasterCard" -> PaymentMethod.CreditCard.CreditCardType.MASTERCARD
                        "Maestro" -> PaymentMethod.CreditCard.CreditCardType.MAESTRO
                        "Amex" -> PaymentMethod.CreditCard.CreditCardType.AMERICAM_EXPRESS
                        else -> PaymentMethod.CreditCard.CreditCardType.UNKNOWN
                    }
                    // Arguments are positional, so their order must follow the
                    // PaymentMethod.CreditCard constructor. The expired flag is the inverse of
                    // cc_not_expired: a card reported as not expired (true) is passed as false.
                    PaymentMethod.CreditCard(
                        payMethod.id,
                        DateConverter.parsePaymentMethodDate(payMethod.createdDate),
                        DateConverter.parsePaymentMethodDate(payMethod.updatedDate),
                        payMethod.defaultPaymentMethod,
                        !payMethod.ccNotExpired,
                        payMethod.ccSuffix,
                        type,
                        payMethod.ccExpMm,
                        payMethod.ccExpYyyy,
                        payMethod.ccCartHolder
                    )
                }
                is GetPaymentMethodListResponseData.PayMethod.PayPal -> {
                    // The billing agreement text and its validity flag are passed through
                    // unchanged, and both dates use the same parser as for cards.
                    PaymentMethod.PayPal(
                        payMethod.id,
                        DateConverter.parsePaymentMethodDate(payMethod.createdDate),
                        DateConverter.parsePaymentMethodDate(payMethod.updatedDate),
                        payMethod.defaultPaymentMethod,
                        payMethod.paypalEmail,
                        payMethod.billAgree,
                        payMethod.isValidBillingAgree
                    )
                }
            }
        }
    }
}
