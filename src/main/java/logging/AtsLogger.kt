package logging

import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.sync.Mutex

/**
 * Logs of the ATS (envelope, bloom filter) code: each owner writes to the java.util.logging logger
 * named after its class; a null message is logged as an empty string.
 */
object AtsLogger {

    private val deletionMutex = Mutex()

    /** The one mutex that serialises message deletions; the same instance on every call. */
    @JvmStatic
    fun getDeletionMutex(): Mutex = deletionMutex

    @JvmStatic
    fun loggerFor(owner: Any): Logger = Logger.getLogger(owner.javaClass.simpleName)

    @JvmStatic
    fun log(owner: Any, message: String?) = loggerFor(owner).log(Level.FINEST, message ?: "")

    @JvmStatic
    fun debug(owner: Any, message: String?) = loggerFor(owner).log(Level.FINE, message ?: "")

    @JvmStatic
    fun info(owner: Any, message: String?) = loggerFor(owner).log(Level.INFO, message ?: "")

    @JvmStatic
    fun warning(owner: Any, message: String?) = loggerFor(owner).log(Level.WARNING, message ?: "")

    @JvmStatic
    fun error(owner: Any, message: String?) = loggerFor(owner).log(Level.SEVERE, message ?: "")

    @JvmStatic
    fun logDebug(owner: Any, message: String?) = debug(owner, message)

    @JvmStatic
    fun logWarning(owner: Any, message: String?) = warning(owner, message)

    @JvmStatic
    fun logError(owner: Any, message: String?) = error(owner, message)
}

fun Any.logVerbose(message: String?) = AtsLogger.log(this, message)

fun Any.logDebug(message: String?) = AtsLogger.debug(this, message)

fun Any.logNotice(message: String?) = AtsLogger.info(this, message)

fun Any.logError(message: String?) = AtsLogger.error(this, message)
