/*
 * Hands a folder-move error and its user to the IMAP exception handler, which is obtained from the
 * engine when run is called.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User

class MoveFolderErrorCoroutine(
    private val engine: MailEngine,
    private val error: Exception,
    private val user: User,
) {
    suspend fun run() {
        engine.imapExceptionHandler.get().handleException(engine, error, user)
    }
}
