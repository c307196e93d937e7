/*
 * Fetches the extra number for folderType, logs the folder id, returns it unchanged.
 */
package it.iol.mail.backend.folder

import timber.log.Timber

suspend fun IOLBackendFolder.folderExtraNumberOf(folderType: String): Long? {
    val folderExtraNumber = fetchFolderExtraNumber(folderType)
    Timber.d("*----- getFolderExtraNumber $folderId")
    return folderExtraNumber
}
