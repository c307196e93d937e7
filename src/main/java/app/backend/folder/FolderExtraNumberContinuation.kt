package app.backend.folder

/**
 * The lookup is scoped to this folder's id together with the name.
 */
public suspend fun IOLBackendFolder.getFolderExtraNumber(name: String) =
    folderRepository.getFolderExtraNumber(folderId, name)
