package it.iol.mail.backend.folder

import com.melletix.k9.mail.Message
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.data.source.local.database.entities.LocalMessage

/**
 * The stored row of a message the folder receives: its parts are saved unless the server sent no
 * body structure for it.
 */
internal fun MessageLoader.createLocalMessage(
    message: Message,
    folder: Long,
    account: String,
    hidden: Boolean,
    smartboxTag: String,
    missingBodyStructure: Boolean = false,
): LocalMessage = buildLocalMessageExtended(
    message,
    folder,
    account,
    isLocal = hidden,
    status = smartboxTag,
    shouldAssignError = !missingBodyStructure,
)
