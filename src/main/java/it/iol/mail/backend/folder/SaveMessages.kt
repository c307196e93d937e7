/*
 * Hands the referenced message list to the repository in a single insert call.
 */
package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlin.jvm.internal.Ref

private suspend fun IOLBackendFolder.saveMessages(messagesRef: Ref.ObjectRef<List<LocalMessage>>) =
    messageRepository.insertMessages(messagesRef.element)
