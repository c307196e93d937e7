package it.iol.mail.backend.command

import it.iol.mail.data.source.local.database.entities.User

/**
 * Handles the safe execution of managing partial upload
 * @param user current user
 * @param onSuccess callback for setting the success state
 * @param onError callback for setting the error state
 */
internal suspend fun CommandUploadMessage.managePartialUploadSafely(
	user: User,
	sizeBytes: Long,
	folderId: Long?,
	isRetry: Boolean,
	onSuccess: () -> Unit,
	onError: (Exception) -> Unit,
) {
	// Errors go to onError instead of being thrown. onSuccess runs only if managePartialUpload
	// returns normally, and an exception from onSuccess also reaches onError.
	try {
		managePartialUpload(
			user = user,
			sizeBytes = sizeBytes,
			folderId = folderId,
			isRetry = isRetry,
		)
		onSuccess()
	} catch (e: Exception) {
		onError(e)
	}
}
