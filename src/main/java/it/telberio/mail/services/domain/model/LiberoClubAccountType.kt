/*
 * Lists three account states: registered, not registered and not authorized.
 */
package it.telberio.mail.services.domain.model

enum class LiberoClubAccountType {
    ACCOUNT_REGISTERED,
    ACCOUNT_NOT_REGISTERED,
    ACCOUNT_NOT_AUTHORIZED,
}
