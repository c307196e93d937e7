/*
 * Returns a one-entry map from uid to converted message, or an empty map when no stored message
 * matches.
 */
package app.backend.folder

import it.iol.mail.data.source.local.database.entities.IOLMessage

public suspend fun IOLBackendFolder.getLocalMessageBE(uid: String) = ArrayList<IOLMessage>().apply {
    messageRepository.getMessage(folderId, uid.toLong())?.let { add(it) }
}.associate { message -> message.uid.toString() to message.toLocalMessageBE() }
