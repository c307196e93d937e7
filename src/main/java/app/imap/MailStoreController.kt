/*
 * Implements the Backend interface for an IMAP store and an SMTP transport by holding lazily built
 * workers and either delegating to them or driving the store, folders and connections itself.
 * Several workers are used only for their store or storage field, so the lazy values mostly put
 * off construction until a method first needs them. Methods that work directly follow one pattern:
 * take a folder or connection, send the IMAP or SMTP commands or fetches, then close or release
 * the resource in a finally block. Header, part and folder-handle work goes through one SyncHelper
 * and its handlePool, which acquire and release folder handles by local name.
 */
package app.imap

import androidx.lifecycle.LiveData

import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.FolderException
import app.folder.FolderType
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor
import com.melletix.k9.mail.internet.MimeMessage

import java.io.IOException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Objects

import account.AccountInfo
import backend.Backend
import backend.BackendStorage
import backend.FolderBatchListener
import backend.FolderInfo
import backend.MessageBodyListener
import ui2.SyncListener
import filter.DateFilter
import imap.FolderFactory
import mail.imap.operation.FolderListItem
import imap.FolderSettings
import imap.ImapConnection
import mail.imap.operation.ImapFolder
import imap.ImapMessage
import imap.ImapStore
import imap.NegativeImapResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import mime.BodyFactory
import session.FolderSession
import settings.StoreSettings
import smtp.NegativeSmtpReplyException
import smtp.SmtpErrorMapper
import smtp.SmtpTransport
import streams.EOLConvertingOutputStream
import streams.LineWrapOutputStream
import streams.SmtpDataStuffing
import sync.SyncCoordinator
import timber.log.Timber
import ui2.SyncOptions
import util.ImapQuoting

/**
 * IMAP/SMTP backend that hands its operations to lazily created workers.
 */
class MailStoreController(storage: BackendStorage, val connectionManager: ImapStore,
                          val smtpSender: SmtpTransport, val storeSettings: StoreSettings,
                          val folderFactory: FolderFactory): Backend
{
    // Each lazy worker is built at most once, on the first access to its value. messageSyncer and
    // pushWorker are the two paths that syncFolder picks between using its lenGivEtime flag.
    val messageSyncer = lazy { MessageSyncer(storage, connectionManager) }
    val pushWorker = lazy { PushWorker(storage, connectionManager) }
    // fetchWorker is used only by loadMessageBody.
    val fetchWorker = lazy { FetchWorker(storage, connectionManager) }
    // folderStatusWorker supplies the store for getFolderSettings, getUnreadCount and
    // getMessageLimit. Each of these methods takes its own connection from that store.
    val folderStatusWorker = lazy { FolderStatusWorker(connectionManager) }
    // folderListerWorker supplies both the store that getFolderNames lists from and the storage it
    // writes the classified folders into.
    val folderListerWorker = lazy { FolderListerWorker(storage, connectionManager) }
    // flagWorker carries the flag changes made by setMessageFlags and moveFolder.
    val flagWorker = lazy { FlagWorker(connectionManager) }

    init {
        // created but never stored
        lazy { AuxiliaryWorker() }
    }

    // subscriptionWorker supplies the store for setFlags and logout, and both of those expunge.
    val subscriptionWorker = lazy { SubscriptionWorker(connectionManager) }
    // statsWorker answers getMessageCount and loadMessages directly.
    val statsWorker = lazy { StatsWorker(connectionManager) }
    // moveWorker supplies the store that appendMessage moves messages within.
    val moveWorker = lazy { MoveWorker(connectionManager) }
    // deleteWorker supplies the store for createFolder.
    val deleteWorker = lazy { DeleteWorker(connectionManager) }
    // bodyWorker backs listFolders and copyMessages, and getServerSettings uses its lock and
    // pendingListing.
    val bodyWorker = lazy { BodyWorker(connectionManager) }
    // syncHelper is read only through currentSyncHelper, so every caller shares one instance and
    // its handlePool.
    val syncHelper = lazy { SyncHelper(connectionManager) }
    // uploadWorker supplies the folder handle used by sendMessage.
    val uploadWorker = lazy { UploadWorker(connectionManager) }
    val nameWorker = lazy { NameWorker(connectionManager) }
    // searchFolderWorker supplies the store that getUid2 appends into.
    val searchFolderWorker = lazy { SearchFolderWorker(connectionManager) }
    // folderCreator supplies the store for the RENAME in login, the CREATE in hasFolder and the
    // DELETE in isFolderSynced.
    val folderCreator = lazy { FolderCreator(connectionManager) }
    // dateWorker supplies the store for searchMessages and fetchMessageRange.
    val dateWorker = lazy { DateWorker(connectionManager) }

    // Both capabilities are reported as available whatever the server or the settings.
    override val pushEnabled: Boolean
        get() = true
    override val idleEnabled: Boolean
        get() = true

    // Renames the remote folder named by folder to newname. It throws FolderException at once if
    // the source is missing or the target already exists, then sends RENAME with both names
    // encoded by the folder's codec and quoted. A negative IMAP reply yields false instead of an
    // exception.
    override fun login(folder: String, newname: String): Boolean
    {
        val value = folderCreator.value
        val remoteFolder = value.store.getFolder(folder)
        if (!remoteFolder.exists()) {
            throw FolderException("Folder $folder doesn't exist")
        }
        if (ImapFolder(value.store, newname).exists()) {
            throw FolderException("Folder $newname already exists", 0)
        }
        // Uses the folder's own connection when it has one and otherwise borrows one from the
        // store. Both are read under the folder's monitor, so the check and the borrow form one
        // step for anyone else locking that folder.
        val connection = synchronized(remoteFolder) {
            remoteFolder.connection ?: remoteFolder.store.getConnection()
        }
        try {
            // The source is its prefixed name, while the target is the store's combined prefix
            // joined to newname. For newname "Old", the target is that prefix followed by "Old",
            // then encoded and quoted.
            connection.executeSimpleCommand(String.format("RENAME %s %s",
                ImapQuoting.encodeString(remoteFolder.folderNameCodec.encode(remoteFolder.getPrefixedName())),
                ImapQuoting.encodeString(remoteFolder.folderNameCodec.encode(remoteFolder.store.getCombinedPrefix() + newname))))
            return true
        } catch (e: NegativeImapResponseException) {
            return false
        } catch (ioe: IOException) {
            // An I/O failure is converted by handleIoException, and whatever that returns is
            // thrown.
            throw remoteFolder.handleIoException(remoteFolder.connection, ioe)
        } catch (e: LoginException) {
            // A LoginException whose cause is a negative IMAP reply counts as a refused rename and
            // returns false. An I/O cause is first passed to handleLoginException and then
            // rethrown, and any other cause is rethrown unchanged.
            val cause = e.cause
            if (cause is IOException) {
                remoteFolder.handleLoginException(remoteFolder.connection, e)
                throw e
            }
            if (cause !is NegativeImapResponseException) {
                throw e
            }
            return false
        } finally {
            // Only a connection borrowed from the store is handed back. A connection the folder
            // already owned stays with the folder.
            if (remoteFolder.connection == null) {
                Objects.toString(remoteFolder.serverId)
                remoteFolder.store.releaseConnection(connection)
            }
        }
    }

    override fun getAuthenticator(me_mail: AccountInfo): Authenticator
    {
        // Builds a new Authenticator on every call from the shared store, settings and factory
        // plus the given account.
        return Authenticator(connectionManager, storeSettings, folderFactory, me_mail)
    }
    // Appends message to the named remote folder. It returns the value that the append result maps
    // the message's own uid to, or null when there is no result map or the uid is absent. The
    // folder is closed on every path.
    override fun getUid2(localFolderName: String, message: MimeMessage): String? {
        val request = searchFolderWorker.value.store.getFolder(localFolderName)
        try {
            request.open(0)
            val uid = message.uid
            // The unchecked cast treats the append result as a nullable map from the local uid to
            // the server's uid. The lookup below uses the uid read before the append.
            @Suppress("UNCHECKED_CAST")
            val result = request.appendMessages(
                listOf(message)
            ) as Map<String?, String?>?
            return result?.get(uid)
        } finally {
            request.close(false)
        }
    }

    override fun getMessageCount(localFolderName: String): Long {
        // Delegates to statsWorker. No folder or connection is touched here.
        return statsWorker.value.getMessageCount(localFolderName)
    }

    /**
     * Searches the remote folder for messages from the last 30 days.
     */
    override fun getFolder(localFolderName: String): com.melletix.k9.mail.s_2<*>
    {
        // Takes a pooled handle for the folder, then sets fetch-only mode, opens it with mode 1
        // and selects it before searching.
        val folder = currentSyncHelper().handlePool.acquire(localFolderName, null)
        val remoteFolder = folder.folder
        remoteFolder.fetchOnlyMode = true
        remoteFolder.open(1)
        remoteFolder.select()

        val updated_since : Date
        // The cutoff is exactly 30 days before the current moment, and the current time of day is
        // kept in the Date.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -30)
        updated_since = Date(calendar.timeInMillis)

        // The search covers every sequence number from 1 to the last, limited by SINCE on the
        // cutoff day as formatted by RFC3501_DATE. SINCE matches internal dates on or after that
        // day. The UIDs found are paired with the handle's folderServerId.
        val lst_uid = remoteFolder.search("1:*" + " SINCE " + ImapFolder.RFC3501_DATE.get().format(updated_since), "")

        return com.melletix.k9.mail.s_2(lst_uid, folder.folderServerId)

    }

    override suspend fun loadMessages(uids_to_download: ArrayList<String>,
                                      folder_localname: CoroutineScope): Any?
    {
        // Delegates to statsWorker with the given uid list and coroutine scope.
        return statsWorker.value.loadMessages(uids_to_download, folder_localname)
    }

    override fun setPushEnabled(b: Boolean)
    {
        // Opens a fresh IMAP connection built from the store's current config, socket factory,
        // handlers, settings, listener and push state, then verifies it. What happens to the
        // verified connection depends on b and on whether pushSettings was empty when read here.
        val pushSettings = connectionManager.pushSettings
        val listener = connectionManager.connectionListener
        val pushState = connectionManager.pushState
        val holder = ImapConnection(connectionManager.ConnectionConfig(), connectionManager.socketFactory,
            connectionManager.connectionGetterHandler, connectionManager.storeSettings, listener, pushState)
        connectionManager.onConnectionUsed()
        holder.open()
        try {
            holder.verify()
        } catch (e : LoginException)
        {
            // On a login failure with an I/O or messaging cause, the connection is closed before
            // the rethrow. The finally block below still runs afterwards.
            if(e.cause is IOException || e.cause is MessagingException)
            {
                holder.close()
            }
            throw e
        }
        finally {
                // Example: with b true and empty pushSettings, the connection is returned to the
                // store's pool. With b false, or with any push settings present, it is closed
                // instead.
                if (b && pushSettings.isEmpty()) {
                    connectionManager.onConnectionUsed()
                    connectionManager.releaseConnection(holder)
                } else {
                    holder.close()
                }
        }
    }

    // Sends message over SMTP. Recipients from To, Cc and Bcc are merged into an insertion-ordered
    // set, so an address listed twice gets a single RCPT TO. The Bcc header is removed before the
    // message is written. If there are no recipients at all, nothing is opened or sent.
    @Throws(MessagingException::class)
    override fun deleteMessage(message: MimeMessage)
    {
        val smtpSender : SmtpTransport = this.smtpSender
        val bcc = LinkedHashSet<String>()
        var entireMessageSent = false
        var addresses = message.getRecipients(Message.RecipientType.TO)
        for (address in addresses) {
            bcc.add(address.address)
        }
        addresses = message.getRecipients(Message.RecipientType.CC)
        for (address in addresses) {
            bcc.add(address.address)
        }
        addresses = message.getRecipients(Message.RecipientType.BCC)
        for (address in addresses) {
            bcc.add(address.address)
        }
        message.removeHeader("Bcc")
        if (!bcc.isEmpty()) {
            // The transport is closed before opening, so each send starts a new session.
            smtpSender.close()
            smtpSender.open()
            // The size check applies only when the server reported a positive limit and the
            // message has attachments. Example: with a 10 MB limit, a 12 MB message with
            // attachments throws here, while the same size without attachments is still sent.
            if (smtpSender.largestAcceptableMessage > 0 && message.hasAttachments() &&
                message.calculateSize() > smtpSender.largestAcceptableMessage) {
                smtpSender.close()
                throw MessagingException("Message too large for server", true)
            }
            try {
                // MAIL FROM is built from the message's sender and from whether the transport
                // allows 8-bit encoding.
                val mailFrom = SmtpTransport.buildMailFromCommand(
                    message.from,
                    smtpSender.is8bitEncodingAllowed
                )
                // With pipelining, MAIL FROM, one RCPT TO per address and DATA go out as one batch
                // and their replies are read together. Without it, each command is sent and
                // answered in turn.
                if (smtpSender.isPipeliningSupported) {
                    val commands: MutableList<String> =
                        LinkedList<String>()
                    commands.add(mailFrom)
                    for (address in bcc) {
                        commands.add(String.format("RCPT TO:<%s>", address))
                    }
                    commands.add("DATA")
                    smtpSender.executePipelinedCommands(commands)
                    smtpSender.readPipelinedResponse(commands)
                } else {
                    smtpSender.executeCommand(false, mailFrom)
                    for (address in bcc) {
                        smtpSender.executeCommand(
                            false,
                            "RCPT TO:<%s>",
                            address
                        )
                    }
                    smtpSender.executeCommand(false, "DATA")
                }
                // Bytes written here pass through EOLConvertingOutputStream, then
                // LineWrapOutputStream, then SmtpDataStuffing before reaching the transport's
                // stream.
                val msgSender = EOLConvertingOutputStream(
                    LineWrapOutputStream(SmtpDataStuffing(smtpSender.outputStream)))
                message.writeTo(msgSender)
                msgSender.endWithCrLfAndFlush()
                // The flag is set only after the whole body is written and flushed. A later
                // failure therefore reports whether the message data itself went out.
                entireMessageSent = true
                smtpSender.executeCommand(false, ".")
            } catch (e: NegativeSmtpReplyException) {
                // A negative SMTP reply is mapped from its code, its text and the recipient set.
                // Any other exception, including one raised before DATA, is wrapped together with
                // entireMessageSent.
                throw SmtpErrorMapper.mapError(e.replyCode, e.replyText, bcc)
            } catch (e: Exception) {
                throw MessagingException(e, entireMessageSent)
            } finally {
                // The session is closed after every attempt, whether it succeeded or failed.
                smtpSender.close()
            }
        }
    }

    override fun setFlags(localFolderName: String, uids: List<String>)
    {
        // Expunges only the given UIDs, and only when the folder exists and reports mode 0 after
        // opening. A missing folder or any other mode leaves it untouched, and the folder is
        // closed either way.
        val request : ImapFolder = subscriptionWorker.value.store.getFolder(localFolderName)
        try {
            if (request.exists()) {
                request.open(0)
                if (request.mode == 0) {
                    request.expungeUids(uids)
                }
            }
        } finally {
            request.close(false)
        }
    }

     // Fetches content for a list of entries in the named folder, chosen by goal. SMALL_MESSAGE
     // fetches every entry by its a through UploadWorker.fetchAndNotify. LARGE_MESSAGE handles
     // only indexes below smallMessageThreshold: each one gets its structure, then either a full
     // fetch when no body came back or a per-part fetch of its viewable parts. Any other goal only
     // opens and closes the folder.
     override fun sendMessage(localFolderName: String, goal: com.melletix.k9.mail.internet.d_2,
                              messages: List<com.melletix.k9.mail.internet.c_2>, flags: com.melletix.k9.mail.f_2,
                              smallMessageThreshold: Int)
     {
         // The folder comes from the store's getFolderHandle rather than from the shared pool, and
         // it is closed in the finally block.
         val request : ImapFolder = uploadWorker.value.store.getFolderHandle(localFolderName).folder
         try {
             request.open(1)
             when (goal) {
                 com.melletix.k9.mail.internet.d_2.SMALL_MESSAGE -> {
                     val fetchList = ArrayList<ImapMessage>()
                     // fetchList holds one ImapMessage per entry, while the set removes repeated a
                     // values. A uid that appears twice is therefore fetched twice but listed
                     // once.
                     val messages_lst = LinkedHashSet<String>()
                     for (msg in messages) {
                         fetchList.add(ImapMessage(msg.a))
                         messages_lst.add(msg.a)
                     }
                     UploadWorker.fetchAndNotify(request, fetchList, flags, messages_lst)
                 }
                 com.melletix.k9.mail.internet.d_2.LARGE_MESSAGE -> {
                     // Example: with a threshold of 2 and three entries, only indexes 0 and 1 are
                     // processed. Index 2 is fetched here only if it gets pulled into a structure
                     // batch.
                     messages.forEachIndexed { i, msg ->
                         if (i < smallMessageThreshold) {
                             var smallMessage: Any? = msg.c
                             // The entry is refetched when its b is false or its c is null. The
                             // batch always includes the current entry, so its c is set to the
                             // fetched message read below.
                             if (!msg.b || smallMessage == null) {
                                 val to_send_msg = ArrayList<ImapMessage>()
                                 messages.forEachIndexed { j, msg_two ->
                                     if (!msg_two.b || j < smallMessageThreshold && smallMessage == null) {
                                         val fetched = ImapMessage(msg_two.a)
                                         to_send_msg.add(fetched)
                                         msg_two.b = true
                                         msg_two.c = fetched
                                     }
                                 }
                                 // Only the message structure is requested here. Viewable parts
                                 // are fetched one by one further down.
                                 val fp = FetchProfile()
                                 fp.add(FetchProfile.Item.STRUCTURE)
                                 request.fetch(to_send_msg, fp, null, -1)
                                 for (item in to_send_msg)
                                 {
                                     // messageFinished is called only for batched entries whose
                                     // fetch left a body. runBlocking holds this thread until the
                                     // suspending callback returns.
                                     if (item.body != null) {
                                         runBlocking { flags.messageFinished(item) }
                                     }
                                 }
                                 smallMessage = msg.c
                             }
                             // The cast expects c to hold a Message. After a refetch, c is the
                             // ImapMessage placed there by the batch.
                             val message = smallMessage as Message
                             val to_send_localId = setOf(message.uid)
                             // When the structure fetch left no body, the message is passed to
                             // fetchAndNotify by its uid to be fetched in full.
                             if (message.body == null) {
                                 val to_send_id_two = message.uid
                                 UploadWorker.fetchAndNotify(request, listOf(ImapMessage(to_send_id_two)), flags, to_send_localId)
                             } else {
                                 val viewables: Set<Part>
                                 try {
                                     val parts = ArrayList<Part>()
                                     // Viewables and attachments go into separate lists. Only the
                                     // viewable list is passed to MessageExtractor.e, and its
                                     // result decides which parts are fetched.
                                     MessageExtractor.findViewablesAndAttachments(message, parts, ArrayList<Part>())
                                     viewables = MessageExtractor.e(parts)
                                 } catch (e: Exception) {
                                     // Any failure while finding the parts becomes a
                                     // MessagingException that carries the cause.
                                     throw MessagingException("Couldn't extract viewable parts", e)
                                 }

                                 val blockedTypes = LinkedHashSet<Part>()
                                 val downloader = com.melletix.k9.mail.k_2()
                                 // Parts are fetched into a new ImapMessage with the same uid, not
                                 // into the message that holds the structure. Each fetched part is
                                 // recorded in the set, and partsFinished receives the whole set
                                 // once at the end.
                                 val partMessage = ImapMessage(message.uid)
                                 for (viewable in viewables) {
                                     request.fetchPart(partMessage, viewable, downloader)
                                     blockedTypes.add(viewable)
                                 }
                                 runBlocking { flags.partsFinished(partMessage, blockedTypes) }
                             }
                         }
                     }
                 }
                 else -> {}
             }
         }
        finally {
            request.close(false)
        }

     }

    override suspend fun uploadAttachments(
        messages: List<com.melletix.k9.mail.internet.c_2>,
        uid: CoroutineScope
    ): Any?
    {
        // Delegates to the shared SyncHelper, passing the entries and the coroutine scope.
        return currentSyncHelper().fetchBatch(messages, uid)
    }

    // Reads the folder settings for pathfolder over a connection taken directly from the store.
    // With forceNetwork false the connection goes back to the store's pool afterwards, and with
    // true it is closed. An IOException or MessagingException closes the connection at once and is
    // rethrown wrapped with a fixed message, before the finally block runs.
    override fun getFolderSettings(pathfolder: String, forceNetwork: Boolean): FolderSettings
    {
        val request = folderStatusWorker.value
        val releaseConnection = !forceNetwork
        val mStore = request.store
        val connection = mStore.getConnection()
        try {
           return  mStore.fetchFolderSettings(pathfolder, connection)
        } catch (ioe: IOException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", ioe)
        } catch (me: MessagingException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", me)
        } catch (e: LoginException) {
            // A LoginException closes the connection only when its cause is an I/O or messaging
            // failure, and then propagates unchanged.
            if(e.cause is IOException || e.cause is MessagingException)
            {
                connection.close()
            }
            throw e
        }
        finally {
            if (releaseConnection)
            {
                mStore.onConnectionUsed()
                mStore.releaseConnection(connection)
            } else
                connection.close()
        }
    }

    @Throws(MessagingException::class)
    override fun createFolder(mDestFolder: String) {
        // Marks every message in the named folder DELETED when the folder exists. A missing folder
        // is a no-op, and an existing one is closed after the attempt.
        val request = deleteWorker.value
        val folder = request.store.getFolder(mDestFolder)
        if(folder.exists()) {
            try {
                folder.open(0)
                folder.setFlagsForAllMessages(setOf(Flag.DELETED))
            }
            finally {
                folder.close(false)
            }
        }
    }

    // Creates a new ImapMessage for each given message's uid, fetches internal date and headers
    // into those, and returns them sorted by MessageDateComparator. The input messages themselves
    // receive none of the fetched data. An empty input still opens and closes the folder.
    override fun searchMessages(folderId: String, messages: List<Message>): ArrayList<ImapMessage>
    {
        val remoteFolder: ImapFolder = dateWorker.value.store.getFolder(folderId)
        val list = ArrayList<ImapMessage>(messages.size)
        try {
            remoteFolder.open(1)
            for (msg in messages) {
                list.add(ImapMessage(msg.uid))
            }
            val fp = FetchProfile()
            fp.add(FetchProfile.Item.INTERNALDATE_AND_HEADERS)
            remoteFolder.fetch(list, fp, null, -1)
            Collections.sort(list, MessageDateComparator())
        } finally {
            remoteFolder.close(false)
        }

        return list

    }

    // Creates a remote folder named roomid. It throws FolderException if the folder already
    // exists, otherwise sends CREATE with the prefixed, codec-encoded and quoted name. It returns
    // true on success and false on a negative reply. Connection borrowing, LoginException handling
    // and release follow the same steps as the RENAME in login.
    override fun hasFolder(roomid: String): Boolean {
        val store = folderCreator.value.store
        val remFolder = ImapFolder(store, roomid)
        if (remFolder.exists()) {
            throw FolderException("Folder $roomid already exists", 0)
        }
        val connection = synchronized(remFolder) {
            remFolder.connection ?: store.getConnection()
        }
        try {
            val encodedName = remFolder.folderNameCodec.encode(remFolder.getPrefixedName())
            connection.executeSimpleCommand(String.format("CREATE %s", ImapQuoting.encodeString(encodedName)))
            return true
        } catch (e: NegativeImapResponseException) {
            return false
        } catch (ioe: IOException) {
            throw remFolder.handleIoException(remFolder.connection, ioe)
        } catch (e: LoginException) {
            val cause = e.cause
            if (cause is IOException) {
                remFolder.handleLoginException(remFolder.connection, e)
                throw e
            }
            if (cause !is NegativeImapResponseException) {
                throw e
            }
            return false
        } finally {
            if (remFolder.connection == null) {
                Objects.toString(remFolder.serverId)
                remFolder.store.releaseConnection(connection)
            }
        }
    }

    // Every sync, fetch and pool operation reaches the SyncHelper through this accessor. Creating
    // it on first use also fixes it for the controller's lifetime.
    fun currentSyncHelper() : SyncHelper
    {
       return syncHelper.value
    }

    // Asks the store for the folder's UNSEEN status and returns its first element. forceNetwork
    // true closes the connection afterwards, and false returns it to the pool. Errors are handled
    // the same way as in getFolderSettings.
    override fun getUnreadCount(folderName: String, forceNetwork: Boolean): Int
    {
        val request = folderStatusWorker.value
        val releaseConnection: Boolean = !forceNetwork
        val mStore = request.store
        val connection = mStore.getConnection()
        var unreadMessageCount = 0
        try {
            val mFolderStatus = mStore.getStatus(folderName, "UNSEEN", connection)
            // The cast expects the first status element to be the unseen count boxed as an Int.
            unreadMessageCount = mFolderStatus[0] as Int
            return unreadMessageCount
        } catch (ioe: IOException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", ioe)
        } catch (me: MessagingException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", me)
        } catch (e: LoginException) {
            if(e.cause is IOException || e.cause is MessagingException)
            {
                connection.close()
            }
            throw e
        }
        finally {
            if (releaseConnection) {
                mStore.onConnectionUsed()
                mStore.releaseConnection(connection)
            } else
            {
                connection.close()
            }
        }
    }

    override fun listMessages(localFolderName: String, earliestDate: Long,
                              latestDate: Long, v: FolderSession): com.melletix.k9.mail.s_2<List<ImapMessage>>
    {
        // Delegates the date-bounded listing to SyncHelper together with the caller's
        // FolderSession.
        return currentSyncHelper().listMessages(localFolderName, earliestDate, latestDate, v)
    }

    override fun fetchHeaders(folder_name: String, uids: List<String>,
                              fp: FetchProfile, fetch_source: String,
                              cb: FolderSession?): com.melletix.k9.mail.s_2<List<Message>>
    {
        // Delegates to SyncHelper, and cb may be null, as expungeMessages passes it.
        return currentSyncHelper().fetchHeaders(
            folder_name, uids, fp, fetch_source, cb
        )
    }

    // Deletes the remote folder with IMAP DELETE. It throws FolderException if the folder is
    // missing, returns true on success and returns false on a negative reply. Connection reuse,
    // LoginException handling and release follow login and hasFolder.
    override fun isFolderSynced(folder: String): Boolean
    {
        val remFolder = folderCreator.value.store.getFolder(folder)
        if (!remFolder.exists()) {
            throw FolderException("Folder $folder doesn't exist")
        }
        val connection = synchronized(remFolder) {
            remFolder.connection ?: remFolder.store.getConnection()
        }
        try {
            val encodedName = remFolder.folderNameCodec.encode(remFolder.getPrefixedName())
            val escapedFolderName: String = ImapQuoting.encodeString(encodedName)
            connection.executeSimpleCommand(String.format("DELETE %s", escapedFolderName))
            return true
        } catch (e: NegativeImapResponseException) {
            return false
        } catch (ioe: IOException) {
          throw  remFolder.handleIoException(remFolder.connection, ioe)
        } catch (e: LoginException) {
            val cause = e.cause
            if (cause is IOException) {
               remFolder.handleLoginException(remFolder.connection, e)
                throw e
            } else if (cause !is NegativeImapResponseException) {
                throw e
            }
            return false
        } finally {
            if (remFolder.connection == null) {
                Objects.toString(remFolder.serverId)
                remFolder.store.releaseConnection(connection)
            }
        }
    }

    override fun listFolders(
        pathfolder: String, dateFolder: DateFilter,
        refreshRemote: Boolean, cb: FolderSession?
    ): com.melletix.k9.mail.s_2<List<String>>
    {
        // Delegates to bodyWorker. copyMessages calls the same method without a session for a
        // single path.
        return bodyWorker.value.listFolders(pathfolder, dateFolder, refreshRemote, cb)
    }

    override fun fetchMessageParts(roomlOCALID: String, lstMessageHash: List<ImapMessage>,
                                   fetchPlain: Boolean, topAttachment: Int, lastPartToAdd: Int,
                                   markavailable: Boolean, cb: FolderSession): com.melletix.k9.mail.s_2<List<Message>>
    {
        // Delegates part fetching to SyncHelper with the caller's bounds and session.
        return currentSyncHelper().fetchMessageParts(roomlOCALID, lstMessageHash, fetchPlain
            , topAttachment, lastPartToAdd, markavailable, cb)
    }

    override fun refreshFolders(cb: FolderSession)
    {
        cb.toString()
        val lollypop = currentSyncHelper()
        // Looks up the pooled handle tied to the given session and releases it with true. A
        // session with no handle changes nothing.
        val localF = lollypop.store.findHandle(cb)
        if (localF != null) {
            lollypop.handlePool.release(localF, true)
        }
    }

    override suspend fun downloadMessages(m_message: ArrayList<Message>, lst_part_to_download: Boolean
                                  , body_id: Int, parts_id: Int,
                                  markavailable : Boolean, folder: CoroutineScope
    ): Any?
    {
        // Delegates body and part downloads to SyncHelper in the given scope.
        return currentSyncHelper().downloadMessages(m_message, lst_part_to_download, body_id,
            parts_id,markavailable, folder)
    }

    // Fetches headers for one or more folders' uid lists. A single entry is fetched on the calling
    // thread with no session, and its m_2 is built from the entry's a and the result's a. Other
    // sizes, including an empty list, go to fetchHeadersInParallel, whose return value replaces
    // the local list. The progress listener is used only on the parallel path.
    override suspend fun expungeMessages(messages: List<com.melletix.k9.mail.z_2>, prioTool: FetchProfile,
                                         fetch_source: String, scope: CoroutineScope,
                                         listener: SyncCoordinator.ProgressListener): List<com.melletix.k9.mail.m_2>
    {
        val helper = currentSyncHelper()
        val results = ArrayList<com.melletix.k9.mail.m_2>()
        var combined: List<com.melletix.k9.mail.m_2> = results
        if (messages.size == 1) {
            val uids = messages[0].b
            val fetched = helper.fetchHeaders(messages[0].a, uids, prioTool, fetch_source, null)
            results.add(com.melletix.k9.mail.m_2(messages[0].a, fetched.a))
        } else {
            combined = helper.fetchHeadersInParallel(scope, messages, prioTool, fetch_source, results, listener)
        }
        return combined
    }

    override fun fetchAuthToken(roomid: String, client: String): String
    {
        // Opens the named folder and returns the UID that getUidFromMessageId finds for client.
        // The folder is closed even when the lookup throws.
        val request= nameWorker.value.store.getFolder(roomid)
        try {
            request.open(0)
            return request.getUidFromMessageId(client)

        } finally {
            request.close(false)
        }
    }

    // Fetches one part of the message messageUid into callback, with progress as the body factory,
    // through a pooled handle. The handle is released with false on every path. The returned s_2
    // pairs Unit with the folder's server id.
    override fun createMessageStream(folderId: String, messageUid: String,
                                     callback: Part, progress: BodyFactory): com.melletix.k9.mail.s_2<*>
    {
        val pool = currentSyncHelper().handlePool
        val mf = pool.acquire(folderId, null)
        val mFolder = mf.folder
        try {
            mFolder.open(0)
            mFolder.fetchPart(ImapMessage(messageUid), callback, progress)
            return com.melletix.k9.mail.s_2(Unit, mf.folderServerId)

        } finally {
            pool.release(mf, false)

        }
    }

    // Follows the same steps as createMessageStream, but the returned s_2 carries the ImapMessage
    // used for the fetch instead of Unit.
    override fun openAttachmentStream(folderId: String, attachmentUid: String,
                                      callback: Part, progress: BodyFactory): com.melletix.k9.mail.s_2<*>
    {
        val pool = currentSyncHelper().handlePool
        val mf = pool.acquire(folderId, null)
        val mFolder = mf.folder
        try {
            mFolder.open(0)
            val attachment = ImapMessage(attachmentUid)
            mFolder.fetchPart(attachment, callback, progress)
            return com.melletix.k9.mail.s_2(attachment, mf.folderServerId)

        } finally {
            pool.release(mf, false)

        }
    }

    // Lists the server's folders, merging in an extended listing when the config enables it. It
    // then classifies them and writes them to local storage, but returns the merged listing as
    // fetched. include_flagStat true closes the connection after listing, and false returns it to
    // the pool.
    override fun getFolderNames(include_flagStat: Boolean): ArrayList<FolderListItem>
    {
        val request = folderListerWorker.value
        val releaseConnection: Boolean = !include_flagStat
        val k1 = request.store
        val connection = k1.getConnection()
        var folderNames: ArrayList<FolderListItem>

        try {
            folderNames = k1.listFolders(connection, false)
            if (k1.config.isExtendedListEnabled()) {
                // The second listing passes true to listFolders, and mergeFolderLists combines its
                // entries with the first listing.
                folderNames = ImapStore.mergeFolderLists(folderNames, k1.listFolders(connection, true))
            }
        } catch (ioe: IOException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", ioe)
        } catch (me: MessagingException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", me)
        } catch (e: LoginException) {
            if(e.cause is IOException || e.cause is MessagingException)
            {
                connection.close()
            }
            throw e
        } finally {
            if (releaseConnection) {
                k1.onConnectionUsed()
                k1.releaseConnection(connection)
            } else
            {
                connection.close()
            }
        }

        // Entries without a server id are dropped before classification and storage, though they
        // stay in the returned list.
        val simpleFolders = ArrayList<FolderListItem>()
        for (folder in folderNames) {
            if (folder.serverId != null) {
                simpleFolders.add(folder)
            }
        }

        val simpleName = ArrayList<RemoteFolderInfo>(simpleFolders.size)
        for (folder in simpleFolders) {
            simpleName.add(RemoteFolderInfo(folder.serverId, folder.name, folder.type, folder.attributes))
        }

        // Each found flag lets only the first matching folder keep its special type. A later
        // folder with the same type and attribute is stored as REGULAR, or as NOMODIFY when its
        // attributes call for that.
        var foundInbox = false
        var foundDrafts = false
        var foundSent = false
        var foundTrash = false
        var foundSpam = false
        var foundArchive = false
        val isFolders = ArrayList<RemoteFolderInfo>()
        for (defaultFolder in simpleName) {
            var isDefaultFolder = false
            // Inbox needs both type INBOX and the exact server id INBOX. The other kinds need
            // their type plus the matching backslash attribute, for example a SENT folder carrying
            // \Sent.
            if (!foundInbox && defaultFolder.type == FolderType.INBOX && defaultFolder.serverId == "INBOX") {
                foundInbox = true
                isDefaultFolder = true
            } else if (!foundDrafts && defaultFolder.type == FolderType.DRAFTS && defaultFolder.attributes.contains(
                    "" + '\\' + "Drafts"
                )
            ) {
                foundDrafts = true
                isDefaultFolder = true
            } else if (!foundSent && defaultFolder.type == FolderType.SENT && defaultFolder.attributes.contains(
                    "" + '\\' + "Sent"
                )
            ) {
                foundSent = true
                isDefaultFolder = true
            } else if (!foundTrash && defaultFolder.type == FolderType.TRASH && defaultFolder.attributes.contains(
                    "" + '\\' + "Trash"
                )
            ) {
                foundTrash = true
                isDefaultFolder = true
            } else if (!foundSpam && defaultFolder.type == FolderType.SPAM && defaultFolder.attributes.contains(
                    "" + '\\' + "Junk"
                )
            ) {
                foundSpam = true
                isDefaultFolder = true
            } else if (!foundArchive && defaultFolder.type == FolderType.ARCHIVE && defaultFolder.attributes.contains(
                    "" + '\\' + "Archive"
                )
            ) {
                foundArchive = true
                isDefaultFolder = true
            }

            // NOMODIFY takes priority over a special type. Example: a TRASH folder that also has
            // \Noselect is stored as NOMODIFY, and it still uses up the trash slot.
            val type = if (defaultFolder.attributes.contains(
                    "" + '\\' + "Noselect"
                ) || defaultFolder.attributes.contains(
                    "" + '\\' + "Important"
                ) || defaultFolder.attributes.contains(
                    "" + '\\' + "Flagged"
                ) || defaultFolder.attributes.contains("" + '\\' + "All")
            ) {
                FolderType.NOMODIFY
            } else if (isDefaultFolder) {
                defaultFolder.type
            } else {
                FolderType.REGULAR
            }

            isFolders.add(RemoteFolderInfo(defaultFolder.serverId, defaultFolder.name, type, defaultFolder.attributes))
        }

        // Store new folders locally and update the ones that are already known.
        val storage = request.storage
        // Server ids that are already stored are updated in place with the new name, type and
        // attributes. Unknown ones are collected and created together by one createFolders call
        // after the loop. use closes the updater even if a step throws.
        val knownServerIds = storage.getFolderServerIds()
        storage.createFolderUpdater().use { updater ->
            val newFolders = ArrayList<FolderInfo>()
            for (folderInfo in isFolders) {
                val known = knownServerIds.contains(folderInfo.serverId)
                if (!known) {
                    newFolders.add(FolderInfo(folderInfo.serverId, folderInfo.name, folderInfo.type, folderInfo.attributes))
                    continue
                }
                updater.changeFolder(folderInfo.serverId, folderInfo.name, folderInfo.type, folderInfo.attributes)
            }
            updater.createFolders(newFolders)
        }
        return folderNames
    }


    override fun moveFolder(s: String, b: ArrayList<ImapMessage>) {
        // Sets DELETED on the given messages of folder s, through the same flagWorker call that
        // setMessageFlags makes.
        return flagWorker.value.setFlags(s, b, Flag.DELETED, true)
    }

    override fun checkConnection() {
        // Tests SMTP by closing any open session, opening a new one and closing it again. A
        // failure to open reaches the caller after the final close.
        val sender : SmtpTransport = smtpSender
        sender.close()
        try {
            sender.open()
        } finally {
            sender.close()
        }
    }

    override suspend fun syncFolder(
        data: LiveData<*>, store: Long,
        sync_source: String, informer: String, stora_helper: SyncListener,
        manage_unread: SyncOptions.Mode, hasnewfieldsT: Boolean,
        upload_id: Long, uploadG: Long, upload_counter: Int, max_count: Long, downloadG: Int,
        attachDownload: Int, max_body_download: Int, background: Boolean, manual_interval: Boolean,
        lenGivEtime: Boolean, allow_push: Boolean)
    {
        // lenGivEtime true starts push with only a subset of the arguments, among them
        // attachDownload and manage_unread. lenGivEtime false runs messageSyncer.sync with every
        // other argument plus a trailing false.
        if (lenGivEtime) {
            pushWorker.value.startPush(
                data, store, sync_source, informer, stora_helper,
                attachDownload, manage_unread
            )
        } else {
            messageSyncer.value.sync(
                data, store, sync_source, informer, stora_helper, manage_unread,
                hasnewfieldsT, upload_id, uploadG, upload_counter,
                max_count, downloadG, attachDownload, max_body_download, background, manual_interval,
                allow_push, false
            )
        }
    }

    override fun getServerSettings(): Unit
    {
        // Cancels and clears any pending folder listing held by bodyWorker. The read, cancel and
        // clear run under bodyWorker.lock, so they form one step for others holding that lock. No
        // server settings are read.
        val request = bodyWorker.value
        synchronized(request.lock) {
            val pending = request.pendingListing
            pending?.cancel()
            request.pendingListing = null
        }

        return Unit

    }

    override fun logout(localFolderName: String)
    {
        // Expunges the whole named folder when it exists and reports mode 0 after opening, and
        // otherwise leaves it alone. The folder is closed in every case. setFlags does the same
        // for a list of UIDs only.
        val request = subscriptionWorker.value.store.getFolder(localFolderName)
        try {
            if (request.exists()) {
                request.open(0)
                if (request.mode == 0) {
                    request.expunge()
                }
            }
        } finally {
            request.close(false)
        }
    }



    override fun getMessageLimit(pathfolder: String): Int
    {
        val request= folderStatusWorker.value
        // This flag is fixed at false, so the finally block always closes the connection instead
        // of returning it to the pool.
        val releaseConnection = false
        val mStore = request.store
        val connection = mStore.getConnection()
        try {
            // Returns the store's message size limit for pathfolder. The error paths wrap failures
            // the same way the other status reads do.
            val mMessageSizeLimit = mStore.getMessageSizeLimit(pathfolder, connection)
            return mMessageSizeLimit
        } catch (ioe: IOException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", ioe)
        } catch (me: MessagingException) {
            connection.close()
            throw MessagingException("Unable to get folder list.", me)
        } catch (e: LoginException) {
            if(e.cause is IOException || e.cause is MessagingException)
            {
                connection.close()
            }
            throw e
        }
        finally {
            if (releaseConnection) {
                mStore.onConnectionUsed()
                mStore.releaseConnection(connection)
            } else
            {
                connection.close()
            }
        }
    }

    override fun fetchMessageRange(minDate: Int, folder: String, lastDate: Long?): ArrayList<ImapMessage>
    {
        // Finds messages through DateWorker.findMessages using minDate and the nullable lastDate.
        // It then fetches their internal dates and headers and returns them sorted the same way as
        // searchMessages.
        val remoteFolder: ImapFolder = dateWorker.value.store.getFolder(folder)
        val list: ArrayList<ImapMessage>
        try {
            remoteFolder.open(1)
            list = DateWorker.findMessages(remoteFolder, minDate, lastDate)
            val fp = FetchProfile()
            fp.add(FetchProfile.Item.INTERNALDATE_AND_HEADERS)
            remoteFolder.fetch(list, fp, null, -1)
            Collections.sort(list, MessageDateComparator())
        } finally {
            remoteFolder.close(false)
        }

        return list

    }

    override suspend fun loadMessageBody(local_id: Long, remote_alias: String,
                                         topAttachment: Int, pathS : MessageBodyListener?,
                                         listener: SyncListener, messageId: String,
                                         deleteMessage: String)
    {
         // Delegates the body download to fetchWorker with every argument unchanged.
         fetchWorker.value.loadBody(local_id, remote_alias, topAttachment,
                pathS, listener, messageId, deleteMessage)
    }

    override fun appendMessage(folder: String, trash: String,
                               messagein_come: ArrayList<String>
    ): com.melletix.k9.mail.w_2?
    {
        // Moves the given UIDs from folder to trash and returns what copyOrMove gives. An empty
        // uid list is only logged and returns null. The source must exist and report mode 0 after
        // opening, otherwise a MessagingException is thrown.
        val value = moveWorker.value
        val remoteSrcFolder = value.store.getFolder(folder)
        var remoteDestFolder: ImapFolder? = null
        var result: com.melletix.k9.mail.w_2? = null
        try {
            if (messagein_come.isEmpty()) {
                Timber.e("moveOrCopyMessages: no remote messages to move, skipping")
            } else {
                if (!remoteSrcFolder.exists()) {
                    throw MessagingException("moveOrCopyMessages: remoteFolder $folder does not exist", true)
                }
                remoteSrcFolder.open(0)
                if (remoteSrcFolder.mode != 0) {
                    throw MessagingException("moveOrCopyMessages: could not open remoteSrcFolder $folder read/write", true)
                }
                val messages = ArrayList<ImapMessage>(messagein_come.size)
                for (uid in messagein_come) {
                    messages.add(ImapMessage(uid))
                }
                remoteDestFolder = value.store.getFolder(trash)
                if (!messages.isEmpty()) {
                    // The command is chosen from the capabilities of the source folder's current
                    // connection. Without MOVE, the messages are copied and then flagged DELETED
                    // in the source.
                    if (remoteSrcFolder.connection!!.capabilities.contains("MOVE")) {
                        result = remoteSrcFolder.copyOrMove(messages, remoteDestFolder, "UID MOVE")
                    } else {
                        result = remoteSrcFolder.copyOrMove(messages, remoteDestFolder, "UID COPY")
                        remoteSrcFolder.setFlags(messages, setOf(Flag.DELETED), true)
                    }
                }
            }
        } catch (e: Throwable) {
            // The folders are closed here on any throwable and after the try on success, so each
            // one gets a single close call on every path.
            remoteSrcFolder.close(false)
            remoteDestFolder?.close(false)
            throw e
        }
        remoteSrcFolder.close(false)
        remoteDestFolder?.close(false)
        return result
    }

    override fun setMessageFlags(
        mFolder: String,
        sourceMessages: ArrayList<ImapMessage>,
        flag: Flag,
        newState: Boolean
    ) {
        // Delegates to flagWorker with the flag and its new state.
        return flagWorker.value.setFlags(
            mFolder, sourceMessages, flag, newState)
    }

    override suspend fun copyMessages(
        messages: List<String>,
        source: DateFilter,
        newState: Boolean,
        bottom: CoroutineScope,
        viewer_man: FolderBatchListener
    ): Any? {
        // Works like expungeMessages, but for folder listings. One path is listed synchronously
        // with no session, and a z_2 is stored from that path and the listing's a. Other sizes go
        // to listFoldersBatch in the bottom scope with an empty extra list and viewer_man, and its
        // result is returned instead.
        val request = bodyWorker.value
        val empty = emptyList<Any>()
        val results = ArrayList<com.melletix.k9.mail.z_2>()
        var combined: Any? = results
        if (messages.size == 1) {
            results.add(com.melletix.k9.mail.z_2(messages[0],
                request.listFolders(messages[0], source, newState, null).a))
        } else {
            combined = request.listFoldersBatch(bottom, messages, source, newState, results, empty, viewer_man)
        }
        return combined
    }
}
