/*
 * Inserts the given messages through the repository in a single call.
 */
package app.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage

public suspend fun LegacyBackendFolder.saveNoBodyMessage(messages: List<LocalMessage>) =
    messageRepository.insertMessages(messages)
