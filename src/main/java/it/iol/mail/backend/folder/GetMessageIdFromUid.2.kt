package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

/**
 * Runs in the folder scope's context, passing this folder explicitly to the inner lookup.
 */
internal suspend fun IOLBackendFolder.getMessageIdFromUid(uid: String): String? =
    withContext(scope.coroutineContext) {
        getMessageIdFromUidInner(this@getMessageIdFromUid, uid)
    }
