/*
 * Moves messages on the server, then removes local copies of each moved message and any recorded
 * message part, and finally narrows the caller's shared result map. The result map is replaced
 * through resultHolder rather than returned, so the caller sees the filtered map after invoke
 * completes.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import kotlin.jvm.internal.Ref

class MoveMessagesBeCoroutine(private val command: IOLCommandMoveMessages,private val folder: Folder,private val remoteMessages: Map<String, MessageIdentifierRemote>,private val excludedKeys: Map<String, String>,private val resultHolder: Ref.ObjectRef<Map<String, MessageIdentifierRemote>>) {
    suspend operator fun invoke() {
        // Only the returned keys drive local deletion; a returned key absent from remoteMessages
        // is skipped.
        val movedKeys = command.moveMessagesOnServer(folder.id, remoteMessages, excludedKeys)
        movedKeys.forEach e@{ key ->
            val remote = remoteMessages.get(key) ?: return@e
            command.messageRepositoryProvider.get().deleteMessageFromId(remote.id)
            // The local message is deleted before this check, so one without a part still loses
            // its message row.
            val messagePartId = remote.messagePartId ?: return@e
            command.deleteMessagePart(messagePartId.toLong(), remote.userUuid)
        }
        // Keep only the entries whose keys were not excluded
        resultHolder.element = resultHolder.element.entries.filter {
            !excludedKeys.keys.contains(it.key)
        }.associate<Map.Entry<String, MessageIdentifierRemote>, String, MessageIdentifierRemote> {
            it.key to it.value
        }
    }
}
