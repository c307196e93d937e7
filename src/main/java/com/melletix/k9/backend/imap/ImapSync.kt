/*
 * Synchronizes one server folder into its local copy, limited to the configured date window. sync
 * wraps syncRemoteFolder with sync-status and last-sync-time bookkeeping and error reporting, and
 * closes the remote folder in a finally block. syncRemoteFolder compares server and local uids,
 * removes locally what the server lost, copies changed flags and stores new messages, telling the
 * listener of each. Another thread can set the volatile interrupted flag; checkInterrupted polls
 * it between steps and throws, and sync catches that without reporting an error.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.backend.api.BackendFolder
import com.melletix.k9.backend.api.BackendStorage
import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.backend.api.SyncListener
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.StopPendingSyncException
import com.melletix.k9.mail.store.imap.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage
import com.melletix.k9.mail.store.imap.ImapStore
import com.melletix.k9.mail.store.imap.ImapUtility
import timber.log.Timber
import java.util.Date

/**
 * Brings one folder of the server into the local store: new messages (whole when small enough,
 * else their headers), flag changes, and messages deleted on the server.
 */
class ImapSync(
    private val userUuid: String,
    val backendStorage: BackendStorage,
    val remoteStore: ImapStore
) {
    /**
     * Set from another thread to stop the running sync at its next step.
     */
    @Volatile
    var interrupted = false

    /**
     * Clears the flag before throwing, so one stop request ends only the sync now running.
     */
    @Throws(StopPendingSyncException::class)
    fun checkInterrupted() {
        if (interrupted) {
            interrupted = false
            throw StopPendingSyncException()
        }
    }

    fun sync(folder: String, syncConfig: SyncConfig, listener: SyncListener, smartInboxKeywords: List<String>?) {
        listener.onSyncStarted(folder)
        val backendFolder = backendStorage.getFolder(folder)
        if (backendFolder == null) {
            // Returns before the remote folder is fetched, so there is nothing to close.
            listener.onSyncError(folder, null, "", "Folder $folder is not in the local store", null)
            return
        }
        val remoteFolder = remoteStore.getFolder(folder)
        try {
            backendFolder.setSyncStatus(SYNC_STATUS_RUNNING)
            syncRemoteFolder(backendFolder, remoteFolder, syncConfig, listener, smartInboxKeywords)
            // The last sync time is recorded only when every step finished.
            backendFolder.setLastSyncTime(System.currentTimeMillis())
            backendFolder.setSyncStatus(null)
            listener.onFolderSyncFinished(folder)
        } catch (e: StopPendingSyncException) {
            Timber.d("SYNC: sync of %s stopped", folder)
            backendFolder.setSyncStatus(null)
        } catch (e: Exception) {
            Timber.e(e, "SYNC: synchronizing folder %s failed", folder)
            // The exception's message, or its class name when the message is null, becomes both
            // the folder status and the error text.
            backendFolder.setSyncStatus(e.message ?: e.javaClass.simpleName)
            listener.onSyncError(folder, null, "", e.message ?: e.javaClass.simpleName, e)
        } finally {
            remoteFolder.close(false)
        }
    }

    @Throws(MessagingException::class, LoginException::class, StopPendingSyncException::class, InterruptedException::class)
    fun syncRemoteFolder(
        backendFolder: BackendFolder,
        remoteFolder: ImapFolder,
        syncConfig: SyncConfig,
        listener: SyncListener,
        smartInboxKeywords: List<String>?
    ) {
        val folder = remoteFolder.serverId
        // Opened read-only, because this pass changes only local data.
        remoteFolder.open(ImapFolder.OPEN_MODE_RO)
        checkInterrupted()

        // Messages of the sync window on both sides, by uid.
        val since = syncConfig.earliestPollDate
        val remoteMessages = if (remoteFolder.messageCount == 0) {
            emptyList()
        } else {
            // Without an earliest poll date every message is searched; messages the server marks
            // deleted are dropped here, so the deletion step treats them as gone.
            val query = if (since != null) "1:* SINCE " + ImapUtility.formatSearchDate(since.time) else "1:*"
            remoteFolder.searchMessages(query, null).filter { !it.isSet(Flag.DELETED) }
        }
        // The local side is cut at the same date, with null meaning from time 0, so messages
        // outside the window are neither deleted nor updated.
        val localMessages = backendFolder.getMessagesSince(since?.time ?: 0L).associateBy { it.uid }
        checkInterrupted()

        // Deleted on the server: removed here too. findMissingMessageIds is the store's delete
        // (it destroys the given uids found in the local map and returns those it removed).
        val remoteUids = remoteMessages.map { it.uid }
        if (syncConfig.syncRemoteDeletions) {
            // Local uids the server no longer lists: local 4, 5, 9 against remote 5, 9 gives 4.
            val gone = localMessages.keys.filter { it !in remoteUids }
            if (gone.isNotEmpty()) {
                backendFolder.findMissingMessageIds(localMessages, gone)
                    .forEach { listener.onMessageDeleted(folder, it) }
            }
        }

        // Flags changed on the server.
        for (remoteMessage in remoteMessages) {
            // Only messages on both sides get flag updates; the others are handled as new below.
            val local = localMessages[remoteMessage.uid] ?: continue
            for (flag in syncConfig.syncFlags) {
                val remoteValue = remoteMessage.isSet(flag)
                // The server value wins for each flag in syncFlags that differs.
                if (local.isSet(flag) != remoteValue) {
                    backendFolder.setMessageFlag(remoteMessage.uid, flag, remoteValue, null, false, false)
                }
            }
        }

        // New on the server: the small ones whole, the others by their headers.
        val newMessages = remoteMessages.filter { it.uid !in localMessages }
            .sortedByDescending { it.uid.toLong() }
            .let { if (syncConfig.defaultVisibleLimit > 0) it.take(syncConfig.defaultVisibleLimit) else it }
        // newMessages puts the highest uids first, compared as numbers, so a visible limit of 2
        // over uids 7, 12, 30 keeps 30 and 12. A message is fetched whole when the size limit is 0
        // or below or it fits: with a limit of 1000, 800 is small and 2000 is large.
        val (small, large) = newMessages.partition {
            syncConfig.maximumAutoDownloadMessageSize <= 0 || it.size <= syncConfig.maximumAutoDownloadMessageSize
        }
        // Counts across both groups, so progress runs from 1 to newMessages.size.
        var done = 0
        if (small.isNotEmpty()) {
            // The small bodies come in one fetch, and the stop check then runs per message, so a
            // stop keeps those already inserted.
            remoteFolder.fetchFullMessages(small, null)
            for (message in small) {
                checkInterrupted()
                // The first keyword of smartInboxKeywords, in that list's order, that is also a
                // custom flag of the message, matched with exact case; a null list gives null.
                val smartboxTag = smartInboxKeywords?.intersect(message.customFlags.toSet())?.firstOrNull()
                backendFolder.insertMessage(message, false, smartboxTag)
                notifyNewMessage(listener, folder, message, ++done, newMessages.size)
            }
        }
        if (large.isNotEmpty()) {
            checkInterrupted()
            backendFolder.saveMessages(large, smartInboxKeywords, true)
            for (message in large) {
                notifyNewMessage(listener, folder, message, ++done, newMessages.size)
            }
        }

        // Unread counts only the non-deleted messages in the window, while the total is the
        // server's count for the whole folder.
        val unread = remoteMessages.count { !it.isSet(Flag.SEEN) }
        listener.onFolderStatus(folder, unread, remoteFolder.messageCount)
        listener.onSyncCompleted()
    }

    private fun notifyNewMessage(listener: SyncListener, folder: String, message: ImapMessage, done: Int, total: Int) {
        listener.onMessageSynced(folder, message.uid)
        // Seen messages are reported as synced but never announced as new.
        if (!message.isSet(Flag.SEEN)) {
            listener.onNewMessageReceived(userUuid, folder, message.uid, isOldMessage(message))
        }
        listener.onSyncProgress(folder, done, total)
    }

    /**
     * A message that arrived more than a day before this sync is not announced as new mail.
     */
    private fun isOldMessage(message: ImapMessage): Boolean {
        // A message without an internal date counts as recent.
        val date = message.internalDate ?: return false
        // Old means received before now minus 86,400,000 ms, so 25 hours ago is old and 23 hours
        // ago is not.
        return date.before(Date(System.currentTimeMillis() - ONE_DAY_MILLIS))
    }

    companion object {
        /**
         * Status while running, replaced by null on success or stop, or by the error text.
         */
        const val SYNC_STATUS_RUNNING = "syncing"
        private const val ONE_DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
