/*
 * Looks up a string stored for this folder under the given key, using the folder scope's context.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

suspend fun IOLBackendFolder.getFolderExtraString(key: String) = withContext(scope.coroutineContext) {
    folderRepository.getFolderExtraString(folderId, key)
}
