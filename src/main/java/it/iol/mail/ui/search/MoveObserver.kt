/*
 * Reacts to each ActionMove by building a long-lasting Snackbar that reports the move and offers
 * undo, then stores it on the fragment and shows it. The text and undo label come from translation
 * keys chosen by destination: trash, spam or any other folder, with a plural key when more than
 * one message moved. UndoClickListener handles the undo press, and SnackbarDismissCallback carries
 * out the move through the view model once the bar closes without undo.
 */
package it.iol.mail.ui.search

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.models.ActionMove
import it.telberio.virgiliomailapp.R

class MoveObserver(val fragment: SearchFragment) : Observer<ActionMove> {

    override fun onChanged(move: ActionMove) {
        // The ids are taken once here and shared by the undo and dismiss handlers, so both act on
        // the same set of messages.
        val messageIds = move.messages.map { it.id }

        val message: String?
        val action: String?

        when (move.destinationFolderType) {
            // The destination type is compared with the converter's value for trash, and then for
            // spam, so only those two types get their own wording.
            FolderTypeConverter.fromType(IOLFolderType.TRASH) -> {
                // Example: two moved messages pick the deleteMany key and one picks deleteOne; an
                // empty list also falls to the singular key.
                message = if (move.messages.size > 1)
                    fragment.container?.translate("mail_listing.snackbar.deleteMany_message")
                else fragment.container?.translate("mail_listing.snackbar.deleteOne_message")

                action = fragment.container?.translate("mail_listing.snackbar.undo_delete")
                }

            FolderTypeConverter.fromType(IOLFolderType.SPAM) -> {
                message = if (move.messages.size > 1)
                    fragment.container?.translate("mail_listing.snackbar.spamMany_message")
                else fragment.container?.translate("mail_listing.snackbar.spamOne_message")

                action = fragment.container?.translate("mail_listing.snackbar.undo_spam")
            }

            else -> {
                // The quoted destination folder name is appended to the translated prefix;
                // folderNameFormatter must be set here, because the !! throws otherwise.
                message = (
                        if (move.messages.size > 1)
                            fragment.container?.translate("mail_listing.snackbar.moveMany_message")
                        else
                            fragment.container?.translate("mail_listing.snackbar.moveOne_message")
                        ) + fragment.folderNameFormatter!!.getQuotedFolderName(
                    move.destinationFolderType,
                    move.destinationFolder
                )

                action = fragment.container?.translate("mail_listing.snackbar.undo_move")
            }
        }

        // A move made from the detail screen while this fragment is attached anchors the bar in
        // the detail view's content_detail layout when the fragment with id fragment is found, and
        // otherwise falls back to the root coordinator.
        if (move.fromDetail && fragment.isAdded) {
            val favoriteHolderFragment =
                fragment.parentFragmentManager.findFragmentById(R.id.fragment)
            if (favoriteHolderFragment != null)
                fragment.snackbar = Snackbar.make(
                    favoriteHolderFragment.view?.findViewById<CoordinatorLayout>(R.id.content_detail)
                        ?: fragment.binding.coordinatorRoot,
                    message ?: "",
                    Snackbar.LENGTH_LONG
                )
                    .setAction(action, UndoClickListener(this, move, messageIds))
                    .apply { addCallback(SnackbarDismissCallback(this@MoveObserver, move, messageIds)) }
            else
                fragment.snackbar = Snackbar.make(
                    fragment.binding.coordinatorRoot,
                    message ?: "",
                    Snackbar.LENGTH_LONG
                )
                    .setAction(action, UndoClickListener(this, move, messageIds))
                    .apply { addCallback(SnackbarDismissCallback(this@MoveObserver, move, messageIds)) }
        }
        else
            fragment.snackbar = Snackbar.make(
                fragment.binding.coordinatorRoot,
                message ?: "",
                Snackbar.LENGTH_LONG
            )
                .setAction(action, UndoClickListener(this, move, messageIds))
                .apply { addCallback(SnackbarDismissCallback(this@MoveObserver, move, messageIds)) }

        // Every branch above assigns snackbar, so the !! holds; tagging and restyling happen
        // before show, so the bar appears already styled.
        val snackbarView = fragment.snackbar!!.view
        snackbarView.tag = "TAG_SNACKBAR"
        snackbarView.setBackgroundResource(R.drawable.background_snackbar)
        
        fragment.snackbar!!.show()
    }
}
