/*
 * Runs revertSaveDraft and reports success to onSuccess or any Exception to onError, including an
 * exception thrown by onSuccess.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.User

suspend fun revertSaveDraftCoroutine(
    commandUploadMessage: CommandUploadMessage,
    user: User,
    folderId: Long,
    onSuccess: () -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        commandUploadMessage.revertSaveDraft(user, folderId)
        onSuccess()
    } catch (exception: Exception) {
        onError(exception)
    }
}
