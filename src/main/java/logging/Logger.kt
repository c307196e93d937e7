package logging

import timber.log.Timber

/**
 * The app's logging calls. Each one goes to Timber, and so to every planted tree: the
 * [LogbackTree] writes the lines to the log files that [AppLogger] sends.
 * (The error(message, throwable) form stands on each object, so Java can call it statically.)
 * A message may carry format arguments ("%s"); a trailing throwable is logged with its stack trace.
 */
abstract class BaseLogger {

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    fun isEnabled(): Boolean = Timber.treeCount > 0

    fun v(message: String?, vararg args: Any?) = Timber.v(message, *args)
    fun v(message: String?, t: Throwable?) = Timber.v(t, message)
    fun v(t: Throwable?) = Timber.v(t)
    fun verbose(message: String?) = Timber.v(message)
    fun logv(message: String?) = Timber.v(message)

    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(message: String?, t: Throwable?) = Timber.d(t, message)
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun debug(message: String?, t: Throwable?) = Timber.d(t, message)
    fun logDebug(message: String?) = Timber.d(message)

    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun i(message: String?, t: Throwable?) = Timber.i(t, message)
    fun i(t: Throwable?) = Timber.i(t)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun info(message: String?, t: Throwable?) = Timber.i(t, message)
    fun log(message: String?) = Timber.i(message)
    fun log(t: Throwable?) = Timber.i(t)
    fun logInfo(message: String?) = Timber.i(message)
    /** Trace lines: written only when enabled. */
    fun log(enabled: Boolean, tag: String, message: String?) { if (enabled) Timber.tag(tag).i(message) }
    fun log(enabled: Boolean, message: String?) { if (enabled) Timber.i(message) }
    fun logMessage(message: String?) = Timber.i(message)

    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun w(message: String?, t: Throwable?) = Timber.w(t, message)
    fun w(t: Throwable?) = Timber.w(t)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warn(message: String?, t: Throwable?) = Timber.w(t, message)
    fun warning(message: String?) = Timber.w(message)
    fun logWarning(message: String?) = Timber.w(message)

    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun e(message: String?, t: Throwable?) = Timber.e(t, message)
    fun e(t: Throwable?) = Timber.e(t)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?) = Timber.e(t)
    fun loge(message: String?) = Timber.e(message)
    fun se(message: String?) = Timber.e(message)
    fun b(message: String?) = Timber.e(message)
    fun exit(message: String?) = Timber.e(message)
    fun logError(message: String?) = Timber.e(message)
    fun logError(message: String?, t: Throwable?) = Timber.e(t, message)
    fun logError(t: Throwable?) = Timber.e(t)
    fun exception(t: Throwable?) = Timber.e(t)
    fun logException(t: Throwable?) = Timber.e(t)
    fun logException(message: String?, t: Throwable?) = Timber.e(t, message)
}

object Logger : BaseLogger() {
    @JvmField val instance: Logger = this
    @JvmField val logger: Logger = this
    @JvmField val appLogger: Logger = this
    @JvmField val tree: Logger = this

    fun error(message: String?, t: Throwable?) = Timber.e(t, message)

    /** Logs the calling method. */
    @JvmStatic fun trace() = Timber.v(Throwable().stackTrace.getOrNull(1)?.toString())
}
