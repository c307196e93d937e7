/*
 * Fetches a single message, given by its UID string, for a notification and runs it through the
 * shared sync pipeline inherited from BaseCommandSync. fetchNotificationMessage opens the folder
 * looked up by user, wraps the UID in a one-element list, loads a preview map and hands everything
 * to syncMessages, closing the folder on every outcome. syncMessages classifies the input, fetches
 * headers, builds and sorts the new and full entry pools, downloads bodies, resolves referenced
 * messages and then processes the pools. It calls onStarted at most once and throws
 * MessagingException when no stage produced anything, which the caller turns into an onError
 * callback.
 */
package app.imap

import com.melletix.k9.mail.AuthenticationFailedException
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.b_2
import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.internet.BEMessageInfo as e_2
import com.melletix.k9.mail.internet.LocalMessageBE as q_2
import mail.imap.operation.FolderInfo2
import mail.imap.operation.ImapFolder
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2
import mail.search.FetchObserver
import mail.search.LocalStore
import mail.search.SyncConfig
import mail.search.SyncObserver
import mail.search.SyncSession
import app.util.CommonUtils
import logging.Logger2
import java.util.ArrayList
import java.util.Collections

class NotificationFetcher(
    private val imapStore: SyncSession,
    private val localStore: FolderInfo2
) : BaseCommandSync() {

    suspend fun fetchNotificationMessage(
        accountType: Long,
        accountName: String,
        folderId: Int,
        hash: FetchObserver,
        account: SyncConfig,
        user: String,
        idMessage: String
    ) {
        // Both stores are looked up by the same user string; the first result is checked inside
        // the try, so a null becomes an IllegalArgumentException reported through onError instead
        // of escaping the method.
        val imapFolder = imapStore.getStore(user)
        val localFolder = localStore.getFolder(user)
        try {
            requireNotNull(imapFolder)
            localFolder.open()
            localFolder.setMode(1)

            // Wrapping the one UID in a list lets the notification message go through the same
            // list-based pipeline as a bulk sync.
            val listToDownload = listOf(RemoteMessage2(idMessage))

            // syncMessages looks entries up in this map by message UID when it rebuilds entries
            // for messages left without headers.
            val messagePreviewMap = imapFolder.saveFolder(idMessage)

            val newMessagesPool = ArrayList<e_2>()
            val fullMessagesPool = ArrayList<b_2>()

            // A fresh empty list is passed as previousMessages.
            syncMessages(
                accountType,
                accountName,
                folderId,
                messagePreviewMap,
                newMessagesPool,
                fullMessagesPool,
                account,
                localFolder,
                imapFolder,
                listToDownload,
                hash,
                ArrayList()
            )

            // Progress is reported only when syncMessages returns normally; if it throws, the
            // catch reports onError and no progress is sent.
            hash.onProgress(localFolder.currentProgress(), localFolder.progressTotal, user)
        } catch (e: java.lang.Exception) {
            Logger2.error("NOTIFICATION_FETCH: error on fetch new notification message", e)
            // Both branches call onError; only the branch for anything other than an
            // authentication failure also passes the exception to CommonUtils.describeError.
            if (e is LoginException && e.cause is AuthenticationFailedException) {
                hash.onError(e)
            } else {
                CommonUtils.describeError(e)
                hash.onError(e)
            }
        } finally {
            // Running close in finally releases the folder opened above after success, failure, or
            // a failure in open itself.
            localFolder.close(false)
        }
    }

    @Throws(MessagingException::class)
    suspend fun syncMessages(
        accountType: Long,
        accountName: String,
        folderId: Int,
        messagePreviewMap: MutableMap<String, q_2>,
        newMessagesPool: ArrayList<e_2>,
        fullMessagesPool: ArrayList<b_2>,
        account: SyncConfig,
        localFolder: ImapFolder,
        imapFolder: LocalStore,
        inputMessages: List<RemoteMessage2>,
        hash: SyncObserver?,
        previousMessages: MutableList<RemoteMessage2>
    ) {
        // classifyMessage may place each input into messages, which go on to header fetching, or
        // into mailWithoutSessionReason, whose entries are rebuilt later from messagePreviewMap.
        val mailWithoutSessionReason = ArrayList<RemoteMessage2>()
        val messages = ArrayList<RemoteMessage2>()
        // Copying inputMessages means the clear below leaves the caller's list intact, which the
        // not-found error at the end still reads.
        val remoteMessages = ArrayList(inputMessages)
        for (remoteMessage in remoteMessages) {
            classifyMessage(
                messagePreviewMap,
                newMessagesPool,
                remoteMessage,
                messages,
                mailWithoutSessionReason,
                false
            )
        }
        remoteMessages.clear()
        val messagesToMove = ArrayList<RemoteMessage2>()
        val shouldFetchReferenceRemote = ArrayList<RemoteMessage2>()
        val downloadReadyRemote = ArrayList<RemoteMessage2>()
        val messagesToGet = ArrayList<RemoteMessage2>()

        val mReadyToDownloadRemote = ArrayList<RemoteMessage2>()

        // Headers are fetched only when something needs them; FLAGS and ENVELOPE are always
        // requested and PREVIEW only when imapPreviewEnable is set.
        if (messages.isNotEmpty()) {
            Collections.sort(messages, UidComparator())
            val remoteMessage = com.melletix.k9.mail.o_2()
            remoteMessage.add(com.melletix.k9.mail.o_2.a_2.FLAGS)
            remoteMessage.add(com.melletix.k9.mail.o_2.a_2.ENVELOPE)
            if (account.imapPreviewEnable) {
                remoteMessage.add(com.melletix.k9.mail.o_2.a_2.PREVIEW)
            }
            fetchMessageHeaders(
                account,
                localFolder,
                messages,
                messagesToGet,
                shouldFetchReferenceRemote,
                messagesToMove,
                downloadReadyRemote,
                mReadyToDownloadRemote,
                remoteMessage
            )
        }

        // Every classified message gets one entry in each pool; full entries carry folderId and
        // the account's maximum auto-download size.
        for (message in messages) {
            newMessagesPool.add(e_2(message))
            val downloadFlag = account.maximumAutoDownloadMessageSize
            fullMessagesPool.add(
                b_2(
                    message, downloadFlag, folderId
                )
            )

        }

        Collections.sort(newMessagesPool, EntryDateComparator())
        Collections.sort(fullMessagesPool, SentDateComparator())

        // The concatenation is a new list, so sorting it by internal date leaves the order of the
        // two source lists unchanged.
        val remainingMessage = shouldFetchReferenceRemote + messagesToGet
        Collections.sort(remainingMessage, InternalDateComparator())

        fetchMessageBodies(
            accountType,
            accountName,
            localFolder.name,
            newMessagesPool,
            fullMessagesPool,
            imapFolder,
            remainingMessage
        )

        var hasNewMessages = false
        // onStarted fires as soon as the body fetch had anything to work on, and hasNewMessages
        // stops the later checks from firing it again.
        if ((shouldFetchReferenceRemote + messagesToGet).isNotEmpty()) {
            hash?.onStarted()
            hasNewMessages = true
        }

        // The three parts of the returned triple are passed unchanged to processFetchedMessages
        // below.
        val syncResult = syncReferencedMessages(
            messagesToMove,
            false,
            messagePreviewMap,
            downloadReadyRemote,
            mReadyToDownloadRemote,
            imapFolder,
            localFolder,
            previousMessages,
            account
        )

        // Add an entry for every ready message that has none yet
        for (message in mReadyToDownloadRemote + downloadReadyRemote) {
            // Entries are matched by b against the UID, so a message already added in the loop
            // above is not added twice; entries added here get a null folder id.
            if (!fullMessagesPool.any { it.b == message.getUid() }) {
                fullMessagesPool.add(b_2(message, account.maximumAutoDownloadMessageSize, null))
            }
        }
        // The pool is sorted again because the loop above may have appended entries out of order.
        Collections.sort(fullMessagesPool, SentDateComparator())

        processFetchedMessages(
            accountName,
            accountType,
            localFolder.name,
            newMessagesPool,
            fullMessagesPool,
            imapFolder,
            messagesToMove,
            downloadReadyRemote,
            mReadyToDownloadRemote,
            syncResult.first,
            syncResult.second,
            syncResult.third,
            previousMessages
        )

        // A second chance to report start when only ready-to-download messages, and no body
        // fetches, were found.
        if ((mReadyToDownloadRemote + downloadReadyRemote).isNotEmpty() && !hasNewMessages) {
            hash?.onStarted()
            hasNewMessages = true
        }

        if (mailWithoutSessionReason.isNotEmpty()) {
            for (messageFullEntry in mailWithoutSessionReason) {
                // Messages with no preview entry are skipped silently and add nothing to the pool.
                val fullPreview = messagePreviewMap[messageFullEntry.getUid()] ?: continue
                val downloadFlag = account.maximumAutoDownloadMessageSize
                // A download size of 0 or less means no limit, so the entry is SMALL_MESSAGE; with
                // a limit of 1000 and k of 1500 it becomes LARGE_MESSAGE.
                val downloadType =
                    if (downloadFlag > 0 && fullPreview.k > downloadFlag) d_2.LARGE_MESSAGE else d_2.SMALL_MESSAGE

                fullMessagesPool.add(
                    b_2(
                        fullPreview.a,
                        fullPreview.c,
                        fullPreview.f,
                        fullPreview.k,
                        downloadType,
                        true,
                        folderId
                    )
                )

            }
            // processMessageGroups receives the whole pool, including entries added by the earlier
            // stages, not just the ones rebuilt here.
            if (fullMessagesPool.isNotEmpty()) {
                processMessageGroups(
                    imapFolder,
                    accountType,
                    fullMessagesPool
                )
                if (!hasNewMessages) {
                    hash?.onStarted()
                    hasNewMessages = true
                }
            }
        }

        // Reaching here without any started stage means nothing was found; for one input with UID
        // 123 the message ends with "[123] not found".
        if (!hasNewMessages) {
            val index = inputMessages.map { it.getUid() }
            throw MessagingException("NOTIFICATION_FETCH: message with uid $index not found")
        }
    }

}
