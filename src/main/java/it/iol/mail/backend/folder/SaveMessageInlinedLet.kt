/*
 * Writes the message held in the reference back to the repository as an update.
 */
package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlin.jvm.internal.Ref

private suspend fun IOLBackendFolder.saveMessageInlinedLet(
    messageRef: Ref.ObjectRef<LocalMessage>, message: LocalMessage
) {
    messageRepository.update(messageRef.element)
}
