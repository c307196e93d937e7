/*
 * Enumerates next steps as a closed set; PAYMENT is the only constant.
 */
package it.telberio.mail.services.domain.model

enum class StorePecDataNextStep {
    PAYMENT
}
