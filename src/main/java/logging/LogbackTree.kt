package logging

import java.nio.charset.Charset
import u4.n_2

class LogbackTree constructor(loggerName: kotlin.String, logSize: kotlin.Long, maxHistory: kotlin.Int) :
    uv.a_2.a_3() {

    companion object {
        val LOG_FILE_NAME = "app-log"
        val LOG_FILE_SUFFIX = "-latest.log"
        val LOG_PATTERN = "%date %level [%thread] - %msg%n"
        val ROLLING_FILE_PATTERN = "%d{yyyy-MM-dd}.%i"
        val logger = kv.d_2.b(LogbackTree::class.java)
    }

    init {
        val loggerContext = kv.d_2.d().b() as n3.c_2
        loggerContext.m()
        val rollingFileAppender = p4.b_2<Any?>()
        val patternLayoutEncoder = p3.a_2()
        rollingFileAppender.f(loggerContext)
        rollingFileAppender.n = true
        // The active file is <loggerName>/app-log-latest.log, for example logs/app-log-latest.log
        // for "logs".
        val log_file_active = loggerName + "/" + LOG_FILE_NAME + LOG_FILE_SUFFIX
        // the file has to be set before any rolling or triggering policy
        if (rollingFileAppender.r != null || rollingFileAppender.s != null) {
            rollingFileAppender.c("File property must be set before any triggeringPolicy or rollingPolicy properties")
            rollingFileAppender.c("For more information, please visit http://logback.qos.ch/codes.html#rfa_file_after")
        }
        rollingFileAppender.o = log_file_active.trim()

        val triggeringPolicy = p4.f_2<Any?>()
        triggeringPolicy.f(loggerContext)
        triggeringPolicy.r = u4.j_2(logSize)
        // Rolled files are named by day plus an index, for example logs/app-log.<day>.0.log.
        val file_pattern = loggerName + "/" + LOG_FILE_NAME + ".$ROLLING_FILE_PATTERN" + ".log"
        triggeringPolicy.f = file_pattern
        triggeringPolicy.n = maxHistory
        triggeringPolicy.g_3 = rollingFileAppender
        triggeringPolicy.start()

        patternLayoutEncoder.f(loggerContext)
        patternLayoutEncoder.e = Charset.forName("UTF-8")
        patternLayoutEncoder.f = LOG_PATTERN
        patternLayoutEncoder.start()

        rollingFileAppender.s = triggeringPolicy
        rollingFileAppender.r = triggeringPolicy
        rollingFileAppender.j = patternLayoutEncoder
        rollingFileAppender.start()

        val rootLogger = kv.d_2.c("ROOT") as n3.b_2
        rootLogger.x(n3.a_2.g)
        rootLogger.p(rollingFileAppender)

        val sm = loggerContext.c
        if (sm == null) {
            n_2.a.println("WARN: Context named \"" + loggerContext.b + "\" has no status manager")
        } else {
            n_2.b(sm)
        }
    }

    /**
     * VERBOSE and DEBUG go to the same call, and ASSERT goes to the same call as WARN. Unknown
     * priorities are dropped.
     */
    override fun f(tag: kotlin.String?, priority: Int, message: kotlin.String, t: Throwable?) {

        // A null tag is printed as the text "null".
        val logMessage = tag + ": " + message
        when (priority) {
            android.util.Log.VERBOSE -> logger.l(logMessage, t)
            android.util.Log.DEBUG -> logger.l(logMessage, t)
            android.util.Log.INFO -> logger.g(logMessage, t)
            android.util.Log.WARN -> logger.h(logMessage, t)
            android.util.Log.ERROR -> logger.i(logMessage, t)
            android.util.Log.ASSERT -> logger.h(logMessage, t)
            else -> {
            }
        }
    }
}
