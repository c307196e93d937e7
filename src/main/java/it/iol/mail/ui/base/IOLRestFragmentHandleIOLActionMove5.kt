/*
 * Snackbar callback that, unless dismissed by its action button, permanently deletes messageIds
 * from the source folder and passes error and success handlers that report back to the fragment.
 */
package it.iol.mail.ui.base

import app.folder.FolderType

import com.google.android.material.snackbar.Snackbar

import it.iol.mail.models.IOLActionMove

class IOLRestFragmentHandleIOLActionMove5(
	private val actionMove: IOLActionMove, private val fragment: IOLRestFragment,
	private val messageIds: List<Long>
) : Snackbar.Callback() {

	override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
		super.onDismissed(transientBottomBar, event)
		if (event == DISMISS_EVENT_ACTION) return

		val toFolderType = actionMove.toFolderType
		// Only a TRASH-to-TRASH move deletes anything; a move from INBOX to TRASH, for example,
		// leaves the messages untouched here.
		val isTrash = toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH

		if (isTrash) {
			fragment.mainViewModel.deleteMessagesPermanently(
				false,
				actionMove.fromFolderServerId,
				messageIds,
				IOLRestFragmentHandleIOLActionMove5OnDismissed1(fragment, actionMove),
				IOLRestFragmentHandleIOLActionMove5OnDismissed2(actionMove, fragment)
			)
		}
	}
}
