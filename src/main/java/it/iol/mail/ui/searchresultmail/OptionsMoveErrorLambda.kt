/*
 * On a failed move, shows the update-email error snackbar, using an empty string if the text
 * lookup yields null.
 */
package it.iol.mail.ui.searchresultmail

class OptionsMoveErrorLambda(
    private val parent: OptionsMoveLambda
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        parent.fragment.container?.showSnackbar(
            parent.fragment.container?.text(
                "mail.snackbar.error_update_email"
            ) ?: ""
        )
    }
}
