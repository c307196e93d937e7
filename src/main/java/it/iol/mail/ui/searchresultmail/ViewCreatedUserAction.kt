/*
 * No-argument callable that asks the fragment to load more messages for the captured user.
 */
package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.User

class ViewCreatedUserAction(private val outer: ViewCreatedListener, private val user: User) :
    () -> Unit {
    override fun invoke() {
        SearchResultMailFragment.loadMoreMessages(outer.fragment, user)
    }
}
