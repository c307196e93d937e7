/*
 * Enumerates four named destinations; the constants carry no values or behaviour.
 */
package it.telberio.mail.services.domain.model

enum class CartRouterDestination {
    GO_TO_PAYMENT,
    GO_TO_PEC_SETUP,
    GO_TO_MAIL_BUSINESS,
    SELF
}
