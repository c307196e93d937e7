/*
 * Supported payment methods; only credit card and PayPal are defined.
 */
package it.telberio.mail.services.domain.model

enum class ApiPremiumPayMethod {
    CREDIT_CARD,
    PAYPAL,
}
