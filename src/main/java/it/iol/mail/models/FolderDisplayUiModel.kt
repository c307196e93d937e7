package it.iol.mail.models

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import java.io.Serializable

/**
 * A lightweight representation of a folder that holds only the data required by the UI.
 *
 * @property id The local database identifier of the folder.
 * @property name The display name of the folder.
 * @property type The [FolderType] of the folder.
 * @property serverId The server-side identifier of the folder.
 */
data class FolderDisplayUiModel(
    val id: Long,
    val name: String,
    val type: FolderType,
    val serverId: FolderServerId?,
    val userUuid: String,
    val allFlagEnabled: List<String>? = null
) : Serializable {

    fun isTrashSubfolder(trashFolder: Folder): Boolean {
        if (trashFolder.type != FolderType.TRASH) return false
        val trashServerId = trashFolder.serverId?.rawValue ?: return false
        // The match is by server id prefix, so the trash folder itself also counts. A missing id
        // on either side gives false.
        return this.serverId?.rawValue?.startsWith(trashServerId) ?: return false
    }

    /**
     * Only these three types count as virtual.
     */
    fun isVirtual(): Boolean {
        return type == FolderType.TO_READ || type == FolderType.WITH_ATTACHMENTS || type == FolderType.FAVORITES
    }
}
