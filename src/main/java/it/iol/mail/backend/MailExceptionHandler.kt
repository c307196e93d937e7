package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

/**
 * Handles what an IMAP operation of the mail engine threw: a failed login inactivates the account
 * or starts the login check, other failures are logged.
 */
interface MailExceptionHandler {
    suspend fun handleException(mailEngine: MailEngine?, ex: Exception, user: User?, allowUnavailablePopup: Boolean = true)
}
