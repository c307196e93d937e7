package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.PaymentMethod
import com.fasterxml.jackson.annotation.JsonSubTypes as c0_2
import com.fasterxml.jackson.annotation.JsonTypeInfo as e0_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class GetPaymentMethodListResponse(
    override val cod: Int,
    override val desc: String?,
    val data: GetPaymentMethodListResponseData
) : GenericApiPremiumResponse {
    data class GetPaymentMethodListResponseData(
        @w_2("allPayMethods")
        val allPayMethods: List<PayMethod>
    ) {
        companion object {
            /**
             * These strings are both the subtype names in the annotation below and the default
             * paymentMethod values. Changing one changes which JSON value selects the class.
             */
            const val PAYMENT_TYPE_CREDIT_CARD = "creditcard"
            const val PAYMENT_TYPE_PAYPAL = "paypal"
        }

        // The subtype is chosen from the "paymentMethod" property; unknown values fall back to CreditCard.
        @c0_2(
            c0_2.Type(name = PAYMENT_TYPE_CREDIT_CARD, value = PayMethod.CreditCard::class),
            c0_2.Type(name = PAYMENT_TYPE_PAYPAL, value = PayMethod.PayPal::class)
        )
        @e0_2(
            use = e0_2.Id.NAME,
            property = "paymentMethod",
            include = e0_2.As.PROPERTY,
            defaultImpl = PayMethod.CreditCard::class,
            visible = true
        )
        /**
         * Each subtype passes its own paymentMethod to the base, so the base and overriding values
         * stay the same.
         */
        sealed class PayMethod(open val paymentMethod: String) {
            data class CreditCard(
                @w_2("paymentMethod")
                override val paymentMethod: String = PAYMENT_TYPE_CREDIT_CARD,
                @w_2("id")
                val id: String,
                @w_2("createdDate")
                val createdDate: String,
                @w_2("updatedDate")
                val updatedDate: String,
                @w_2("defaultPaymentMethod")
                val defaultPaymentMethod: Boolean,
                @w_2("cc_type")
                val ccType: String,
                @w_2("cc_suffix")
                val ccSuffix: String,
                @w_2("cc_exp_mm")
                val ccExpMm: Int,
                @w_2("cc_exp_yyyy")
                val ccExpYyyy: Int,
                @w_2("cc_cart_holder")
                val ccCartHolder: String,
                @w_2("gatewayName")
                val gatewayName: String,
                @w_2("cc_not_expired")
                val ccNotExpired: Boolean
            ) : PayMethod(paymentMethod)

            data class PayPal(
                @w_2("paymentMethod")
                override val paymentMethod: String = PAYMENT_TYPE_PAYPAL,
                @w_2("PaypalEmail")
                val paypalEmail: String,
                @w_2("billAgree")
                val billAgree: String,
                @w_2("id")
                val id: String,
                @w_2("defaultPaymentMethod")
                val defaultPaymentMethod: Boolean,
                @w_2("gatewayName")
                val gatewayName: String,
                @w_2("createdDate")
                val createdDate: String,
                @w_2("updatedDate")
                val updatedDate: String,
                @w_2("isValidBillingAgree")
                val isValidBillingAgree: Boolean
            ) : PayMethod(paymentMethod)
        }
    }

    fun toDomain(): List<PaymentMethod> {
        // Output keeps input order, with exactly one domain entry per element. An empty list gives
        // an empty list.
        return data.allPayMethods.map { payMethod ->
            when (payMethod) {
                is GetPaymentMethodListResponseData.PayMethod.CreditCard -> {
                    // Matching is exact and case-sensitive. Any other spelling, such as "VISA",
                    // maps to UNKNOWN.
                    val type = when (payMethod.ccType) {
                        "Visa" -> PaymentMethod.CreditCard.CreditCardType.VISA
                        "MasterCard" -> PaymentMethod.CreditCard.CreditCardType.MASTERCARD
                        "Maestro" -> PaymentMethod.CreditCard.CreditCardType.MAESTRO
                        "Amex" -> PaymentMethod.CreditCard.CreditCardType.AMERICAM_EXPRESS
                        else -> PaymentMethod.CreditCard.CreditCardType.UNKNOWN
                    }
                    // The domain flag is the negation of ccNotExpired, so a card reported as not
                    // expired maps to false. Arguments are positional, so keep this order in step
                    // with the domain constructor.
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
                    // billAgree and isValidBillingAgree are passed through unchanged. Unlike the
                    // card branch, no flag is inverted here.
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
