package app.logging

import logging.BaseLogger
import timber.log.Timber

/**
 * The same logging calls as [logging.Logger], under the package this part of the app imports;
 * they stand on the companion, so both Logger2.error(...) and Logger2.Companion.error(...) reach them.
 */
class Logger2 {
    companion object : BaseLogger() {
        @JvmField val instance: Companion = this
        @JvmField val logger: Companion = this
        @JvmField val tree: Companion = this

        @JvmStatic fun error(message: String?, t: Throwable?) = Timber.e(t, message)
    }
}
