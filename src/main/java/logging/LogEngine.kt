package logging

import android.content.Context

/**
 * AppLogger sends to this sink only when the config holds an engine.
 */
interface LogEngine {
    /**
     * Must init the engine
     * @param context A context for the initialization.
     */
    fun init(context: Context)

    /**
     * Entry point for the send of the log data, called by AppLogger
     * @param logEntry The log data to be sent
     */
    fun send(logEntry: LogEntry)
}
