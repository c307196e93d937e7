/*
 * Handles each emitted move action by passing its source folder, target folder and message ids to
 * the fragment's move handler, together with the captured user's account id.
 */
package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.Observer
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.ActionMove

class ViewCreatedActionObserver(private val outer: ViewCreatedListener, private val user: User) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null value or any value that is not an ActionMove makes this cast throw.
        val move = it as ActionMove
        SearchResultMailFragment.handleActionMove(outer.fragment, move.fromFolder, move.toFolder, move.messageIds, user.accountId)
    }
}
