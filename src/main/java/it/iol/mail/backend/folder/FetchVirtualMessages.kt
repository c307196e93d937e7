package it.iol.mail.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessageSync

/**
 * Runs in the caller's context; virtualEffectiveDates moves it onto scope.dispatcher first.
 */
internal suspend fun IOLBackendFolder.fetchVirtualMessages(
    limitEpoch: Long,
): List<LocalMessageSync> = messageRepository.getVirtualMessageSyncs(folderId, limitEpoch)
