package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessageSync

/**
 * Reads sync rows for this folder and key between from and to, without switching dispatcher.
 */
internal suspend fun IOLBackendFolder.fetchEffectiveDates(
    folderKey: String,
    from: Long,
    to: Long,
): List<LocalMessageSync> =
    messageRepository.getMessageSyncsInRange(folderId, folderKey, from, to)
