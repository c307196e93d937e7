/*
 * Stores a downloaded t_2 in the folder's local message store and returns a local message id. It
 * first looks for a stored message with the same uid. If one is found, its download type is set
 * and messageBuilder refreshes its fields and body on that object, and the existing id is
 * returned. Otherwise messageBuilder creates a new message for this folder, which is inserted, and
 * the id from insert is returned.
 */
package app.backend.folder

import com.melletix.k9.mail.t_2
import it.iol.mail.data.source.local.database.entities.LocalMessage

class LegacySaveFullMessageCoroutine(
    private val folder: LegacyBackendFolder,
    private val remoteMessage: t_2,
    private val downloadType: LocalMessage.DownloadSizeType,
    private val fullDownload: Boolean,
) {
    suspend operator fun invoke(): Long {
        val messageRepository = folder.messageRepository
        val updatedRemoteMessage = messageRepository
            .getMessageLoadedOrNot(folder.folderId, remoteMessage.uid.toLong())

        // Create message or load already saved one.
        val messageToDownload =
            if (updatedRemoteMessage != null) {
                val updatedMessage = updatedRemoteMessage
                updatedMessage.bodyDownloadType = downloadType
                folder.messageBuilder.updateMessageFields(remoteMessage, updatedMessage, fullDownload)
                // The body is updated fully for every download type except NONE; for example, NONE
                // passes false.
                val updateFully = downloadType != LocalMessage.DownloadSizeType.NONE
                folder.messageBuilder.updateBodyMessage(remoteMessage, updatedMessage, updateFully)
                updatedMessage
            } else {
                val updatedMessage =
                    folder.messageBuilder.createLocalMessage(
                        remoteMessage,
                        folder.folderId,
                        folder.folderName,
                        fullDownload,
                        false,
                        -1L,
                        true,
                        null,
                    )
                updatedMessage.bodyDownloadType = downloadType
                // Insert the new message and return its id.
                return@invoke folder.messageRepository.insert(updatedMessage)
            }
        // Only reached from the update branch, because the create branch returns the inserted id
        // early.
        return messageToDownload.id
    }
}
