package logging

import timber.log.Timber

/**
 * The same logging calls as [Logger], under the name that part of the app imports.
 */
object Logger2 : BaseLogger() {
    @JvmField val instance: Logger2 = this
    @JvmField val logger: Logger2 = this
    @JvmField val appLogger: Logger2 = this
    @JvmField val tree: Logger2 = this

    @JvmStatic fun error(message: String?, t: Throwable?) = Timber.e(t, message)
    @JvmStatic fun warn(message: String?) = warning(message)
}
