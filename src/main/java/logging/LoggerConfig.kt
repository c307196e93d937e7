/*
 * Settings read by AppLogger: maxFiles caps how many log files go into an entry, and a null engine
 * stops sending.
 */
package logging

import java.util.HashMap

class LoggerConfig(
    val isDebug: Boolean,
    val maxFiles: Int,
    val maxFileDimensionInBytes: Long,
    val engine: LogEngine?,
    val customParameters : HashMap<String, Any>?
){
    override fun toString(): String {
        return "LoggerConfig(isDebug=$isDebug, maxFiles=$maxFiles, maxFileDimensionInBytes=$maxFileDimensionInBytes, engine=$engine, customParameters=$customParameters)"
    }
}
