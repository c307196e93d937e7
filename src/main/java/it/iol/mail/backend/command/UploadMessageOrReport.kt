package it.iol.mail.backend.command

import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.User

/** Uploads [message] via [uploader], forwarding the new UID or any exception to the given callbacks. */
internal suspend fun uploadMessageOrReport(
    uploader: CommandUploadMessage,
    user: User,
    uid: Long,
    message: Message,
    folderId: Long?,
    force: Boolean,
    onSuccess: (Long) -> Unit,
    onFailure: (Exception) -> Unit,
) = try {
    val newUid = uploader.saveAndUploadDraft(user, uid, message, folderId, force)
    onSuccess(newUid)
} catch (e: Exception) {
    // Exceptions thrown by onSuccess are caught here too, so onFailure can run after onSuccess.
    onFailure(e)
}
