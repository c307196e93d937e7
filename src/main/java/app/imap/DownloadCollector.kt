/*
 * Receives messages through the u_2 callback and files each one into exactly one of three
 * caller-owned lists, or drops it when flagged deleted. Any exception is logged per message and
 * not rethrown.
 */
package app.imap

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.u_2
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import mail.search.SyncConfig

class DownloadCollector(
    val downloaded: MutableList<RemoteMessage2>,
    val syncConfig: SyncConfig,
    val largeMessages: MutableList<RemoteMessage2>,
    val smallMessages: MutableList<RemoteMessage2>
) : u_2<RemoteMessage2> {

    override fun a() {}

    override fun b(message: RemoteMessage2) {
        try {
            if (message.isSet(Flag.DELETED)) {
                app.logging.Logger2.logger.debug("BASE_SYNC: Newly downloaded message %s was marked deleted; skipping", message.uid)
                return
            } else if (message.referencesOrInReplyTo.isNotEmpty()) {
                downloaded.add(message)
            } else if (syncConfig.maximumAutoDownloadMessageSize > 0 &&
                message.size > syncConfig.maximumAutoDownloadMessageSize
            ) {
                // A limit of zero or less disables this branch; with limit 1000, a 1500-byte
                // message lands here.
                largeMessages.add(message)
            } else {
                smallMessages.add(message)
            }
        } catch (ex: Exception) {
            app.logging.Logger2.logger.error("BASE_SYNC: Error while storing downloaded message.", ex)
        }
    }
}
