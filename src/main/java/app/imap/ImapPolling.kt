/*
 * Polls one IMAP folder for mail from the last day and downloads the new messages into the local
 * store. syncFolder opens the remote folder, checks UID validity, searches by date and splits the
 * results into new and known messages. It then hands both groups to syncNewMessages, which fetches
 * headers, downloads small bodies and the parts of large messages, runs processMessages, and only
 * then handles deferred messages the same way. A shared message queue of entries, kept sorted by
 * entry date, is passed down through every fetch. checkStopped is called before each network step
 * so that a stop request can end the sync early.
 */
package app.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.CommonUtils
import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.StopPendingOpException
import coroutines.MainThread
import dates.ImapDateFormat
import logging.Logger2
import mail.imap.operation.FolderInfo2
import mail.imap.operation.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import mail.imap.operation.folders.FolderOpener
import mail.search.LocalStore
import mail.search.SyncConfig
import mail.search.SyncObserver
import mail.search.SyncSession
import ui2.SyncListener
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * accountStore supplies the local folder and folderFactory the remote one; syncFolder looks both
 * up by the folder's server id.
 */
class ImapPolling(
        val accountStore: SyncSession,
        val folderFactory: FolderInfo2
) : BaseCommandSync() {

    /**
     * Lets downloadNewMessages call checkStopped on the owning poller through a plain () -> Unit.
     */
    class ImapPollingCallback(
            val this0: ImapPolling
    ) : () -> Unit {
        override fun invoke() {
            this0.checkStopped()
        }
    }

    /**
     * Fetches the given messages with the caller's profile and maxDownloadSize, then completes
     * each one. A message that comes back without a body is fetched again whole through
     * fetchParts. A message that has a body gets each viewable text part fetched separately and is
     * marked LARGE_MESSAGE. Only when isDeferred is true is such a message passed on to
     * downloadNewMessages here. Otherwise it stays in the caller's list, which syncNewMessages
     * later gives to processMessages.
     */
    @Throws(LoginException::class, MessagingException::class)
    suspend fun downloadLargeMessages(
            userUuid: String,
            timestamp: Long,
            messageQueue: List<com.melletix.k9.mail.internet.e_2>,
            imapFolder: ImapFolder,
            localFolder: LocalStore,
            downFetch: List<RemoteMessage2>,
            fetchProfile: com.melletix.k9.mail.o_2,
            command: SyncObserver,
            maxDownloadSize: Int,
            isDeferred: Boolean,
    ) {
        imapFolder.fetch(downFetch, fetchProfile, null, maxDownloadSize)
        for (message in downFetch) {
            // With no body after the size-limited fetch, this message gets a full BODY fetch on
            // its own, keeping the caller's isDeferred flag.
            if (message.body == null) {
                val downFetchProfile = com.melletix.k9.mail.o_2()
                downFetchProfile.add(com.melletix.k9.mail.o_2.a_2.BODY)
                val downFetches = listOf(
                        message
                )
                fetchParts(userUuid, timestamp, messageQueue, imapFolder, localFolder,
                        downFetches, downFetchProfile, command, isDeferred)
            } else {
                // Checked once per message, so a stop takes effect between the part downloads of
                // different messages.
                checkStopped()
                // Collect the text parts of the message and fetch each of them separately
                val textParts = try {
                    val viewableParts = ArrayList<Any?>()
                    com.melletix.k9.mail.internet.r_2.d(message, viewableParts, ArrayList())
                    com.melletix.k9.mail.internet.r_2.e(viewableParts)
                } catch (e: Exception) {
                    // Any failure while collecting parts is rethrown as MessagingException, which
                    // the @Throws list declares and which syncFolder's general catch handles.
                    throw MessagingException("Couldn't extract viewable parts", e)
                }
                // One body factory serves every part fetch of this message.
                val bodyFactory = com.melletix.k9.mail.k_2()
                for (part in textParts) {
                    imapFolder.fetchPart(message, part, bodyFactory)
                }
                message.messageType = com.melletix.k9.mail.internet.d_2.LARGE_MESSAGE
                if (isDeferred) {
                    downloadNewMessages(
                            timestamp,
                            userUuid,
                            imapFolder.serverId,
                            messageQueue,
                            ArrayList<com.melletix.k9.mail.internet.b_2>(),
                            localFolder,
                            listOf(message),
                            command,
                            ImapPollingCallback(this)
                    )
                }
            }
        }
    }

    /**
     * Downloads the unsynced messages found by syncFolder. Each is first classified against
     * localMessages. The ones chosen for fetching are sorted, fetched with FLAGS and ENVELOPE
     * (plus PREVIEW when imapPreviewEnable is on), and handed with five empty buckets to
     * fetchUnsyncedMessages. Non-deferred small and large messages are downloaded and
     * processMessages runs before either deferred bucket is touched, so deferred downloads always
     * come last.
     */
    @Throws(LoginException::class, MessagingException::class)
    suspend fun syncNewMessages(
            timestamp: Long,
            localMessages: Map<String, com.melletix.k9.mail.internet.q_2?>,
            messageQueue: ArrayList<com.melletix.k9.mail.internet.e_2>,
            userUuid: String,
            syncConfig: SyncConfig,
            imapFolder: ImapFolder,
            localFolder: LocalStore,
            unsyncedMessages: ArrayList<RemoteMessage2>,
            command: SyncObserver,
    ) {
        val maxDownloadSize = syncConfig.maximumAutoDownloadMessageSize
        val processedMessages = ArrayList<RemoteMessage2>()
        val messagesToFetch = ArrayList<RemoteMessage2>()
        val tempUnsyncedMessages = ArrayList(unsyncedMessages)
        for (message in tempUnsyncedMessages) {
            // Only messagesToFetch is kept from classification; the second list is a fresh one
            // dropped after each call.
            classifyMessage(localMessages, messageQueue, message, messagesToFetch, ArrayList(), false)
        }

        tempUnsyncedMessages.clear()

        val otherMessages = ArrayList<RemoteMessage2>()
        val deferredLargeMessages = ArrayList<RemoteMessage2>()
        val largeMessages = ArrayList<RemoteMessage2>()
        val deferredSmallMessages = ArrayList<RemoteMessage2>()
        val smallMessages = ArrayList<RemoteMessage2>()
        // When classification picks nothing, no header fetch happens and all five buckets stay
        // empty, so every later fetch call receives an empty list.
        if (messagesToFetch.isNotEmpty()) {
            Collections.sort(messagesToFetch, UidDescComparator())
            val downFetchProfile = com.melletix.k9.mail.o_2()
            downFetchProfile.add(com.melletix.k9.mail.o_2.a_2.FLAGS)
            downFetchProfile.add(com.melletix.k9.mail.o_2.a_2.ENVELOPE)
            if (syncConfig.imapPreviewEnable) {
                downFetchProfile.add(com.melletix.k9.mail.o_2.a_2.PREVIEW)
            }

            checkStopped()
            fetchUnsyncedMessages(
                    syncConfig,
                    imapFolder,
                    messagesToFetch,
                    deferredSmallMessages,
                    deferredLargeMessages,
                    otherMessages,
                    largeMessages,
                    smallMessages,
                    downFetchProfile
            )
        }

        // Every message picked for fetching joins the shared queue. The queue is then re-sorted by
        // entry date so it stays ordered together with the known entries syncFolder put there.
        for (message in messagesToFetch) {
            messageQueue.add(com.melletix.k9.mail.internet.e_2(message))
        }
        Collections.sort(messageQueue, EntryDateComparator())

        messagesToFetch.clear()

        // The three values from collectMessageState are used only as arguments to processMessages
        // below.
        val (syncedUids, flaggedUids, remainingMessages) = collectMessageState(
                otherMessages,
                false,
                localMessages,
                largeMessages,
                smallMessages,
                localFolder,
                imapFolder,
                processedMessages,
                syncConfig
        )

        val bodyFetchProfile = com.melletix.k9.mail.o_2()
        bodyFetchProfile.add(com.melletix.k9.mail.o_2.a_2.BODY)
        // Small non-deferred messages get their full bodies through FetchCallback with isDeferred
        // false.
        fetchParts(userUuid, timestamp, messageQueue, imapFolder, localFolder, smallMessages, bodyFetchProfile, command, false)

        val structureFetchProfile = com.melletix.k9.mail.o_2()
        structureFetchProfile.add(com.melletix.k9.mail.o_2.a_2.STRUCTURE)
        downloadLargeMessages(
                userUuid,
                timestamp,
                messageQueue,
                imapFolder,
                localFolder,
                largeMessages,
                structureFetchProfile,
                command,
                maxDownloadSize,
                false
        )

        // Runs after both non-deferred downloads and before any deferred one; MessageStopCheck
        // gives it access to this poller's stop check.
        processMessages(
                userUuid,
                timestamp,
                imapFolder.serverId,
                messageQueue,
                ArrayList<com.melletix.k9.mail.internet.b_2>(),
                localFolder,
                otherMessages,
                largeMessages,
                smallMessages,
                syncedUids,
                flaggedUids,
                remainingMessages,
                processedMessages,
                command,
                MessageStopCheck(this)
        )

        // Deferred messages are fetched last
        val deferredBodyFetchProfile = com.melletix.k9.mail.o_2()
        deferredBodyFetchProfile.add(com.melletix.k9.mail.o_2.a_2.BODY)
        fetchParts(userUuid, timestamp, messageQueue, imapFolder, localFolder, deferredSmallMessages, deferredBodyFetchProfile, command, true)
        deferredSmallMessages.clear()

        val deferredStructureFetchProfile = com.melletix.k9.mail.o_2()
        deferredStructureFetchProfile.add(com.melletix.k9.mail.o_2.a_2.STRUCTURE)
        downloadLargeMessages(
                userUuid,
                timestamp,
                messageQueue,
                imapFolder,
                localFolder,
                deferredLargeMessages,
                deferredStructureFetchProfile,
                command,
                maxDownloadSize,
                true
        )
        deferredLargeMessages.clear()
    }

    /**
     * Checks for a stop, then fetches downFetch with the given profile. It passes -1 where
     * downloadLargeMessages passes maxDownloadSize, along with a FetchCallback that carries the
     * deferred flag, sync timestamp, user, both folders, the queue and the observer.
     */
    @Throws(LoginException::class, MessagingException::class)
    suspend fun fetchParts(
            userUuid: String,
            timestamp: Long,
            messageQueue: List<com.melletix.k9.mail.internet.e_2>,
            imapFolder: ImapFolder,
            localFolder: LocalStore,
            downFetch: List<RemoteMessage2>,
            fetchProfile: com.melletix.k9.mail.o_2,
            command: SyncObserver,
            isDeferred: Boolean,
    ) {
        checkStopped()
        imapFolder.fetch(
                downFetch,
                fetchProfile,
                FetchCallback(
                        isDeferred,
                        this,
                        timestamp,
                        userUuid,
                        imapFolder,
                        messageQueue,
                        localFolder,
                        command
                ),
                -1
        )
    }

    /**
     * Runs one poll of one folder and reports start, errors and completion to listener. Every
     * Exception ends in listener.onError, either directly or through handleFailure. The remote
     * folder is closed in finally whenever it was obtained. When folder is given, a
     * PollingStopObserver watches it for the duration of the sync.
     */
    suspend fun syncFolder(
            folder: LiveData<Any?>?,
            timestamp: Long,
            userUuid: String,
            folderServerId: String,
            syncConfig: SyncConfig,
            maxNewMessages: Int,
            listener: SyncListener,
    ) {
        Logger2.appLogger.info("SYNC_POLLING: Synchronizing folder for userUuid: %s", userUuid)
        // Declared outside try so that finally can remove the observer and close the folder on
        // every exit path, including the early return on a UID validity mismatch.
        var stopObserver: Observer<Any?>? = null
        var imapFolder: ImapFolder? = null
        try {
            // A missing local folder makes requireNotNull throw IllegalArgumentException before
            // the remote folder is obtained, so it reaches handleFailure and nothing needs
            // closing.
            val localFolder = requireNotNull(accountStore.getLocalFolder(folderServerId))
            listener.start()
            imapFolder = folderFactory.getFolder(folderServerId)

            prepareSync()
            stopObserver = PollingStopObserver(timestamp, this)
            if (folder != null) {
                // LiveData.observeForever must be called on the main thread, so registration is
                // posted to MainThread rather than done on the sync coroutine.
                MainThread.launch {
                    stopObserver?.let { folder.observeForever(it) }
                }
            }

            checkStopped()
            FolderOpener.open(imapFolder, 1)
            // check throws IllegalStateException if opening left no connection, and that exception
            // goes to handleFailure.
            check(imapFolder.connection != null) { "ImapFolder needs to be open" }

            val remoteUidValidity = imapFolder.uidValidity
            val searchOptions = ""
            val localUidValidity = localFolder.getUidValidity()
            // A first sync adopts the server's UID validity. A stored value that differs from the
            // server's, including a server value of null, means the local UIDs no longer match the
            // server's. In that case the sync reports an error, resets the remote folder and
            // returns.
            if (localUidValidity == null && remoteUidValidity != null) {
                localFolder.setUidValidity(remoteUidValidity)
            } else if (localUidValidity != null && localUidValidity != remoteUidValidity) {
                listener.onError(IllegalStateException())
                imapFolder?.reset(true)
                return
            }

            val messageCount = imapFolder.getMessageCount()
            // A negative count is treated as a failure and goes through handleFailure.
            if (messageCount < 0) {
                throw Exception("SYNC_POLLING: Message count $messageCount for folder $folderServerId")
            }

            // Only messages of the last day are polled
            val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L)
            // IMAP SINCE matches on the date alone without a time, so the search can return
            // messages somewhat older than 24 hours.
            val query = "1:* SINCE " + ImapDateFormat.format(since)
            checkStopped()
            val remoteMessages = imapFolder.search(query, searchOptions)
            val localMessages = localFolder.getMessages(-1L, since)

            // Local keys are UID strings. With no local messages this value is -1, so every remote
            // UID counts as newer. A non-numeric key would throw NumberFormatException into
            // handleFailure.
            val highestLocalUid = localMessages.keys.maxOfOrNull { it.toLong() } ?: -1L

            // Messages unknown locally and newer than the highest local UID count as new, up to the limit
            val newMessages = ArrayList<RemoteMessage2>()
            val knownMessages = ArrayList<RemoteMessage2>()
            // Example: the local UIDs are 100 and 105 and maxNewMessages is 2. Remote 106, 107 and
            // 108 are absent locally and qualify, but only the first two in comparator order are
            // taken and the third goes to knownMessages. Remote 103 is absent locally but not
            // above 105, so it is known too.
            for (message in remoteMessages.sortedWith(SearchResultComparator())) {
                if (localMessages[message.uid] == null &&
                        newMessages.size < maxNewMessages &&
                        message.uid.toLong() > highestLocalUid) {
                    newMessages.add(message)
                } else {
                    knownMessages.add(message)
                }
            }

            // Known messages without a local copy map to nothing here. In the example above, 103
            // and the over-limit message therefore end up in neither the queue nor the new list
            // for this poll.
            val knownEntries = knownMessages.mapNotNull { localMessages[it.uid]?.f() }
            val messageQueue = ArrayList(knownEntries)
            Collections.sort(messageQueue, EntryDateComparator())

            // listener is passed as the SyncObserver that every fetch below reports to.
            syncNewMessages(
                    timestamp,
                    localMessages,
                    messageQueue,
                    userUuid,
                    syncConfig,
                    imapFolder,
                    localFolder,
                    newMessages,
                    listener
            )

            checkStopped()
            listener.onFolderStatus(imapFolder.getStatus(), imapFolder.getMessageCount(), folderServerId)
            listener.onSyncFinished(-1, System.currentTimeMillis(), LocalStore.Status.UNKNOWN, -1L)
            Logger2.appLogger.info("SYNC_POLLING: Done synchronizing folder for user %s", userUuid)
        } catch (e: StopPendingOpException) {
            // Caught ahead of the general handler, so a stop is reported straight to the listener
            // without handleFailure's exception recording. The observer is removed here and again
            // in finally.
            Logger2.appLogger.warn("SYNC_POLLING: stopping sync folder", e)
            if (stopObserver != null) {
                MainThread.launch {
                    stopObserver?.let { folder?.removeObserver(it) }
                }
            }
            listener.onError(e)
        } catch (e: Exception) {
            handleFailure(e, listener)
        } finally {
            // Removal is posted to the main thread like registration, and it runs on success, on
            // failure and on the UID validity return alike.
            if (stopObserver != null) {
                MainThread.launch {
                    stopObserver?.let { folder?.removeObserver(it) }
                }
            }
            // imapFolder is non-null as soon as getFolder has returned, even if opening failed, so
            // close is attempted in that case too.
            if (imapFolder != null) {
                FolderOpener.close(imapFolder)
            }
        }
    }

    /**
     * Reports a failure that was not a stop to the listener. An authentication failure wrapped in
     * LoginException is only reported, while any other exception is also passed to
     * CommonUtils.recordException. Both paths end with an error log carrying the current time.
     */
    private fun handleFailure(
            e: Exception,
            listener: SyncListener
    ) {
        if (e is LoginException && e.cause is AuthenticationFailedException) {
            listener.onError(e)
        } else {
            CommonUtils.recordException(e)
            listener.onError(e)
        }
        Logger2.appLogger.error("SYNC_POLLING: Failed synchronizing folder at %s", e, System.currentTimeMillis())
    }
}
