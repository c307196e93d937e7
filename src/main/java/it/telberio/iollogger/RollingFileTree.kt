/*
 * Provides a Timber tree that sends every Timber call to an SLF4J logger backed by a logback
 * rolling file appender. Each instance configures the shared logback context once, in its
 * initializer: it builds a size-and-time rolling policy, a UTF-8 pattern encoder and the appender,
 * then attaches the appender to the root logger. The companion `logger` is shared by all
 * instances. Calls to `log` are routed by Android priority to one of that logger's methods.
 */
package it.telberio.iollogger

import android.util.Log

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter

import java.nio.charset.Charset

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import timber.log.Timber

class RollingFileTree(
    val logDirectory: String,
    val maxDimensionInBytes: Long,
    val maxFileNumber: Int
) : Timber.DebugTree() {

    companion object {
        val LOG_PREFIX = "app-log"
        val LATEST_LOG_FILE_NAME_SUFFIX = "-latest.log"
        val PATTERN: String = "%date %level [%thread] - %msg%n"
        val ROLLING_FILE_NAME_PATTERN = "%d{yyyy-MM-dd}.%i"
        val logger = LoggerFactory.getLogger(RollingFileTree::class.java)
    }

    /**
     * The active file is "app-log-latest.log"; rolled files are named
     * "app-log.<yyyy-MM-dd>.<index>.log" in the same directory.
     */
    private val latestLogFileName = LOG_PREFIX + LATEST_LOG_FILE_NAME_SUFFIX

    /**
     * The Timber.d messages here only reach trees that are already planted, because this instance
     * cannot be planted before its constructor finishes.
     */
    init {
        Timber.d("Start configuring RollingFileTree")
        Timber.d("maxDimensionInBytes $maxDimensionInBytes")
        Timber.d("maxFileNumber $maxFileNumber")
        configure()
        Timber.d("RollingFileTree config ends")
    }

    /**
     * A null tag still adds the prefix "null: ". Any priority outside the listed constants matches
     * no branch and is dropped.
     */
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val platformMessage = "$tag: $message"
        when (priority) {
            Log.VERBOSE, Log.DEBUG -> logger.h(platformMessage, t)
            Log.INFO -> logger.e(platformMessage, t)
            Log.WARN, Log.ASSERT -> logger.f(platformMessage, t)
            Log.ERROR -> logger.g(platformMessage, t)
        }
    }

    private fun configure() {
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        context.i()

        // With append on, the existing latest file keeps its contents across restarts instead of
        // being truncated.
        val rollingFileAppender = RollingFileAppender<ILoggingEvent>().apply {
            setContext(context)
            setAppend(true)
            file = "$logDirectory/$latestLogFileName"
        }
        // Files roll when the active file goes past maxDimensionInBytes or the date changes. In
        // logback, maxHistory counts periods of the %d pattern, here days, not single files.
        val rollingPolicy = SizeAndTimeBasedRollingPolicy<ILoggingEvent>().apply {
            setContext(context)
            setMaxFileSize(FileSize(maxDimensionInBytes))
            fileNamePattern = "$logDirectory/$LOG_PREFIX.$ROLLING_FILE_NAME_PATTERN.log"
            maxHistory = maxFileNumber
            // The policy reads the active file name from its parent, so the parent must be set
            // before start().
            setParent(rollingFileAppender)
            start()
        }
        val encoder = PatternLayoutEncoder().apply {
            setContext(context)
            charset = Charset.forName("UTF-8")
            pattern = PATTERN
            start()
        }
        // The one policy object serves as both the rolling and the triggering policy. The policy
        // and the encoder are started first, so the appender starts with both ready.
        rollingFileAppender.run {
            this.rollingPolicy = rollingPolicy
            triggeringPolicy = rollingPolicy
            this.encoder = encoder
            start()
        }
        val rootLogger = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger
        rootLogger.p(Level.e)
        rootLogger.S(rollingFileAppender)

        // Prints logback's internal status messages for this context, which include any
        // configuration errors.
        StatusPrinter.print(context)
    }

}
