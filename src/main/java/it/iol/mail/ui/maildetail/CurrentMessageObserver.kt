/*
 * Handles each message view info emitted for one identifier. When the info matches the fragment's
 * current message and its body download type is not NONE, it requests attachment auto download
 * once and stores the info on the main view model. It then draws the message where needed and, on
 * later emissions, requests the download again. A null emission resets the detail view instead.
 * Either way, the attachment observers are rebound whenever the fragment's view lifecycle owner
 * changes.
 */
package it.iol.mail.ui.maildetail

import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.backend.mailstore.MessageViewInfo

/**
 * Observer for current message view info changes.
 */
class CurrentMessageObserver(
    private val mi: MessageIdentifier,
    private val fragment: MailDetailFragment,
    private val user: User
) : (MessageViewInfo?) -> Unit {

    /**
     * Owner the attachment observers were last bound to. It is compared by identity, so a
     * recreated view gets fresh observers.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun invoke(messageViewInfo: MessageViewInfo?) {
        messageViewInfo?.localMessage?.bodyDownloadType.toString()
        val currentMessage = fragment.currentMessage
        // Non-null info for another message, or info arriving with no current message, changes
        // nothing here.
        if (messageViewInfo != null && currentMessage != null && mi.id == currentMessage.id) {
            if (messageViewInfo.localMessage.bodyDownloadType != LocalMessage.DownloadSizeType.NONE) {
                // True means the first request came from an earlier emission, so the repeat below
                // never runs in the same pass as the first request.
                var alreadyCalled = true
                if (!fragment.viewModel.autoDownloadAttachmentsCalled) {
                    alreadyCalled = false
                    fragment.mainViewModel.autoDownloadAttachments(
                        messageViewInfo,
                        mi,
                        user
                    )
                    // The flag lives on the fragment's view model and is not cleared here, so
                    // later emissions skip this first request.
                    fragment.viewModel.autoDownloadAttachmentsCalled = true
                }

                fragment.messageHeaderBox.attachments.adapter = fragment.adapter

                fragment.mainViewModel.setCurrentMessageViewInfo(messageViewInfo)

                // In tablet landscape, or while nothing is shown yet, the message is drawn on
                // every emission.
                if (fragment.isTabletLand() || fragment.binding.mailDetail.notContent()) {
                    fragment.showMessage(
                        messageViewInfo,
                        fragment.preferencesDataSource.imageDownloadMode,
                        fragment.preferencesDataSource.blockImagesUnsecured,
                        fragment.preferencesDataSource.openLinkInternally
                    )
                }

                if (alreadyCalled) {
                    // Request again, limited to the adapter's attachments marked for auto download
                    fragment.mainViewModel.autoDownloadAttachments(
                        messageViewInfo.apply {
                            // apply overwrites attachmentUris on the emitted object itself.
                            // Adapter items whose uri is Uri.EMPTY are dropped, so three items
                            // with one empty give two uris, and no adapter gives an empty list.
                            this.attachmentUris = this@CurrentMessageObserver.fragment.adapter?.currentList.orEmpty().filter {
                                it.internalUri != Uri.EMPTY
                            }.map {
                                it.internalUri
                            }
                        },
                        mi,
                        user
                    )
                }
            }
        } else if (messageViewInfo == null) {
            // Nothing is reset when _binding is null. The lambda handed to resetView restores the
            // initial setup, shows the no-selection state and removes the display ad.
            fragment._binding?.mailDetail?.resetView(fragment.requireContext().applicationContext, true, false) {
                fragment.initialSetup()
                fragment.setNoMessageSelected()
                fragment.deleteDisplayAd()
            }
        }

        if (observedOwner !== fragment.viewLifecycleOwner) {
            observedOwner = fragment.viewLifecycleOwner
            // The observers added by the observer of an earlier identifier go first.
            fragment.mainViewModel.pendingAttachmentViewInfoAvailable.removeObservers(fragment.viewLifecycleOwner)
            fragment.mainViewModel.autoDownloadAttachmentController.downloadCompleted.removeObservers(fragment.viewLifecycleOwner)
            fragment.mainViewModel.pendingAttachmentViewInfoAvailable.observe(fragment.viewLifecycleOwner, AttachmentsAvailableHandler(fragment))
            // Null completion values are ignored.
            fragment.mainViewModel.autoDownloadAttachmentController.downloadCompleted.observe(fragment.viewLifecycleOwner) { it?.let { list -> AttachmentsAvailableRefreshHandler(fragment)(list) } }
        }
    }
}
