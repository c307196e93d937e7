/*
 * Uploads a message through updateUploadedMessage, optionally naming a message to delete, and
 * hands the new message id to onSuccess. Any exception goes to onFailure, so the caller never sees
 * a thrown error.
 */
package ui2

import com.melletix.k9.mail.t_2
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.CustomBackgroundModel

internal suspend fun CommandUploadMessage.uploadMessageCoroutine(
    user: User,
    folderId: Long,
    newMessage: t_2,
    messageIdToDelete: Long?,
    msgBackground: CustomBackgroundModel,
    onSuccess: (Long) -> Unit,
    onFailure: (Exception) -> Unit,
) {
    try {

        val uploadedMessageId = updateUploadedMessage(
            user = user,
            folderId = folderId,
            newMessage = newMessage,
            messageToDeleteId = messageIdToDelete,
            msgBackground = msgBackground,
        )

        // Runs only after updateUploadedMessage returns without throwing.
        onSuccess(uploadedMessageId)
    } catch (e: Exception) {
        onFailure(e)
    }
}
