/*
 * Inserts the message currently held in the reference into the repository as new.
 */
package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlin.jvm.internal.Ref

private suspend fun IOLBackendFolder.saveMessageInlinedRun(
    messageRef: Ref.ObjectRef<LocalMessage>
) = messageRepository.insert(messageRef.element)
