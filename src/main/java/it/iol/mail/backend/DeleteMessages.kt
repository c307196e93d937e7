/*
 * Moves messages into the owning user's trash folder through the engine's folder-to-folder delete,
 * with results and errors reported through the supplied callbacks.
 */
package it.iol.mail.backend

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import timber.log.Timber

class DeleteMessages(
    private val engine: MailEngine,
    private val messageIds: List<Long>,
    private val folderName: String,
    private val onResult: suspend (List<Long>, Long) -> Unit,
    private val onError: (Exception) -> Unit,
) {
    suspend operator fun invoke() {
        // The user is looked up from the first id only, and every id is treated as belonging to
        // that user. An empty list gives null, which requireNotNull below turns into an exception
        // caught by the handler.
        val user = if (messageIds.isEmpty()) null else engine.messageRepository.getUserByMessageId(messageIds.first())
        try {
            val trashFolder =
                engine.folderRepository.getFolderServerId(requireNotNull(user).email, FolderTypeConverter.fromFolderType(IOLFolderType.TRASH))
                    ?: throw NotFoundException("Folder trash not found")

            engine.deleteMessagesFromFolder(
                user = user,
                sourceFolder = folderName,
                targetFolder = trashFolder,
                messageIds = messageIds,
                onResult = onResult,
                onError = onError,
                sendWithBackend = true
            )
        } catch (e: Exception) {
            // Any failure, including an empty id list or a missing trash folder, is logged, sent
            // with the user's login (null when no user was found), and passed to onError.
            Timber.e(e, "Failed to delete messages")
            LoggerController.instance.sendLog(engine.context, user?.login, false)
            onError(e)
        }
    }
}
