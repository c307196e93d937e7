/*
 * Error handler for a LegacyActionMove that logs the exception first, then records the failure and
 * shows a generic error if container is non-null.
 */
package it.iol.mail.ui.base

import it.iol.mail.R
import it.iol.mail.models.LegacyActionMove

import logging.Logger

internal class IOLRestFragmentSetDeleteStuff2OnDismissed3(
    private val fragment: IOLRestFragment, private val actionMove: LegacyActionMove
) : (Exception) -> Unit {

    override fun invoke(it: Exception) {
        Logger.instance.logException(it)
        fragment.setErrorActionMove(it, actionMove)
        fragment.container?.showError(fragment.getString(R.string.mail_snackbar_generic_error))
    }
}
