/*
 * Converts both uid lists to Long and passes them with folderId to the thread repository's filter,
 * on the folder scope's context.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.filterUidsInRelatedThread(uids: List<String>, otherUids: List<String>) =
    withContext(scope.coroutineContext) {
        threadsRepository.filterUidsInRelatedThread(
            uids.map { it.toLong() },
            otherUids.map { it.toLong() },
            folderId
        )
    }
