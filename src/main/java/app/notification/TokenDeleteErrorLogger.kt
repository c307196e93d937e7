package app.notification

import timber.log.Timber

/**
 * Passes the exception's message, which may be null, to Timber.e.
 */
internal val TokenDeleteErrorLogger: (Exception) -> Unit = { Timber.e(it.message) }
