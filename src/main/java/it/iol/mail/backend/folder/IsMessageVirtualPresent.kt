package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Asks the repository whether a virtual message with this UID is present and logs the result
 */
internal suspend fun IOLBackendFolder.isMessageVirtualPresent(
    messageUid: String
): Boolean {
    // Runs in the scope's context; the log line after it runs in the caller's context.
    val dbObject =  withContext(scope.coroutineContext) {
        messageRepository.getMessageLoadedOrNot(folderId, messageUid.toLong()) != null
    }

    Timber.d("*---- isMessageVirtualPresent $messageUid $dbObject")

    return dbObject
}
