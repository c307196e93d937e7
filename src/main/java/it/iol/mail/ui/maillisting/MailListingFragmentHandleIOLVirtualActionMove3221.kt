/*
 * Stateless error callback that only logs the exception and shows nothing to the user.
 */
package it.iol.mail.ui.maillisting

import logging.Logger

object MailListingFragmentHandleIOLVirtualActionMove3221 : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Logger.instance.error(exception)
    }
}
