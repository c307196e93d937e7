/*
 * Error callback that ignores the exception, resets the fragment's items list for the stored
 * adapter and position, then shows the generic error.
 */
package it.iol.mail.ui.listing

import it.iol.mail.R

internal class ResetAndShowErrorCallback(
    private val fragment: NewListingFragment,
    private val messageListAdapter: RecyclerViewAdapter,
    private val position: Int
) : (@JvmSuppressWildcards Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        fragment.resetItemsList(messageListAdapter, position)
        fragment.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
