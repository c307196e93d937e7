/*
 * Writes java.util.logging records to Android's log and, when enabled, appends them to a dated
 * file in a configurable directory. publish picks the calling stack frame, builds two differently
 * formatted lines from it, prints one through android.util.Log and appends the other to the
 * current log file. Before each file write, LogRotator resets the shared logFile to today's file
 * and archives older logs when that file is missing. The companion object holds all of this state
 * (directory, logFile and the two switches), so it is shared by every handler instance.
 */
package app.logging3

import android.util.Log
import logging.AtsLogger
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipOutputStream

class FileLogHandler : Handler() {
    /**
     * Archives older log files into zip files whenever the day's log file does not exist yet.
     */
    class LogRotator {
        /**
         * Works out today's path, for example directory/yyyy-MM-dd.log, and stores it in the
         * shared logFile before anything else, so publish can append to it afterwards.
         */
        fun rotateLogs(logDirectory: File) {
            val directoryPath = logDirectory.absoluteFile.toString()
            val now = Calendar.getInstance()
            val timeStamp = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now.time)
            val filePath = "$directoryPath/$timeStamp.log"
            logFile = File(filePath)

            if (!logDirectory.exists()) {
                // mkdir creates only the last directory level, so the parent must already exist.
                logDirectory.mkdir()
            }

            // A missing file for today means the day has changed (or this is the first run), so
            // every existing .log file belongs to an earlier day.
            if (logFile != null && !logFile!!.exists()) {
                //Time to rotate
                val logFiles: Array<out File>? = logDirectory.listFiles()

                if (logFiles != null) {
                    // The extension is compared in lower case, so "A.LOG" is archived too.
                    val listFiles = logFiles.filter { file ->
                        println(file.extension.lowercase())
                        ".${file.extension.lowercase()}" == ".log"
                    }

                    for (oldFile in listFiles) {
                        // "/d/x.log" becomes "/d/x.zip"; an existing zip of that name is
                        // overwritten.
                        val zipPath = oldFile.absolutePath.substringBeforeLast(".") + ".zip"
                        val zipFile = File(zipPath)
                        var zipped = false

                        try {
                            // The whole file is read into memory and stored as one entry.
                            ZipOutputStream(FileOutputStream(zipFile)).use { zipOutputStream ->
                                // The entry is named after the text following the last separator of the path
                                var entryName = oldFile.absolutePath
                                // For "/d/x.log" this yields the entry name "x.log".
                                val separatorIndex = entryName.lastIndexOf(File.separator)
                                if (separatorIndex != -1) {
                                    entryName = entryName.substring(separatorIndex + 1, entryName.length)
                                }
                                zipOutputStream.putNextEntry(ZipEntry(entryName))
                                zipOutputStream.write(oldFile.readBytes())
                                zipOutputStream.closeEntry()
                            }
                            // Reached only when the zip stream closed without an exception.
                            zipped = true
                        } catch (e: ZipException) {
                            AtsLogger.logError(rotator, "Log file exception: ${e.message}")
                        } catch (e: Exception) {
                            AtsLogger.logError(rotator, "Log file exception: ${e.message}")
                        }

                        // Only remove the original log once it has been archived
                        if (zipped) {
                            oldFile.delete()
                        }
                    }
                }
                // Created after archiving so that the new file is not zipped along with the old
                // ones.
                logFile!!.createNewFile()
            }

        }
    }

    override fun close() {
    }

    override fun flush() {
    }

    override fun isLoggable(record: LogRecord?): Boolean {
        // Drops records from any logger whose name contains "okhttp3". A record with no logger
        // name is also dropped, because the null result is not equal to false.
        return super.isLoggable(record) && record?.loggerName?.contains("okhttp3") == false
    }


    /**
     * Nothing is written unless a calling frame outside this handler is found.
     */
    override fun publish(record: LogRecord?) {
        if (isLoggable(record)) {
            var foundLoggyClass = false
            val stackTrace = Thread.currentThread().stackTrace
            // Skips the first seven frames, then takes the first frame whose class name does not
            // contain "FileLogHandler". The flag stays true once set, so the first such frame is
            // returned. If every frame belongs to this handler, publish returns without logging.
            val loggableStackTraceElement =
                    stackTrace
                            .drop(7)
                            .firstOrNull {
                                foundLoggyClass = foundLoggyClass ||
                                        !(it.className ?: "").contains(
                                            FileLogHandler::class.java.simpleName
                                        )
                                foundLoggyClass
                            }
                            ?: return

            //Get the log level and map it to an Android log level so the message can be logged out as well
            val logLevel = record?.level ?: Level.FINE
            // Only exact level values match, so CONFIG, FINER and FINEST all go to DEBUG.
            val androidLogLevel = when (logLevel.intValue()) {
                Level.SEVERE.intValue() -> Log.ERROR
                Level.WARNING.intValue() -> Log.WARN
                Level.INFO.intValue() -> Log.INFO
                // Verbose is never used, so it makes sense to map finest, finer, and fine to debug
                else -> Log.DEBUG
            }

            //Calendar - Format for date/time: SimpleDateFormat
            val now = Calendar.getInstance()
            val dateTimeString =
                    SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                            Locale.getDefault()
                    ).format(now.time) + " "

            // Levels other than SEVERE, WARNING, INFO and FINE get the bare message with no
            // timestamp or location. For example, a FINER record is printed as its message alone,
            // at DEBUG. A null message becomes an empty string.
            val internalMessage =
                when (record?.level?.intValue()) {
                    Level.SEVERE.intValue() -> "${dateTimeString}${"ERROR com.selmemex.ats 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${record?.message}"

                    Level.WARNING.intValue() ->
                        "${dateTimeString}${"WARNING com.selmemex.ats 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${record?.message}"

                    Level.INFO.intValue() ->
                        "${dateTimeString}${"INFO com.selmemex.ats 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${record?.message}"

                    Level.FINE.intValue() ->
                        "${dateTimeString}${"DEBUG com.selmemex.ats 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${record?.message}"

                    else -> record?.message
                } ?: ""

            // Same layout as the console line, but without the package text, with the thread name
            // before the message, and with a trailing newline, so each record takes its own line
            // in the file.
            val fileMessage = when (record?.level?.intValue()) {
                        Level.SEVERE.intValue() ->
                            "${dateTimeString}${"ERROR 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${threadPrefix()}${record?.message}\n"
                        Level.WARNING.intValue() ->
                            "${dateTimeString}${"WARNING 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${threadPrefix()}${record?.message}\n"
                        Level.INFO.intValue() ->
                            "${dateTimeString}${"INFO 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${threadPrefix()}${record?.message}\n"
                        Level.FINE.intValue() ->
                            "${dateTimeString}${"DEBUG 2.1.0 "}${formatLocation(loggableStackTraceElement)}${formatMethod(loggableStackTraceElement)}${threadPrefix()}${record?.message}\n"
                        else -> record?.message
                        } ?: ""

            //Append the exception stack trace to the messages if the record carries one
            val thrown = record?.thrown
            // The stack trace is appended after the newline of the file message, so it follows the
            // record's own line.
            val messageWithException =
                if (thrown != null) "$internalMessage: " + Log.getStackTraceString(thrown)
                else internalMessage
            val fileMessageWithException =
                if (thrown != null) "$fileMessage: " + Log.getStackTraceString(thrown)
                else fileMessage
            try {
                // A null verbose counts as verbose. Otherwise only WARN and ERROR reach the
                // Android log.
                if (verbose != false) {
                    Log.println(
                            androidLogLevel,
                            "SelmeMexLogger",
                            messageWithException
                    )
                } else if (androidLogLevel == Log.WARN || androidLogLevel == Log.ERROR) {
                    Log.println(
                            androidLogLevel,
                            "SelmeMexLogger",
                            messageWithException
                    )
                }
                if (fileLogging == true) {
                    // Must run before the write so that logFile points at today's file. If
                    // directory is null, logFile keeps its previous value.
                    directory?.let { rotator.rotateLogs(it) }
                    logFile?.let {logFile->
                        FileOutputStream(logFile, true).use {
                            val byteArray = fileMessageWithException.toByteArray()
                            it.write(byteArray)
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures from rotation or writing are reported to the Android log and are not
                // rethrown to the logger.
                Log.e(
                        FileLogHandler::class.java.simpleName,
                        "Error logging message",
                        e
                )
            }
        }
    }

    companion object {
        /**
         * One rotator is shared by all handlers, and it writes logFile below.
         */
        val rotator = LogRotator()
        var logFile: File? = null
        var directory: File? = null
        var verbose: Boolean? = false
        /**
         * Takes verbose's value at initialisation (false); later changes to verbose do not affect
         * it.
         */
        var fileLogging: Boolean? = verbose
        fun formatLocation(loggableStackTraceElement: StackTraceElement): String {
            return ("(" + loggableStackTraceElement.fileName +
                    ":" + loggableStackTraceElement.lineNumber +
                    ") ")
        }

        fun formatMethod(loggableStackTraceElement: StackTraceElement): String {
            // For a method named "invoke*", the text after the last "$" of the class name is used:
            // "a.B$c" gives "c() ". A method name such as "run$lambda" gives "run() ".
            return if (loggableStackTraceElement.methodName.startsWith("invoke")) {
                "${loggableStackTraceElement.className
                        .substringAfterLast("$")
                        .substringBefore("$")}() "
            } else if (loggableStackTraceElement.methodName.contains("$")) {
                "${loggableStackTraceElement.methodName.substringBefore("$")}() "
            } else {
                "${loggableStackTraceElement.methodName}() "
            }
        }

        fun threadPrefix(): String {
            // Uses the thread that calls publish, which is the one that logged the record.
            return Thread.currentThread().name + ": "
        }
    }
}
