/*
 * Hands an exception for this user to the default exception handling and passes this engine along.
 */
package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User

internal suspend fun IOLMailEngine.moveFolderCoroutine(e: Exception, user: User) {
    IOLImapExceptionHandler.handleExceptionDefault(t.get(), this, e, user)
}
