package app.logging

import logging.BaseLogger
import timber.log.Timber

/**
 * The same logging calls as [logging.Logger], under the package this part of the app imports.
 */
object Logger : BaseLogger() {
    fun error(message: String?, t: Throwable?) = Timber.e(t, message)
}

/** Logs [t] with its stack trace. */
fun logException(t: Throwable) = Logger.e(t)
