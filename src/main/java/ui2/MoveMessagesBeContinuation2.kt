/*
 * Submits moves to a target folder, then prunes excluded keys from the caller's result map. It
 * also deletes the local message and attachment files for each key the submission returned.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import kotlin.jvm.internal.Ref

internal suspend fun MessageFolderMover.moveMessagesBeContinuation2(
    folder: Folder,
    remotesByKey: Map<String, MessageIdentifierRemote>,
    excludedKeys: Map<String, String>,
    resultHolder: Ref.ObjectRef<Map<String, MessageIdentifierRemote>>,
) {
    val keys = submitMessageMoves(folder.id, remotesByKey, excludedKeys)

    val filtered = LinkedHashMap<String, MessageIdentifierRemote>()
    // Rebuilding into a LinkedHashMap keeps the holder's order while dropping keys found in
    // excludedKeys.
    for ((key, remote) in resultHolder.element) {
        if (key !in excludedKeys) {
            filtered[key] = remote
        }
    }
    resultHolder.element = filtered

    for (key in keys) {
        // Returned keys missing from remotesByKey are skipped without deleting anything.
        val remote = remotesByKey[key] ?: continue
        messageRepository.get().deleteMessageFromId(remote.id)

        val partId = remote.messagePartId
        if (partId != null) {
            deleteAttachmentFiles(
                messagePartId = partId.toLong(),
                userUuid = remote.userUuid,
            )
        }
    }
}
