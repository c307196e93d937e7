/*
 * Updates local storage once a backend move has finished. When a uid remapping m is supplied, it
 * rewrites the stored uids and narrows the shared map. It then deletes the database row and the
 * on-disk parts of each listed message. The results reach the caller through the two refs it
 * writes.
 */
package it.iol.mail.backend.command

import com.melletix.k9.backend.api.Backend
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class MoveMessagesBeLambda(
    private val m: Map<String, String>?,
    listRef: Ref.ObjectRef<List<String>>,
    mapRef: Ref.ObjectRef<Map<String, MessageIdentifierRemote>>,
    private val messages: CommandMoveMessages,
    private val onError: (Exception) -> Unit,
    private val move: MessagingControllerCommands.BEOperationMove,
    private val backend: Backend,
    private val uidMap: Map<String, MessageIdentifierRemote>,
    private val continuation: Continuation<List<MessageIdentifierRemote?>?>?,
    private val f: Folder
) {
    private val listRef: Ref.ObjectRef<List<String>> = listRef
    private val mapRef: Ref.ObjectRef<Map<String, MessageIdentifierRemote>> = mapRef

    suspend operator fun invoke() {
        if (m != null) {
            listRef.element = messages.updateMessagesUid(f.id, uidMap, m)
            // Drops every remapped uid from the shared map. For example, if the keys are a and b
            // and m holds a, only b stays.
            mapRef.element = mapRef.element.filterKeys { k -> !m.keys.contains(k) }.toMutableMap()
        }

        for (uid in listRef.element) {
            val messageIdentifier: MessageIdentifierRemote? = uidMap[uid]

            // Uids that are not in uidMap are skipped without error.
            if (messageIdentifier != null) {
                messages.messageRepository.get().deleteMessageById(messageIdentifier.id)

                messages.deleteMessagePartsFromDisk(
                    messageIdentifier.folderName, messageIdentifier.uid
                )
            }

        }
    }
}
