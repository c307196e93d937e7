/*
 * Handles a failed permanent delete. It posts the row reset to the UI thread, then shows the
 * generic error snackbar.
 */
package it.iol.mail.ui.searchresultmail

class OnActionDeleteErrorLambda(
    val parent: OnActionDeleteForeverLambda
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        parent.outer.fragment.requireActivity().runOnUiThread(OnActionDeleteErrorRunnable(this))
        val errorMessage =
            parent.outer.fragment.container?.text("mail.snackbar.generic_error") ?: ""
        parent.outer.fragment.container?.showSnackbar(errorMessage)
    }
}
