/*
 * Suspendable job that, when invoked, passes its one ImapMessage to the listener's
 * onFullBodyFetched.
 */
package app.imap

import com.melletix.k9.mail.FullBodyListener
import com.melletix.k9.mail.store.imap.ImapMessage

class FetchFullBodyJob(
    private val folder: FullBodyListener,
    private val message: ImapMessage,
) {
    suspend operator fun invoke() {
        folder.onFullBodyFetched(message)
    }
}
