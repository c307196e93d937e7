/*
 * Reads the named extra number for this folder from the repository.
 */
package app.backend.folder

import it.iol.mail.backend.folder.IOLBackendFolder

public suspend fun IOLBackendFolder.getFolderExtraNumber(name: String) =
    folderRepository.getFolderExtraNumber(folderId, name)
