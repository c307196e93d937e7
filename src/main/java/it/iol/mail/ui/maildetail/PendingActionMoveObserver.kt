/*
 * Each message emission registers an ActionMoveObserver on the pending detail move. The emitted
 * message itself is not read.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.LocalMessage

class PendingActionMoveObserver(private val fragment: MailDetailFragment) : (LocalMessage) -> Unit {


    override fun invoke(lastActionOnMailDetailMessage: LocalMessage) {
        fragment.mainViewModel.pendingActionMoveDetail.observe(
            fragment.viewLifecycleOwner,
            ActionMoveObserver(fragment)
        )
    }

}
