package logging

import timber.log.Timber

/**
 * The same logging calls as [Logger], under the name the application class imports.
 */
object Log : BaseLogger() {
    fun error(message: String?, t: Throwable?) = Timber.e(t, message)
}
