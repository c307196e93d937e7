/*
 * Timber tree that writes every message it receives to a size- and time-rolled file through
 * logback. Construction rebuilds the shared logback context: it resets it, wires a rolling file
 * appender with a pattern encoder to the root logger, and prints logback's status. Because reset
 * drops appenders attached earlier, building this tree after AppLogger.configure removes the
 * logcat appender. log then forwards Timber calls to a logger that reaches that root appender.
 */
package logging

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import java.nio.charset.Charset
import org.slf4j.LoggerFactory
import timber.log.Timber

class LogbackTree constructor(loggerName: kotlin.String, logSize: kotlin.Long, maxHistory: kotlin.Int) :
    Timber.Tree() {

    companion object {
        val LOG_FILE_NAME = "app-log"
        val LOG_FILE_SUFFIX = "-latest.log"
        val LOG_PATTERN = "%date %level [%thread] - %msg%n"
        val ROLLING_FILE_PATTERN = "%d{yyyy-MM-dd}.%i"
        val logger = LoggerFactory.getLogger(LogbackTree::class.java)
    }

    init {
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        loggerContext.reset()
        val rollingFileAppender = RollingFileAppender<ILoggingEvent>()
        val patternLayoutEncoder = PatternLayoutEncoder()
        rollingFileAppender.context = loggerContext
        rollingFileAppender.isAppend = true
        // The active file is <loggerName>/app-log-latest.log, so loggerName serves as the log
        // directory, and the file is appended to across restarts.
        val log_file_active = loggerName + "/" + LOG_FILE_NAME + LOG_FILE_SUFFIX
        // the file has to be set before any rolling or triggering policy
        if (rollingFileAppender.triggeringPolicy != null || rollingFileAppender.rollingPolicy != null) {
            rollingFileAppender.addError("File property must be set before any triggeringPolicy or rollingPolicy properties")
            rollingFileAppender.addError("For more information, please visit http://logback.qos.ch/codes.html#rfa_file_after")
        }
        rollingFileAppender.file = log_file_active.trim()

        val triggeringPolicy = SizeAndTimeBasedRollingPolicy<ILoggingEvent>()
        triggeringPolicy.context = loggerContext
        triggeringPolicy.setMaxFileSize(FileSize(logSize))
        // Rolled files become <loggerName>/app-log.<day>.<index>.log. The index grows each time
        // the active file exceeds logSize within one day, and maxHistory limits how many periods
        // are kept.
        val file_pattern = loggerName + "/" + LOG_FILE_NAME + ".$ROLLING_FILE_PATTERN" + ".log"
        triggeringPolicy.fileNamePattern = file_pattern
        triggeringPolicy.maxHistory = maxHistory
        triggeringPolicy.setParent(rollingFileAppender)
        triggeringPolicy.start()

        patternLayoutEncoder.context = loggerContext
        patternLayoutEncoder.charset = Charset.forName("UTF-8")
        patternLayoutEncoder.pattern = LOG_PATTERN
        patternLayoutEncoder.start()

        // One object serves as both rolling and triggering policy, so size checks, date checks and
        // renaming share one configuration.
        rollingFileAppender.rollingPolicy = triggeringPolicy
        rollingFileAppender.triggeringPolicy = triggeringPolicy
        rollingFileAppender.encoder = patternLayoutEncoder
        rollingFileAppender.start()

        val rootLogger = LoggerFactory.getLogger("ROOT") as ch.qos.logback.classic.Logger
        // Level ALL on the root lets messages of every level from descendant loggers, this class's
        // logger included, reach the file.
        rootLogger.level = Level.ALL
        rootLogger.addAppender(rollingFileAppender)

        // Prints logback's internal status, including the errors added above, to standard output.
        val sm = loggerContext.statusManager
        if (sm == null) {
            System.out.println("WARN: Context named \"" + loggerContext.name + "\" has no status manager")
        } else {
            StatusPrinter.print(sm)
        }
    }

    /**
     * Maps Android priorities to logback levels. VERBOSE and DEBUG both become debug, ASSERT
     * becomes warn, and anything else is dropped. A null tag prints as null, so tag null with
     * message hi logs "null: hi".
     */
    override fun log(priority: Int, tag: kotlin.String?, message: kotlin.String, t: Throwable?) {

        val logMessage = tag + ": " + message
        when (priority) {
            android.util.Log.VERBOSE -> logger.debug(logMessage, t)
            android.util.Log.DEBUG -> logger.debug(logMessage, t)
            android.util.Log.INFO -> logger.info(logMessage, t)
            android.util.Log.WARN -> logger.warn(logMessage, t)
            android.util.Log.ERROR -> logger.error(logMessage, t)
            android.util.Log.ASSERT -> logger.warn(logMessage, t)
            else -> {
            }
        }
    }
}
