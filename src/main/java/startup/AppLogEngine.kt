package startup

import android.content.Context
import java.io.File
import logging.Log
import logging.LogEngine
import logging.LogEntry

/**
 * The log sink of the app. The upload service it fed (a remote log store) is not part of this
 * build, so each entry sent by AppLogger is kept on the device, one file an entry under
 * files/logs/sent, named after the entry id.
 */
class AppLogEngine : LogEngine {

    private var folder: File? = null

    override fun init(context: Context) {
        folder = File(context.filesDir, "logs/sent").apply { mkdirs() }
    }

    override fun send(logEntry: LogEntry) {
        val target = folder
        if (target == null) {
            Log.warn("Log engine not initialized, entry ${logEntry.id} dropped")
            return
        }
        val text = buildString {
            appendLine("id=${logEntry.id}")
            appendLine("timestamp=${logEntry.timestamp.time}")
            appendLine("accountId=${logEntry.accountId}")
            appendLine("applicationVersion=${logEntry.applicationVersion}")
            appendLine("apiLevel=${logEntry.apiLevel}")
            appendLine("device=${logEntry.deviceManufacturer} ${logEntry.deviceModel}")
            appendLine("customParameters=${logEntry.customParameters}")
            logEntry.logFiles.forEach { appendLine(it) }
        }
        File(target, "${logEntry.id}.txt").writeText(text)
    }
}
