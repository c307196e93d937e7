/*
 * Receives remote messages one at a time through b, marks each as SMALL_MESSAGE and, when
 * shouldLaunch is set, blocks the calling thread while owner.fetchMessage handles that single
 * message with a lambda that calls owner.onFetchFinished. Failures are logged and swallowed, so
 * one message cannot break delivery of the next.
 */
package app.imap

import com.melletix.k9.mail.u_2
import com.melletix.k9.mail.internet.b_2
import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.internet.BEMessageInfo as e_2
import mail.imap.operation.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import mail.search.LocalStore
import mail.search.SyncObserver
import logging.Logger2
import kotlinx.coroutines.runBlocking

// Retrieval listener that fetches small messages as they arrive
class SmallMessageListener(
    private val shouldLaunch: Boolean,
    private val owner: ImapPolling,
    private val uid: Long,
    private val folderName: String,
    private val folder: ImapFolder,
    private val messages: List<e_2>,
    private val downloadListener: LocalStore,
    private val callback: SyncObserver,
) : u_2<RemoteMessage2> {

    /**
     * Intentionally empty: this listener acts only on delivered messages.
     */
    override fun a() {}

    override fun b(message: RemoteMessage2) {
        try {
            // The download type is set even when shouldLaunch is false and no fetch follows.
            message.downloadType = d_2.SMALL_MESSAGE
            if (shouldLaunch) {
                // runBlocking keeps b from returning until fetchMessage completes.
                runBlocking {
                    val _folderName = folder.name

                    // A new list is created for each delivered message, so results from one
                    // message never mix with another's.
                    val newMessages = ArrayList<b_2>()
                    // This shadows the parameter with a one-element list, since fetchMessage takes
                    // a list.
                    val message = listOf(message)
                    owner.fetchMessage(
                        uid,
                        folderName,
                        _folderName,
                        messages,
                        newMessages,
                        downloadListener,
                        message,
                        callback
                    ) { owner.onFetchFinished() }
                }
            }
        } catch (e: Exception) {
            // Exceptions from fetchMessage are caught here too, so they never reach whoever called
            // b.
            Logger2.error("SYNC_POLLING: fetch small messages", e)
        }
    }

}
