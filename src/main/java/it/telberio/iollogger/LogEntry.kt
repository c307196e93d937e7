/*
 * Defines an immutable record of one log submission: app version, account, device details, API
 * level, the attached log file paths and free-form parameters, with a fresh random id and the
 * creation time as defaults.
 */
package it.telberio.iollogger

import java.util.Date
import java.util.UUID

data class LogEntry(
    val id: UUID = UUID.randomUUID(),
    val timestamp: Date = Date(),
    val applicationVersion: Long,
    val accountId: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val apiLevel: Int,
    var logFiles: List<String>,
    val customParameters: Map<String, Any>
) {
    /**
     * The id, the timestamp and the file paths are left out; only the number of log files is
     * shown.
     */
    override fun toString(): String {
        return "LogEntry(applicationVersion=$applicationVersion, accountId='$accountId', deviceManufacturer='$deviceManufacturer', deviceModel='$deviceModel', apiLevel=$apiLevel, logFilesSize=${logFiles.size}, customParameters=$customParameters)"
    }
}
