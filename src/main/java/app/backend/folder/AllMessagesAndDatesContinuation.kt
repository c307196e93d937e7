/*
 * Loads this folder's messages between fromDate and toDate on the IO dispatcher, keyed by uid
 * string after conversion.
 */
package app.backend.folder

import kotlinx.coroutines.withContext

public suspend fun IOLBackendFolder.getAllMessagesAndEffectiveDates(
    fromDate: Long,
    toDate: Long
) = withContext(dispatchers.io) {
    messageRepository.getAllMessagesAndDate(folderId, fromDate, toDate)
}.associate { message -> message.uid.toString() to message.toLocalMessageBE() }
