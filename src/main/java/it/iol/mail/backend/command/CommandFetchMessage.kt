package it.iol.mail.backend.command

import android.content.Context
import com.melletix.k9.backend.imap.SimpleSyncListener
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User

/**
 * A pending fetch_message command (the message a new-mail notification names): the backend reads
 * the whole message into the local store, telling syncListener.
 */
class CommandFetchMessage(val context: Context) {
    var user: User? = null
    var operation: MessagingControllerCommands.BEOperationFetchMessage? = null
    var backgroundMailEngine: MailEngine? = null
    val syncListener = SimpleSyncListener()
}
