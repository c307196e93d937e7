/*
 * Contract for a log backend that is started with a Context and sent LogEntry objects.
 */
package it.telberio.iollogger

import android.content.Context

interface IOLLoggerEngine {

    fun sendLog(logEntry: LogEntry)

    fun startEngine(context: Context)
}
