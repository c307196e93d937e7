/*
 * Enumerates four transaction outcomes: OK, KO, CANCELLED and PENDING.
 */
package it.telberio.mail.services.domain.model

enum class TransactionStatus {
    OK,
    KO,
    CANCELLED,
    PENDING
}
