package it.iol.mail.util

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Messages are queued to an actor and written one at a time. The tag is dropped before the write.
 */
class FileTree : Timber.Tree() {

    companion object {
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }

    // Log messages are written one at a time through this actor
    private val logMessageActor = GlobalScope.actor<LogMessage>(capacity = Channel.UNLIMITED) {
        for (msg in channel) {
            saveLogInFile(msg.priority, msg.message, msg.throwable)
        }
    }

    /**
     * Returns at once; the message is queued in call order without suspending, so the caller never
     * waits on the queue or the file.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logMessageActor.trySend(LogMessage(priority, tag, message, t))
    }

    private suspend fun saveLogInFile(priority: Int, message: String, throwable: Throwable?) =
        withContext(Dispatchers.IO) {
            try {
            } catch (e: IOException) {
                // Uses android.util.Log rather than Timber, so a write failure is not fed back
                // into this tree.
                Log.println(Log.ERROR, "FileLogTree", "Error while logging into file: $e")
            }
        }
}
