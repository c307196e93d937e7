/*
 * Invoked with no arguments, it passes the observer's fragment and this draft email to
 * SearchFragment.showDraftSnackbar.
 */
package it.iol.mail.ui.search

import it.iol.mail.models.ActionDeleteDraftEmail

class DeleteDraftEmailAction(
    private val owner: DeleteDraftEmailObserver,
    private val email: ActionDeleteDraftEmail,
) : Function0<Unit> {
    override fun invoke() {
        SearchFragment.showDraftSnackbar(owner.fragment, email)
    }
}
