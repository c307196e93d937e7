/*
 * Handles each message passed to b during a threaded download. It skips deleted ones and records
 * each UID. It then either merges the message's headers and size into an already known message
 * with the same UID, or keeps the message itself, and files the result by the size limit. It also
 * collects unseen reference IDs and widens a date range over the messages that carry them. All
 * lists, sets and refs belong to the caller and are shared across calls, and errors are logged per
 * message.
 */
package app.imap

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.u_2
import kotlin.jvm.internal.Ref
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import mail.search.SyncConfig

internal class ThreadingMessageCollector(
    val uidList: MutableList<String>,
    val syncConfig: SyncConfig,
    val newMessages: MutableList<RemoteMessage2>,
    val updatedMessages: MutableSet<RemoteMessage2>,
    val unmatchedMessages: MutableList<RemoteMessage2>,
    val threadedMessages: MutableList<RemoteMessage2>,
    val seenReferences: MutableSet<String>,
    val referenceIds: MutableSet<String>,
    val earliestDate: Ref.LongRef,
    val latestDate: Ref.LongRef,
    val threadingEnabled: Boolean,
    val flagOnly: Boolean,
    val processedUids: MutableList<String>
) : u_2<RemoteMessage2> {

    override fun a() {}

    override fun b(
        message: RemoteMessage2
    ) {
        try {
            if (message.isSet(Flag.DELETED)) {
                app.logging.Logger2.logger.debug("xkResultCollector newly download %s was marked deleted; skipping", message.uid)
                return@b
            } else {
                uidList.add(message.uid)
            }

            // A limit of zero or less means nothing counts as oversized. In the oversized case a
            // match goes to updatedMessages, otherwise the remote message goes to
            // unmatchedMessages.
            if (syncConfig.maximumAutoDownloadMessageSize > 0 &&
                message.size > syncConfig.maximumAutoDownloadMessageSize
            ) {
                val matchingMessage = newMessages.stream()
                    .filter { m -> m.uid == message.uid }
                    .findFirst()
                if (matchingMessage.isPresent) {
                    val replacement = matchingMessage.get()
                    // A header is copied only where the replacement has no value for that name
                    // yet, so a name repeated in message.headers keeps its first value.
                    replacement.resetHeaderValues()
                    for (header in message.headers) {
                        if (replacement.getHeader(header.a).isEmpty()) {
                            replacement.setHeader(header.a, header.b)
                        }
                    }
                    replacement.setSize(message.size.toInt())
                    updatedMessages.add(replacement)
                } else {
                    unmatchedMessages.add(message)
                }
            } else {
                val matchingMessage = newMessages.stream()
                    .filter { m -> m.uid == message.uid }
                    .findFirst()
                if (matchingMessage.isPresent) {
                    val replacement = matchingMessage.get()
                    replacement.resetHeaderValues()
                    for (header in message.headers) {
                        if (replacement.getHeader(header.a).isEmpty()) {
                            replacement.setHeader(header.a, header.b)
                        }
                    }
                    replacement.setSize(message.size.toInt())
                    threadedMessages.add(replacement)
                } else {
                    // With no match the remote message itself is kept, unlike the oversized
                    // branch, which files it separately.
                    threadedMessages.add(message)
                }
            }
            // Each reference not in seenReferences is collected, and the message's internal date
            // widens the range, where -1 marks an unset bound; dates 500 then 300 give earliest
            // 300 and latest 500.
            for (messageId in message.referencesOrInReplyTo) {
                if (!seenReferences.contains(messageId)) {
                    referenceIds.add(messageId)
                    if (earliestDate.element == -1L || message.internalDate.time < earliestDate.element) {
                        earliestDate.element = message.internalDate.time
                    }
                    if (latestDate.element == -1L || message.internalDate.time > latestDate.element) {
                        latestDate.element = message.internalDate.time
                    }
                }
            }

            // UIDs are marked processed only when threading is off or only flags are synced.
            if (!threadingEnabled || flagOnly) {
                processedUids.add(message.uid)
            }
        } catch (ex: Exception) {
            app.logging.Logger2.logger.error("BASE_SYNC: Error while storing downloaded message.", ex)
        }
    }

}
