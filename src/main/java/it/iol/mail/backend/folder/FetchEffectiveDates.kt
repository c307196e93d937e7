/*
 * Intersects two repository queries by message id: ids of the folder's messages whose smartboxTag
 * equals folderKey, and the range query for from to to.
 */
package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessageSync

internal suspend fun IOLBackendFolder.fetchEffectiveDates(
    folderKey: String,
    from: Long,
    to: Long,
): List<LocalMessageSync> =
    messageRepository.getMessagesByFolder(folderId).filter { it.smartboxTag == folderKey }.map { it.id }.toSet()
        .let { tagged -> messageRepository.getAllMessagesAndDate(folderId, from, to).filter { it.id in tagged } }
