/*
 * Removes from the local database the messages whose ids are keys of messagesByUid, and deletes
 * their cached attachment files. For each remaining id, an IOLMessage is built from the map entry
 * and its g ids are collected. The database delete then runs as one call, and the collected ids
 * are resolved to files under the folder name.
 */
package app.backend.folder

import app.message.loader.MessageHtmlUtils
import com.melletix.k9.mail.internet.LocalMessageBE as q_2
import it.iol.mail.data.source.local.database.entities.IOLMessage
import java.util.Date

/**
 * Delete the given messages from the local database,
 * together with their cached attachment files.
 */
class IOLDestroyMessagesCoroutine(
    private val folder: IOLBackendFolder,
    private val messageIds: List<String>,
    private val messagesByUid: Map<String, q_2>,
) {
    suspend operator fun invoke(): Unit =
        with(folder) {
            // Ids with no entry in messagesByUid are dropped here, so unknown ids never reach the
            // repository or the file system.
            val messageIdsFiltered: ArrayList<String> =
                messageIds
                    .filter { messagesByUid[it] != null }
                    .mapTo(ArrayList(), { it })

            val messagesToRemove: ArrayList<IOLMessage> = arrayListOf()
            val attachmentsToRemove: ArrayList<Long> = arrayListOf()

            for (messageId: String in messageIdsFiltered) {
                val message = messagesByUid[messageId] ?: continue
                // The entry passed to delete is built by createEmptyMessage from the q_2's a and
                // the current time, not loaded from the database.
                messagesToRemove.add(
                    IOLMessage.createEmptyMessage(message.a, Date(), ""),
                )
                attachmentsToRemove.addAll(message.g)
            }

            // Rows are deleted before any file is touched, so if this call throws, no attachment
            // file is removed.
            messageRepository.delete(messagesToRemove)

            for (messagePartFileId: Long in attachmentsToRemove) {
                if (messagePartFileId == -1L) break
                val attachmentFile =
                    MessageHtmlUtils.getAttachmentFile(
                        context,
                        folderName,
                        messagePartFileId.toString(),
                    )
                // Only files that exist are deleted; a missing file is skipped quietly.
                if (attachmentFile.exists()) {
                    attachmentFile.delete()
                }
            }
        }
}
