/*
 * Gathers the Long part-file ids from each given q_2's g into one list. It then resolves each id
 * through MessageHtmlUtils to an attachment file under the folder's name, and deletes that file.
 */
package app.backend.folder

import app.message.loader.MessageHtmlUtils
import com.melletix.k9.mail.internet.LocalMessageBE as q_2

/**
 * Delete the cached attachment files of the given messages.
 */
class IOLClearMailBodyCacheCoroutine(
    private val folder: IOLBackendFolder,
    private val attachments: List<q_2>,
) {
    suspend operator fun invoke(): Unit =
        with(folder) {
            // Ids keep the order of the attachments list, so files are checked in that same order.
            val attachmentsToDelete: ArrayList<Long> = arrayListOf()
            for (attachment: q_2 in attachments) {
                attachmentsToDelete.addAll(attachment.g)
            }

            for (messagePartFileId: Long in attachmentsToDelete) {
                if (messagePartFileId == -1L) break
                val attachmentFile =
                    MessageHtmlUtils.getAttachmentFile(
                        context,
                        folderName,
                        messagePartFileId.toString(),
                    )
                // A file that is already missing is passed over without calling delete.
                if (attachmentFile.exists()) {
                    attachmentFile.delete()
                }
            }
        }
}
