package app.backend.folder

import app.message.loader.MessageHtmlUtils

/**
 * Clear all messages for the current account from the local database,
 * together with their cached attachment files.
 */
class IOLClearAllMessagesCoroutine(
    private val folder: IOLBackendFolder,
) {
    suspend operator fun invoke(): Unit =
        with(folder) {
            val messageRepository = messageRepository
            // Collected before the rows are deleted, while they can still be read.
            val attachmentsToDelete = messageRepository.getAllMessagePartsFileForDelete(accountId)

            messageRepository.deleteMessagesInFolder(accountId)

            for (messagePartFileId in attachmentsToDelete) {
                // -1 is not a real part id and is skipped.
                if (messagePartFileId == -1L) continue
                val attachmentFile =
                    MessageHtmlUtils.getAttachmentFile(
                        context,
                        folderName,
                        messagePartFileId.toString(),
                    )
                // A failed delete is not reported and leaves the file in place.
                if (attachmentFile.exists()) {
                    attachmentFile.delete()
                }
            }
        }
}
