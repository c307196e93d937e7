/*
 * Bundle of app, device and account data plus log file texts that AppLogger builds and passes to a
 * LogEngine. Each instance gets a random id and its creation time, and both take part in equality.
 */
package logging

import java.util.Date
import java.util.UUID

class LogEntry(
    val applicationVersion: Long,
    val accountId: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val apiLevel:Int,
    val logFiles: List<String>,
    val customParameters : Map<String, Any>
){
    /**
     * Because id is random for each construction, two entries built from identical arguments are
     * not equal.
     */
    val id = UUID.randomUUID()
    val timestamp = Date()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogEntry) return false

        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (applicationVersion != other.applicationVersion) return false
        if (accountId != other.accountId) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (deviceModel != other.deviceModel) return false
        if (apiLevel != other.apiLevel) return false
        if (logFiles != other.logFiles) return false
        if (customParameters != other.customParameters) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order and with multiplier 31, so equal
     * entries hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + applicationVersion.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + apiLevel
        result = 31 * result + logFiles.hashCode()
        result = 31 * result + customParameters.hashCode()
        return result
    }

    /**
     * Prints only the number of log files, not their contents, and omits id and timestamp.
     */
    override fun toString(): String {
        val logFileSize = logFiles.size
        return "LogEntry(applicationVersion=$applicationVersion, accountId='$accountId', deviceManufacturer='$deviceManufacturer', deviceModel='$deviceModel', apiLevel=$apiLevel, logFilesSize=$logFileSize, customParameters=$customParameters)"
    }
}
