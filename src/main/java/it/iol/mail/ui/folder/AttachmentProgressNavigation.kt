/*
 * Navigates from the default screen to the attachment progress screen once a destination folder is
 * chosen, passing the message and the folder id, with no attachment and viewAttachment off.
 */
package it.iol.mail.ui.folder

import app.folder.Attachment2
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import app.analytics.FragmentUiUtils

internal class AttachmentProgressNavigation(
    private val owner: FolderFragment,
    private val message: LocalMessage,
    private val model: Triple<LocalMessage, List<Attachment2>, Boolean>
) : (FolderType, FolderServerId) -> Unit {
    override fun invoke(folderType: FolderType, folderServerId: FolderServerId) {
        // Navigation happens only while nav_default is current in the top host; the action code is
        // 6 when the model triple's Boolean is true, otherwise 5.
        FragmentUiUtils.navigateIfCurrentOnActivity(
            fragment = owner,
            currentNavId = R.id.nav_default,
            currentNavGraphId = R.id.nav_host_fragment_top,
            direction = DefaultFragmentDirections.actionNavDefaultToNavAttachmentProgress(
                folderDestinationId = folderServerId,
                localMessage = message,
                attachment = null,
                viewAttachment = false,
                actionCode = if (model.third) 6 else 5,
            ),
            null
        )
    }
}
