/*
 * On an emitted MoveException, removes each of its message ids from the search selection, then
 * observes the shimmer objects with the fragment's view lifecycle.
 */
package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.Observer
import it.iol.mail.data.MoveException
import it.iol.mail.data.source.local.database.entities.User

class ViewCreatedMoveObserver(private val outer: ViewCreatedListener, private val user: User) :
    Observer<Any?> {
    /**
     * Created once on first use, so every emission registers the same instance; LiveData ignores a
     * repeat registration under the same owner.
     */
    private val messagesObserver by lazy { MessagesObserver(outer.fragment, user.accountId) }

    override fun onChanged(it: Any?) {
        for (messageId in (it as MoveException).messages) {
            outer.fragment.searchViewModel.removeSelectedMessage(messageId)
        }
        outer.fragment.searchViewModel.shimmerObjectsLive.observe(
            outer.fragment.getViewLifecycleOwner(),
            messagesObserver
        )
    }
}
