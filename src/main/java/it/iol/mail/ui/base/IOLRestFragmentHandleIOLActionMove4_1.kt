/*
 * Error callback that only logs the exception through Logger.instance.
 */
package it.iol.mail.ui.base

import logging.Logger

internal object IOLRestFragmentHandleIOLActionMove4_1 : (Exception) -> Unit {

	override fun invoke(exception: Exception) =
		Logger.instance.logException(exception)

}
