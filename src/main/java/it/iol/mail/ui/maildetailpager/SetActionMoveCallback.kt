/*
 * Callback that receives the destination folder info. When that info is non-null, it records a
 * move of the single current message in the main view model. A null info records nothing.
 */
package it.iol.mail.ui.maildetailpager

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderInfo

internal class SetActionMoveCallback(
    private val fragment: MailDetailPagerFragment,
    private val folderTypeServerId: FolderTypeServerId,
    private val toServerId: FolderServerId,
    private val toFolderType: FolderType,
    private val currentMessage: MessageIdentifier
) : (FolderInfo?) -> Unit {
    override fun invoke(destinationFolderInfo: FolderInfo?) {
        destinationFolderInfo?.let {
            // The source type and server ID come from folderTypeServerId. The destination comes
            // from the constructor, and currentFolderId comes from the message itself.
            fragment.mainViewModel.setCurrentActionMove(
                fromFolderType = folderTypeServerId.type,
                fromFolderServerId = folderTypeServerId.serverId,
                toFolderId = toServerId,
                toFolderType = toFolderType,
                messagesId = setOf(currentMessage.id),
                folderInfo = it,
                currentFolderId = currentMessage.folderId,
                fromMailDetailFragment = false,
                useLegacyMailEngine = false,
                translateIdFromOldDb = true
            )
        }
    }
}
