/*
 * Collects app, device and account data plus log file contents into a LogEntry and hands it to the
 * configured LogEngine. appContext and config are shared mutable state that must be set before
 * sendLog. sendLog checks config but dereferences appContext with !!, and any failure lands in its
 * catch-all handler. loadLogFiles supplies the newest log texts, HexByteFormatter builds the
 * hashed account id, and configure separately attaches a logcat appender.
 */
package logging

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.security.MessageDigest
import java.util.LinkedHashMap
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import org.slf4j.LoggerFactory
import timber.log.Timber

object AppLogger
{
    var appContext: Context? = null
    var initialized = false
    var config : LoggerConfig? = null

    // Reads the full text of up to config.maxFiles files under filesDir/logs, newest first. A
    // missing folder yields an empty list, and an unreadable file is skipped. Example: five files
    // and maxFiles 3 return the three most recently modified.
    private fun loadLogFiles(): ArrayList<String> {
        val filePath = appContext!!.filesDir.toString() + "/" + "logs"
        val logDir = File(filePath)
        val fileList = arrayListOf<String>()
        if (logDir.isDirectory && logDir.exists()) {
            val files = logDir.listFiles()
            if (files != null) {
                // The sort is ascending by lastModified and is then reversed, so the newest file
                // is first before take trims the list.
                val filesSortedList = files.sortedWith(LastModifiedComparator<Any?>()).reversed()
                val filesToRead = filesSortedList.take(config!!.maxFiles)
                for (file in filesToRead) {
                    try {
                        fileList.add(file.readText())
                    } catch (e: Exception) {
                        Timber.i("Unable to read files $e")
                    }
                }
            }
        } else {
            Timber.i("LogFolder $logDir does not exists or is not a folder")
        }
        return fileList
    }

    // Attaches a logcat appender with a thread-and-message pattern to the listed logger. The
    // encoder is started before the appender that uses it.
    fun configure(){
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext

        val encoder = PatternLayoutEncoder()
        encoder.context = loggerContext
        encoder.pattern = "[%thread] %msg%n"
        encoder.start()

        val rollingFileAppender = LogcatAppender()
        rollingFileAppender.context = loggerContext
        rollingFileAppender.encoder = encoder
        rollingFileAppender.start()

        for(loggerName in listOf("it.telberio")){
            val logger = LoggerFactory.getLogger(loggerName) as ch.qos.logback.classic.Logger
            logger.addAppender(rollingFileAppender)
        }
    }

    // Never throws, because every Throwable is caught and logged. Returns early without sending
    // when config is null.
    fun sendLog(accountId: String?, customParameters : HashMap<String, Any>?) {
        try {
            if (config == null) {
                Timber.i("Logger not properly initialized!")
                return
            }
            val versionCode = try {
                val pInfo = appContext!!.packageManager.getPackageInfo(appContext!!.packageName, PackageManager.GET_ACTIVITIES)
                // longVersionCode exists only from API 28, so older devices use the int
                // versionCode; a lookup failure gives -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode.toLong()
            } catch (e: Exception) {
                Timber.i("Unable to get app versionCode - return -1")
                (-1).toLong()
            }
            val hashMap = LinkedHashMap<String, Any>()
            if (customParameters != null) hashMap.putAll(customParameters)
            // Config parameters are added after the caller's, so the config value wins on a
            // duplicate key: caller a=1 and config a=2 give a=2.
            config?.customParameters?.let { hashMap.putAll(it) }

            val sender = config?.engine
            if (sender != null) {
                val entry = LogEntry(
                        applicationVersion = versionCode,
                        accountId = if (accountId == null) {
                            "NO_ACCOUNT_ID"
                        } else {
                            // The account id is sent only as its MD5 digest in hex: 16 bytes
                            // become 32 lowercase characters.
                            val byteArray = MessageDigest.getInstance("MD5").digest(
                                    accountId.toByteArray(Charsets.UTF_8))
                            byteArray.joinToString("", transform = HexByteFormatter)
                        },
                        deviceManufacturer = Build.MANUFACTURER,
                        deviceModel = Build.MODEL,
                        apiLevel = Build.VERSION.SDK_INT,
                        logFiles = loadLogFiles(),
                        customParameters = hashMap)
                entry.toString()
                sender.send(entry)
            } else {
                Timber.i("Logger not inizialized properly! Config is $config")
            }
        } catch (e: Throwable){
            Timber.e(e, "Unable to sendLog")
        }
    }
}
