/*
 * Reads this folder's extra number for folderType on the scope's context, possibly null.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

suspend fun IOLBackendFolder.fetchFolderExtraNumber(folderType: String): Long? =
    withContext(scope.coroutineContext) { folderRepository.getFolderExtraNumber(folderId, folderType) }
