/*
 * Passes the exception and user, with the current status handler, to the exception handler that
 * also notifies.
 */
package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User

internal suspend fun BackgroundMailEngine.handleExceptionCoroutine(e: Exception, user: User) {
    ImapExceptionHandler.handleExceptionAndNotify(statusHandler.get(), null, e, user)
}
