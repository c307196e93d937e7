/*
 * Lists the four outcomes a purchase-completion step can lead to.
 */
package it.telberio.mail.services.domain.model

enum class PaytipperCompletePurchaseNextStep {
    ACCEPT,
    DECLINE,
    EXCEPTION,
    CANCEL
}
