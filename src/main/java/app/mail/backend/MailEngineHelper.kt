/*
 * Declares helper operations: getting a user's MailStoreController, clearing a cache, and
 * rendering a b0_2 error as log text or a message.
 */
package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import app.imap.MailStoreController
import com.melletix.k9.mail.b0_2

interface MailEngineHelper {
    fun getMailbox(user: User): MailStoreController
    fun clearCache()
    fun toLogString(error: b0_2): String
    fun getErrorMessage(error: b0_2): String
}
