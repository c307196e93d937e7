/*
 * Builds FolderDisplayUiModel instances for the UI, either from a stored Folder using its
 * formatted name, or as a one-item inbox list made from just an id and a user uuid. Both paths
 * take their names from folderNameFormatter.
 */
package it.iol.mail.models

import it.iol.mail.util.FolderNameFormatter
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.toFolderServerId

/**
 * Maps a [Folder] into a [FolderDisplayUiModel].
 */
class FolderDisplayUiModelMapper(
    private val folderNameFormatter: FolderNameFormatter,
) : Mapper<Folder, FolderDisplayUiModel> {

    fun getInboxFolder(folderId: Long, userUuid: String): List<FolderDisplayUiModel> {
        val inboxType = FolderType.INBOX
        // The inbox entry's server id is fixed to "INBOX", and its name is localized from the
        // string form of the INBOX type.
        return listOf(
            FolderDisplayUiModel(
                id = folderId,
                name = folderNameFormatter.localizeName(inboxType.toString(), inboxType),
                type = inboxType,
                serverId = "INBOX".toFolderServerId(),
                userUuid = userUuid
            )
        )
    }

    override fun map(t: Folder): FolderDisplayUiModel {
        return FolderDisplayUiModel(
            id = t.id,
            name = folderNameFormatter.formatFolderName(t),
            type = t.type,
            serverId = t.serverId,
            userUuid = t.userUuid
        )
    }
}
