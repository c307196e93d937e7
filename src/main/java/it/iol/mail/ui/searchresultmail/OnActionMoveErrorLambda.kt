/*
 * Called when a move to a chosen folder fails. It posts the row reset to the UI thread and shows
 * the generic error snackbar.
 */
package it.iol.mail.ui.searchresultmail

class OnActionMoveErrorLambda(
    val parent: OnActionMoveLambda
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        parent.outer.fragment.requireActivity().runOnUiThread(OnActionMoveErrorRunnable(this))
        val errorMessage =
            parent.outer.fragment.container?.text("mail.snackbar.generic_error") ?: ""
        parent.outer.fragment.container?.showSnackbar(errorMessage)
    }
}
