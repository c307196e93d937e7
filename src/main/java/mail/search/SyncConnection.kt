/*
 * Closeable connection, usable with use {}, that idles on folders and pushes messages; both calls
 * may throw InterruptedException.
 */
package mail.search

import com.melletix.k9.mail.q_2
import java.io.Closeable

interface SyncConnection : Closeable {
    @Throws(InterruptedException::class)
    fun startIdle(folderName: String?, msgList: String?, listener: q_2?, folderNames: List<String?>?)

    @Throws(InterruptedException::class)
    fun pushMessages(messages: ArrayList<*>?)
}
