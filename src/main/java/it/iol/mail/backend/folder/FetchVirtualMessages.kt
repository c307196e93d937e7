/*
 * Keeps folder messages dated before limitEpoch; undated ones count as 0, kept for any positive
 * limit.
 */
package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage

internal suspend fun IOLBackendFolder.fetchVirtualMessages(
    limitEpoch: Long,
): List<LocalMessage> = messageRepository.getMessagesByFolder(folderId).filter { (it.date?.time ?: 0L) < limitEpoch }
