/*
 * Turns each posted virtual move into a long snackbar with an undo action. The text and action
 * label depend on whether the target is trash, spam or another folder, and on whether more than
 * one message moved. The snackbar sits in the detail pane when the move came from there and that
 * pane is available, and on the fragment's root otherwise. UndoMoveAction handles the action,
 * MoveSnackbarCallback carries out the move on close, and the snackbar is stored in the fragment.
 */
package it.iol.mail.ui.search

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.models.VirtualActionMove
import it.telberio.virgiliomailapp.R

class VirtualMoveObserver(val fragment: SearchFragment) : Observer<VirtualActionMove> {

    override fun onChanged(move: VirtualActionMove) {
        val text: String?
        val actionText: String?

        when (move.folderName) {
            FolderTypeConverter.toFolderName(IOLFolderType.TRASH) -> {
                // More than one message picks the plural string; zero or one picks the singular.
                text = if (move.messages.size > 1) {
                    fragment.container?.getLocalizedString(
                        "mail_listing.snackbar.deleteMany_message",
                    )
                } else {
                    fragment.container?.getLocalizedString(
                        "mail_listing.snackbar.deleteOne_message",
                    )
                }
                actionText = fragment.container?.getLocalizedString("mail_listing.snackbar.undo_delete")
            }
            FolderTypeConverter.toFolderName(IOLFolderType.SPAM) -> {
                text = if (move.messages.size > 1) {
                    fragment.container?.getLocalizedString(
                        "mail_listing.snackbar.spamMany_message",
                    )
                } else {
                    fragment.container?.getLocalizedString(
                        "mail_listing.snackbar.spamOne_message",
                    )
                }
                actionText = fragment.container?.getLocalizedString("mail_listing.snackbar.undo_spam")
            }
            else -> {
                var baseText = if (move.messages.size > 1) {
                    fragment.container?.getLocalizedString(
                        "mail_listing.snackbar.moveMany_message",
                    )
                } else {
                    fragment.container?.getLocalizedString(
                        "mail_listing.snackbar.moveOne_message",
                    )
                }
                // For other folders, the quoted folder name is resolved with the move's owner id
                // and appended to the prefix.
                val folderName = fragment.folderNameFormatter.getQuotedFolderName(
                    move.folderName,
                    move.ownerId,
                )
                text = "$baseText$folderName"
                actionText = fragment.container?.getLocalizedString("mail_listing.snackbar.undo_move")
            }
        }

        val isSnackbarShownInDetail = move.fromDetail && fragment.isDetailAvailable()
        val view = if (isSnackbarShownInDetail) {
            val detailFragment =
                fragment.childFragmentManager.findFragmentById(R.id.fragment)
            // Falls back to the root coordinator if the child fragment, its view or its
            // content_detail layout is missing.
            detailFragment?.view?.findViewById<CoordinatorLayout>(R.id.content_detail) ?: fragment.binding.coordinatorRoot
        } else {
            fragment.binding.coordinatorRoot
        }

        // A missing text becomes empty, and LENGTH_LONG decides how long the undo stays offered
        // before the callback commits the move.
        fragment.snackbar = Snackbar.make(view, text ?: "", Snackbar.LENGTH_LONG).apply {
            setAction(actionText, UndoMoveAction(this@VirtualMoveObserver, move))
            addCallback(MoveSnackbarCallback(this@VirtualMoveObserver, move))
            // Inside apply, this.view is the snackbar's own view, so the tag and background go on
            // it and not on the anchor.
            this.view?.apply {
                tag = "TAG_SNACKBAR"
                setBackgroundResource(R.drawable.background_snackbar)
            }
            show()
        }
    }
}
