/*
 * Callback that takes a folder type and a server id and opens the attachment progress dialog in
 * the top nav host from the default destination. The dialog receives the server id and the
 * captured message. The triple's boolean chooses the open code: true gives the forward-thread code
 * and false gives the draft code.
 */
package it.iol.mail.ui.listing

import app.folder.Attachment2 as Attachment
import app.folder.FolderType
import it.iol.mail.R.id as ViewIds
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.defaultfragment.DefaultFragmentDirections
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment

internal class ShowAttachmentProgressAction(
    private val fragment: NewListingFragment,
    private val message: LocalMessage,
    private val triple: Triple<LocalMessage, List<Attachment>, Boolean>,
) : Function2<FolderType?, FolderServerId, Unit> {
    /**
     * folderType is not used; only the server id is forwarded.
     */
    override fun invoke(folderType: FolderType?, id: FolderServerId) {
        // The triple's message and attachments are unused.
        fragment.navigateIfCurrentOnActivity(
            ViewIds.nav_default,
            ViewIds.nav_host_fragment_top,
            DefaultFragmentDirections.actionNavDefaultToNavAttachmentProgress(
                id,
                message,
                null,
                false,
                if (triple.third) AttachmentProgressDialogFragment.CODE_OPEN_FROM_FORWARD_THREAD else AttachmentProgressDialogFragment.CODE_OPEN_FROM_DRAFT,
            ),
            null,
        )
    }
}
