/*
 * Saves outgoing drafts locally, threads new messages, sends mail and read receipts, and files
 * sent copies, turning most local changes into pending backend commands through
 * insertPendingCommand. A draft goes through saveAndUploadDraft into saveMessage, which inserts
 * the row and its thread entry. An append or replace command is then queued, and later
 * appendMessageToBackend or uploadMessageToBackend pushes the row through uploadMessage and writes
 * the returned server uid. Sending goes through sendMessageBE, which uses the HTTP API
 * (sendHttpMessage) for IOL accounts and the Backend for others, then either queues a Sent-folder
 * sync or moves the message to Sent and queues its append. All state is shared through the
 * repositories and the local message id.
 */
package it.iol.mail.backend.command

import android.content.Context
import android.util.Base64
import androidx.core.content.ContextCompat
import com.melletix.k9.backend.api.Backend
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.BadgeController
import it.iol.mail.backend.IOLIdentity
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.backend.logincheck.LoginCheckManager
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.backend.message.MessageBuilder
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.backend.message.QuoteStyle
import it.iol.mail.backend.message.QuotedTextMode
import it.iol.mail.backend.message.SimpleMessageFormat
import it.iol.mail.backend.message.extractors.MessageViewInfoExtractor
import it.iol.mail.backend.message.html.DisplayHtml
import it.iol.mail.backend.message.html.HtmlSettings
import it.iol.mail.backend.notification.TokenApiManager
import it.iol.mail.data.Result
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.threads.ThreadsRepository
import it.iol.mail.data.repository.token.IOLApiRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MinThreads
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.models.Attachment
import it.iol.mail.models.Mail
import it.iol.mail.models.MessageBody
import it.iol.mail.ui.folder.FolderViewModel
import it.iol.mail.ui.mailnew.HtmlQuoteCreator
import it.telberio.virgiliomailapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import retrofit2.Response
import timber.log.Timber
import java.util.Date

/**
 * Command helper that reaches the message table lazily through lazyMessageRepository and passes
 * the pending-command, message and Moshi dependencies on to BaseCommand, whose
 * insertPendingCommand and deleteMessagePartsFromDisk are used throughout.
 */
internal class CommandUploadMessage(
    val userRepository: UserRepository,
    val folderRepository: FolderRepository,
    val lazyMessageRepository: Lazy<MessageRepository>,
    val outboxStateRepository: OutboxStateRepository,
    val iolApiRepository: IOLApiRepository,
    val loginCheckManager: LoginCheckManager,
    val threadsRepository: ThreadsRepository,
    val messageLoader: MessageLoader,
    val badgeController: BadgeController,
    pendingCommandRepository: PendingCommandRepository,
    val context: Context,
    moshi: Moshi,
) : BaseCommand(pendingCommandRepository, lazyMessageRepository, context, moshi) {

    /**
     * Scope on the IO dispatcher with a SupervisorJob, so a failing child coroutine does not
     * cancel its siblings or the scope.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Appends a locally stored message to the given server folder and guards against duplicate
     * appends. onSuccess runs when the message already has a server id, when an earlier copy is
     * found on the server, or after a successful upload. It does not run when the backend or the
     * local row is missing, or when uploadMessage throws.
     */
    suspend fun appendMessageToBackend(
        user: User,
        backend: Backend?,
        folderServerId: String,
        uploadMessageId: Long,
        onSuccess: suspend () -> Unit,
    ) {
        // Without a backend nothing is done and onSuccess is not called.
        if (backend == null) return

        val localMessage = lazyMessageRepository.get().getMessageById(uploadMessageId)

        if (localMessage == null) {
            Timber.w("UploadMessage: Couldn't find local copy of message to upload [ID: %d]", uploadMessageId)
            return
        }

        // A message that already has a server id counts as uploaded, so the caller's success path
        // still runs.
        if (!localMessage.isLocalOnly()) {
            Timber.i("UploadMessage: Message [ID: %d] to be uploaded already has a server ID set. Skipping upload.", uploadMessageId)
            onSuccess()
            return
        }

        // prepare() runs before the flag check and before the upload below, so both see the
        // prepared message.
        localMessage.prepare()

        // A set X_REMOTE_COPY_STARTED flag means an earlier attempt began the copy and may have
        // reached the server. Looking the message up by its Message-ID avoids appending a second
        // copy.
        if (localMessage.isSet(Flag.X_REMOTE_COPY_STARTED)) {
            Timber.w("UploadMessage: Local message with id ${localMessage.id}" +
                " has flag ${Flag.X_REMOTE_COPY_STARTED} already set, checking for remote message with " +
                "same message id")

            val remoteUid = backend.getServerMessageId(folderServerId,
                localMessage.getMessageId())
            if (remoteUid != null) {
                Timber.w("UploadMessage: Local message has flag ${Flag.X_REMOTE_COPY_STARTED} already set," +
                    " and there is a remote message with uid $remoteUid, assuming message was already " +
                    "copied and aborting this copy")

                // The found uid is written to both the message table and the threads table, as
                // uploadMessage does, so both stay in step.
                lazyMessageRepository.get().updateUid(localMessage.id, remoteUid.toLong())
                threadsRepository.updateMessageUid(localMessage.id, remoteUid.toLong())

                onSuccess()
                return
            } else {
                Timber.w("UploadMessage: No remote message with message-id found, proceeding with append")
            }
        }

        // Mark that the remote copy has started
        localMessage.setFlag(Flag.X_REMOTE_COPY_STARTED, true)

        // uploadMessage throws MessagingException when the server returns no uid, so onSuccess
        // below is skipped in that case.
        uploadMessage(backend, user, folderServerId, localMessage)

        onSuccess()
    }

    /**
     * Deletes a list of messages.
     */
    suspend fun deleteMessagesOnDb(
        messages: List<Long>,
    ): List<Long> {
        // Deletes every listed local message and its part files from disk, in list order.
        val mSizeMap = mutableListOf<Long>()
        for (messageId in messages) {
            // Ids with no local row are skipped without error.
            val message = lazyMessageRepository.get().getMessageById(messageId) ?: continue
            lazyMessageRepository.get().deleteMessage(message.id)
            // Part files are removed after the row, keyed by the account uuid and messagePartId
            // read before deletion.
            deleteMessagePartsFromDisk(message.accountUuid, message.messagePartId)
            Timber.d("DeleteMessage: message with id = ${message.id} deleted")
        }

        return mSizeMap
    }

    /**
     * Turns an address-list string into an array of the c values of the Address items that
     * Address.e returns. An empty string yields null rather than an empty array, so Mail receives
     * null for an absent To, Cc or Bcc list.
     */
    fun parseAddresses(list: String): Array<String>? {
        val listA = if (list.isEmpty()) null else mutableListOf<String>()
        return listA?.also {
            Address.e(list).forEach { address ->
                it.add(address.c)
            }
        }?.toTypedArray()
    }

    /**
     * Extracts the plain-text and HTML renderings of a message for the send API, returned as
     * (text, html).
     */
    fun formatMessageBodies(localMessage: LocalMessage): Pair<String, String> {
        val htmlSettings = HtmlSettings(
            false, false,
            String.format("#%06x", ContextCompat.getColor(context, R.color.black_dark_mode) and 0xffffff)
        )
        val displayHtml = DisplayHtml(htmlSettings)
        val plainTextExtracted = MessageViewInfoExtractor.extractText(
            localMessage, SimpleMessageFormat.TEXT, displayHtml
        )
        val htmlTextExtracted = MessageViewInfoExtractor.extractText(
            localMessage, SimpleMessageFormat.HTML, displayHtml
        )

        return Pair(plainTextExtracted, htmlTextExtracted)
    }

    /**
     * Creates the thread row for a newly stored message and joins it to related threads in the
     * same folder. The oldest related entry becomes the parent, and the other related threads are
     * moved under it.
     */
    suspend fun insertNewThreadEntry(
        dbMessage: LocalMessage,
        folderId: Long,
        dbMessageId: Long,
    ) {
        // The reference list is built from the In-Reply-To and References headers, and these are
        // the ids the existing threads are matched against.
        val threadReferences = LocalMessage.buildReferenceList(dbMessage.inReplyToHeader, dbMessage.referencesHeader)
        val threadsList = threadsRepository.getThreadsByReferences(
            threadReferences, folderId
        )
        // Threads found by this message's own Message-ID, i.e. messages already stored that refer
        // to it. Without a Message-ID this list is empty.
        val refsList = dbMessage.internetMessageId?.let {
            threadsRepository.getThreadsByMessageId(it, folderId)
        } ?: emptyList()
        val possibleParents = mutableListOf(threadsList.firstOrNull())
        possibleParents.add(refsList.firstOrNull())
        // The new message takes part as a candidate with a null thread id and its own send date.
        // If it is the oldest, realParentId ends up null and the message starts its own thread.
        possibleParents.add(MinThreads(null, dbMessage.sendDate))
        var realParentId: Long? = null
        var oldestMessageDate: Date? = null
        // The oldest candidate becomes the parent of the thread
        possibleParents.filterNotNull().forEach { minThreads ->
            val date = minThreads.date
            if (date != null) {
                val oldestDate = oldestMessageDate
                if (oldestDate == null || date < oldestDate) {
                    oldestMessageDate = date
                    realParentId = minThreads.threadId
                }
            }
        }
        val threadsToMoveList = ArrayList<Long>()
        // Every matching thread other than the chosen parent is collected for moving. When
        // realParentId is null the filter keeps nothing.
        threadsList.filter {
            realParentId != null && it.threadId != realParentId
        }.forEach { threadToMove ->
            threadToMove.threadId?.run { threadsToMoveList.add(this) }
        }
        refsList.filter {
            realParentId != null && it.threadId != realParentId
        }.forEach { threadToMove ->
            threadToMove.threadId?.run { threadsToMoveList.add(this) }
        }
        val newThreadEntry = messageLoader.createThreadEntry(
            dbMessageId,
            dbMessage.serverUid.toString(),
            folderId,
            "",
            realParentId,
            dbMessage.sendDate,
            threadReferences.joinToString { it }
        )
        threadsRepository.insertThread(newThreadEntry)
        // Threads are moved only when there is a parent to move them under and at least one thread
        // to move.
        realParentId?.let {
            if (threadsToMoveList.isNotEmpty()) {
                threadsRepository.moveThreads(
                    threadsToMoveList,
                    folderId, it
                )
            }
        }
    }

    /**
     * Finishes a draft saved with partialUpload. Without revert it queues the append or replace
     * that saveAndUploadDraft skipped. With revert it deletes the new local copy, restores the
     * draft badge count and, when an older draft existed, queues its deletion on the server. It
     * throws NotFoundException if the user has no drafts folder or that folder has no server id.
     */
    @Throws(NotFoundException::class)
    suspend fun managePartialUpload(
        currentUser: User,
        newMessageId: Long,
        existingDraftId: Long?,
        isRevert: Boolean,
    ) {
        val draftsFolderId = folderRepository.getFolderIdByType(
            currentUser.uuid,
            FolderTypeConverter.fromFolderType(IOLFolderType.DRAFTS)
        ) ?: throw NotFoundException("folder draft not found")
        if (!isRevert) {
            if (existingDraftId != null) {
                val operation = MessagingControllerCommands
                    .BEOperationReplace(draftsFolderId, newMessageId, existingDraftId)
                insertPendingCommand(
                    currentUser, operation
                )
            } else {
                val operation = MessagingControllerCommands
                    .BEOperationAppend(draftsFolderId, newMessageId)
                insertPendingCommand(currentUser, operation)
            }
        } else {
            // On revert the new local copy is removed first, whether or not an older draft
            // existed.
            deleteMessagesOnDb(listOf(newMessageId))
            if (existingDraftId == null) {
                badgeController.updateDraftUnreadCount(
                    draftsFolderId, newMessageId,
                    isRevert = true
                )
            } else {
                val draftFolderTypeServerId = folderRepository.getFolderTypeServerId(
                    draftsFolderId
                )
                // The badge is updated before the server-id check, so it is already changed if the
                // NotFoundException below is thrown.
                badgeController.updateDraftUnreadCount(
                    draftsFolderId, newMessageId, existingDraftId,
                    true
                )
                val draftServerId = draftFolderTypeServerId?.serverId
                    ?: throw NotFoundException("draft serverId not found")

                // The older draft's id is queued for deletion from the drafts folder by its server
                // id.
                val operation = MessagingControllerCommands
                    .BEOperationDeleteTrashSpam
                    .create(draftServerId, listOf(existingDraftId))
                insertPendingCommand(
                    currentUser, operation
                )
            }
        }
    }

    /**
     * Stores a draft locally with its thread entry, updates the drafts badge and returns the new
     * local id. Unless partialUpload is set, it queues an append for a new draft or a replace of
     * the existing one; managePartialUpload queues these later for partial uploads.
     */
    @Throws(MessagingException::class, UpdateDbException::class)
    suspend fun saveAndUploadDraft(
        currentUser: User,
        draftsFolderId: Long,
        message: Message,
        existingDraftId: Long?,
        partialUpload: Boolean,
    ): Long {
        // The message is marked fully downloaded before saving, so the stored row carries that
        // flag.
        message.setFlag(Flag.X_DOWNLOADED_FULL, true)
        val newMessageId = saveMessage(message, draftsFolderId, currentUser.uuid, true)
        // If existingDraftId is given but has no local row, the draft is handled as new.
        val existingDraft = existingDraftId?.let {
            lazyMessageRepository.get().getMessageById(it)
        }
        if (existingDraft == null) {
            badgeController.updateDraftUnreadCount(
                draftsFolderId, newMessageId
            )
            if (!partialUpload) {
                val operation = MessagingControllerCommands
                    .BEOperationAppend(draftsFolderId, newMessageId)

                insertPendingCommand(
                    currentUser, operation
                )
            }
        } else {
            // The old draft is only flagged deleted here, not removed, and an UpdateDbException
            // carrying its id is thrown if the update fails.
            setMessagesToDeleted(existingDraft)
            badgeController.updateDraftUnreadCount(
                draftsFolderId, newMessageId,
                existingDraft.id
            )
            if (!partialUpload) {
                val operation = MessagingControllerCommands
                    .BEOperationReplace(draftsFolderId, newMessageId, existingDraftId!!)

                insertPendingCommand(
                    currentUser, operation
                )
            }
        }
        return newMessageId
    }

    /**
     * Builds a local message row from a mail Message and inserts it into the given folder. The
     * return value is the new local id. With saveThread it also creates the thread entry;
     * otherwise it refreshes the user's outbox folder, and the !! throws if that folder does not
     * exist.
     */
    suspend fun saveMessage(
        message: Message,
        draftsFolderId: Long,
        userUuid: String,
        saveThread: Boolean,
    ): Long {
        // The uid is set on the caller's Message object itself, before the local row is built from
        // it.
        message.setUid((-99).toString())
        val draft = messageLoader.buildLocalMessage(
            message,
            draftsFolderId,
            userUuid,
            false,
            ""
        )
        val newMessageId = lazyMessageRepository.get().insertMessage(draft)
        if (saveThread) {
            insertNewThreadEntry(
                draft,
                draftsFolderId,
                newMessageId
            )
        } else {
            folderRepository.getFolderByType(
                userUuid,
                FolderTypeConverter.fromFolderType(IOLFolderType.OUTBOX)
            )!!.apply {
                folderRepository.refreshFolder(id, serverId)
            }
        }
        return newMessageId
    }

    /**
     * Sends a message through the HTTP API for IOL accounts. It builds a Mail from the parsed
     * recipients, subject, both body renderings, Base64 attachments and the headers. It throws
     * MessagingException on an error result or a non-200 response.
     */
    @Throws(MessagingException::class)
    suspend fun sendHttpMessage(localMessage: LocalMessage, currentUser: User) {
        // Prepare data
        val (plainTextExtracted, htmlTextExtracted) = formatMessageBodies(localMessage)

        val authorization = TokenApiManager.getAuthorization(context, currentUser)
        val applicationId = TokenApiManager.getApplicationId(currentUser)
        val channel = TokenApiManager.getChannel(currentUser)

        val email = currentUser.email

        val arrayTo = parseAddresses(localMessage.toAddressList)
        val arrayCc = parseAddresses(localMessage.ccAddressList)
        val arrayCcn = parseAddresses(localMessage.bccAddressList)

        val subject = localMessage.mailSubject ?: ""

        val inlineParts = ArrayList<Part>()
        // inlineParts is filled by MessageExtractor.e and then used as the source for the
        // attachment infos below.
        MessageExtractor.e(localMessage, null, inlineParts)

        // attachments
        val arrayAttachment = messageLoader.attachmentInfoExtractor
            .extractAttachmentInfos(inlineParts)
            .takeIf { it.isNotEmpty() }
            ?.let { attachmentViewInfoList ->
                attachmentViewInfoList.mapNotNull { attachment ->
                    if (attachment == null) return@mapNotNull null
                    // Each attachment is read through the content resolver and Base64-encoded with
                    // DEFAULT flags, which insert line breaks. An attachment that fails to load is
                    // logged and left out, and the send goes on without it.
                    try {
                        val name = attachment.name
                        val uri = attachment.uri
                        val inputStream = uri?.let {
                            context.contentResolver.openInputStream(it)
                        }
                        val bytes = inputStream?.run(FolderTypeConverter::readBytes)
                        val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
                        Attachment(name, base64)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to load attachments")
                        null
                    }
                }.toMutableList()
            }?.toTypedArray()

        // api call
        val headersMap = localMessage.getHeadersMap()
        val mail = Mail(arrayTo, arrayCc, arrayCcn, subject, plainTextExtracted, htmlTextExtracted, arrayAttachment, headersMap)
        val result = iolApiRepository.sendMessage(
            authorization,
            applicationId,
            channel,
            MessageBody(email, mail)
        )
        when {
            // Success only wraps the HTTP response, so a non-200 code is still a failure. The cast
            // assumes the data is a retrofit Response.
            result is Result.Success<*> && (result.data as Response<*>).code() != 200 -> {
                val response = result.data as Response<*>
                // For IOL accounts a 401 starts a login check, but the send still fails with
                // MessagingException, so this attempt does not count as sent.
                if (currentUser.isIol() && response.code() == 401) {
                    Timber.d("SendMessage: send message returned 401, retry LoginCheck...")
                    loginCheckManager
                        .loginCheck(
                            currentUser,
                            { },
                            { throw MessagingException(it) }
                        )
                    throw MessagingException(response.message())
                } else {
                    Timber.e("SendMessage: Failed to send message, API response: $response")
                    throw MessagingException(response.message())
                }
            }
            result is Result.Error -> {
                Timber.e(result.exception, "SendMessage: Failed to send message")
                throw MessagingException(result.exception)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Sends a queued message and reports Loading, Success or Error through onResponse with the
     * command id. Sending happens only while an outbox state exists for the message. Afterwards
     * the copy is filed: either a Sent sync is queued because the server stores the copy itself,
     * or the message is moved to Sent and an append is queued. Finally the outbox folder is
     * refreshed.
     */
    suspend fun sendMessageBE(
        currentUser: User,
        backend: Backend?,
        operationCommand: MessagingControllerCommands.BEOperationSend,
        context: Context,
        onResponse: (OperationResult, Long) -> Unit,
    ) {
        if (backend == null) return

        val localMessage = lazyMessageRepository.get().getMessageById(operationCommand.messageId)

        if (localMessage == null) {
            Timber.w("SendMessage: Couldn't find local copy of message to send [ID: %d]", operationCommand.messageId)
            // A missing local message also drops its outbox state, so the entry does not stay in
            // the outbox.
            outboxStateRepository.deleteOutboxState(currentUser.id, operationCommand.messageId)
            return
        }

        val outboxState = outboxStateRepository.getOutboxState(currentUser.id, operationCommand.messageId)

        // Without an outbox state, sending is skipped, but filing into Sent below still runs.
        if (outboxState != null) {
            // Notify UI
            onResponse(OperationResult.Loading(operationCommand.messageId, userUuid = currentUser.uuid), operationCommand.commandId)

            try {
                localMessage.prepare()
                messageLoader.loadMessageParts(localMessage, currentUser.uuid)

                if (currentUser.isIol()) {
                    Timber.d("SendMessage: account IOL")
                    sendHttpMessage(localMessage, currentUser)
                } else {
                    Timber.d("SendMessage: account not IOL")
                    backend.sendMessage(localMessage)
                }

                delay(100)

                Timber.d("SendMessage: message sent successfully")

                onResponse(OperationResult.Success(operationCommand.commandId, currentUser.uuid), operationCommand.commandId)
            } catch (e: Exception) {
                // Every exception is rethrown, so the outbox state stays and the filing steps are
                // skipped. The UI gets no Error callback when the cause's message is "401".
                if (e.cause?.message != "401") {
                    onResponse(OperationResult.Error(operationCommand.commandId, e, currentUser.uuid), operationCommand.commandId)
                }
                throw e
            }

            // Remove from outbox after successful send
            outboxStateRepository.deleteOutboxState(currentUser.id, operationCommand.messageId)
        }

        val configResponse = ConfigImpl.getConfig(context)

        // Domains whose server stores the sent copy itself; a leading '*' matches by suffix
        val uploadBySent = configResponse?.configuration?.serverSentCopyDomains?.let {
            var result = false
            val accountDomain = currentUser.accountDomain
            it.forEach { s ->
                if (s.contains('*')) {
                    // substring(1) drops the first character and the rest is matched with a plain
                    // endsWith, not a regex. E.g. "*.example.net" matches an account domain
                    // "mail.example.net".
                    val regex = s.substring(1)
                    if (accountDomain.endsWith(regex)) {
                        result = true
                    }
                } else if (s == accountDomain) {
                    result = true
                }
            }
            result
        } ?: false

        // With no Sent folder the method returns here and the outbox refresh below does not run.
        folderRepository.getFolderByType(
            currentUser.uuid,
            FolderTypeConverter.fromFolderType(IOLFolderType.SENT)
        )?.run {
            if (uploadBySent) {
                Timber.d("SendMessage: the message is uploaded into the sent folder by the server")
                // The server keeps its own sent copy, so the local one and its parts are deleted,
                // and a pull-to-refresh style sync of Sent is queued to bring the server copy in.
                lazyMessageRepository.get().deleteMessage(localMessage.id)
                deleteMessagePartsFromDisk(localMessage.accountUuid, localMessage.messagePartId)

                val operation = MessagingControllerCommands.BEOperationSync.create(
                    id,
                    serverId,
                    null,
                    null,
                    FolderViewModel.SyncType.PULL_TO_REFRESH.ordinal,
                    currentUser.isIol(),
                    -1L,
                    false,
                    false,
                    false
                )
                insertPendingCommand(
                    currentUser, operation
                )
            } else {
                Timber.d("SendMessage: upload message into sent folder...")
                // The message is moved, threaded and queued for append only if it is not already
                // in Sent. The queued append later gets its server uid through
                // appendMessageToBackend.
                if (localMessage.folderId != id) {
                    localMessage.folderId = id
                    lazyMessageRepository.get().updateMessage(localMessage)

                    insertNewThreadEntry(
                        localMessage,
                        id,
                        localMessage.id
                    )

                    val operation = MessagingControllerCommands.BEOperationAppend(id, localMessage.id)
                    insertPendingCommand(
                        currentUser, operation
                    )
                }
            }
        } ?: return

        // The !! throws if the user has no outbox folder.
        folderRepository.getFolderByType(
            currentUser.uuid,
            FolderTypeConverter.fromFolderType(IOLFolderType.OUTBOX)
        )!!.apply {
            folderRepository.refreshFolder(id, serverId)
        }
    }

    /**
     * Builds a read-receipt body for a received message and queues it as a pending command;
     * sendReadReceiptBE performs the send. The message's first From address must exist, since
     * getFrom()[0] is read in both branches.
     */
    @Throws(MessagingException::class)
    suspend fun sendReadReceipt(
        user: User,
        message: LocalMessage,
        messagesManager: MessagesManager,
    ) {
        message.prepare()
        messageLoader.loadMessageParts(message, user.uuid)

        val sendReadReceipt = if (user.isIol()) {
            // For IOL accounts the receipt body copies the original's recipients, subject and both
            // body renderings, with the original's first From c value as the body's sender.
            val (plainTextExtracted, htmlTextExtracted) = formatMessageBodies(message)

            val from = message.getFrom()[0].c

            val arrayTo = parseAddresses(message.toAddressList)
            val arrayCc = parseAddresses(message.ccAddressList)
            val arrayCcn = parseAddresses(message.bccAddressList)

            val subject = message.mailSubject ?: ""

            val mail = Mail(
                arrayTo,
                arrayCc,
                arrayCcn,
                subject,
                plainTextExtracted,
                htmlTextExtracted
            )

            MessageBody(from, mail)
        } else {
            // For other accounts a plain-text body is written that lists the original To and Cc,
            // subject, send date and read time.
            val to = message.toAddressList
            val splitTo: Array<Address> = Address.e(to)
            val addresses = StringBuilder()
            for (i in splitTo.indices) {
                if (i > 0) {
                    addresses.append(", ")
                }
                // Each entry uses its d value and falls back to c when d is null or blank; entries
                // are joined with ", ".
                if (splitTo[i].d.isNullOrBlank()) {
                    addresses.append(splitTo[i].c)
                } else {
                    addresses.append(String.format("%s", splitTo[i].d))
                }
            }

            val cc = message.ccAddressList
            val splitCc: Array<Address> = Address.e(cc)
            val ccAddresses = StringBuilder()
            for (i in splitCc.indices) {
                if (i > 0) {
                    ccAddresses.append(", ")
                }
                if (splitCc[i].d.isNullOrBlank()) {
                    ccAddresses.append(splitCc[i].c)
                } else {
                    ccAddresses.append(String.format("%s", splitCc[i].d))
                }
            }

            val subject = message.mailSubject

            val body = StringBuilder()
            body.append(messagesManager.getString("send_read_receipt.your_message") + "\n\n")
            // The To and Cc lines are only added when they have content.
            if (addresses.isNotBlank()) {
                body.append(messagesManager.getString("mail_new.receiver") + " ")
                    .append(addresses).append("\n")
            }
            if (ccAddresses.isNotBlank()) {
                body.append(messagesManager.getString("mail_new.cc") + " ")
                    .append(ccAddresses).append("\n")
            }
            body.append(messagesManager.getString("send_read_receipt.subject") + " ")
                .append(subject).append("\n")
            body.append(messagesManager.getString("send_read_receipt.send")).append(' ')
                .append(message.sendDate?.let {
                    HtmlQuoteCreator.formatDate(context, it)
                })
                .append("\n\n")
                .append(messagesManager.getString("send_read_receipt.is_read") + " ")
                .append(HtmlQuoteCreator.formatDate(context, Date()))
                .append("\n")

            // The receipt is addressed only to the c value of the original's first From address,
            // with a localized subject and an empty HTML part.
            val mail = Mail(
                arrayOf(message.getFrom()[0].c),
                null,
                null,
                messagesManager.getString("read.receipt.subject").toString(),
                body.toString(),
                String()
            )
            MessageBody(user.email, mail)
        }

        val operation = MessagingControllerCommands.BEOperationSendReadReceipt(sendReadReceipt)
        insertPendingCommand(
            user, operation
        )
    }

    /**
     * Sends a queued read receipt. Non-IOL accounts get a plain-text message built with
     * MessageBuilder and sent through the backend. IOL accounts post the stored body to the API,
     * and an error result or non-200 response throws MessagingException.
     */
    suspend fun sendReadReceiptBE(
        currentUser: User,
        backend: Backend,
        operationCommand: MessagingControllerCommands.BEOperationSendReadReceipt,
    ) {
        if (!currentUser.isIol()) {
            Timber.d("SendReadReceipt: account not IOL")
            val messageBody = operationCommand.body
            val builder = MessageBuilder.newInstance()
            val mail = messageBody.mail
            builder.subject = mail.subject
            val to = mail.to
            builder.setTo(listOf(Address.e(to?.get(0))[0]))
            builder.sentDate = Date()
            builder.hideTimeZone = false
            builder.messageFormat = SimpleMessageFormat.TEXT
            builder.quoteStyle = QuoteStyle.PREFIX
            builder.quotedTextMode = QuotedTextMode.SHOW
            builder.signature = String()
            builder.text = messageBody.mail.text
            builder.quotedHtmlContent = null
            builder.internalDate = Date()
            builder.importance = "normal"
            builder.attachments = emptyList()
            // isReadReceipt is set on the outgoing message, with an identity built from the user's
            // email alone.
            builder.isReadReceipt = true
            builder.priority = "3"
            builder.identity = IOLIdentity(null, currentUser.email, null, false, null)
            backend.sendMessage(builder.build())
        } else {
            Timber.d("SendReadReceipt: account IOL")
            val authorization = TokenApiManager.getAuthorization(context, currentUser)
            val applicationId = TokenApiManager.getApplicationId(currentUser)
            val channel = TokenApiManager.getChannel(currentUser)

            val result = iolApiRepository.sendReadReceipt(
                authorization,
                applicationId,
                channel,
                operationCommand.body
            )

            when {
                result is Result.Success<*> && (result.data as Response<*>).code() != 200 -> {
                    val response = result.data as Response<*>
                    // A 401 starts a login check, but the command still fails with
                    // MessagingException for this attempt.
                    if (response.code() == 401) {
                        Timber.d("SendReadReceipt: send message returned 401, retry LoginCheck...")
                        loginCheckManager
                            .loginCheck(currentUser, {}, { throw MessagingException(it) })
                        throw MessagingException(response.message())
                    } else {
                        Timber.e("SendReadReceipt: Failed to send message, API response: ${response.message()}")
                        throw MessagingException(response.message())
                    }
                }
                result is Result.Error -> {
                    Timber.e(result.exception, "SendReadReceipt: Failed to send message")
                    throw MessagingException(result.exception)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Soft-deletes a message by setting its deleted flag and updating the row. Any failure is
     * wrapped in an UpdateDbException carrying the message id.
     */
    @Throws(UpdateDbException::class)
    suspend fun setMessagesToDeleted(message: LocalMessage) {
        try {
            message.deleted = true
            lazyMessageRepository.get().updateMessage(message)
        } catch (exception: Exception) {
            throw UpdateDbException(messagesIdToBeDeleted = listOf(message.id))
        }
    }

    /**
     * Uploads a local message to a server folder. Unlike appendMessageToBackend, it neither checks
     * nor sets X_REMOTE_COPY_STARTED. onSuccess runs after the upload, and also when the message
     * already has a server id, but not when the backend or the row is missing or when
     * uploadMessage throws.
     */
    suspend fun uploadMessageToBackend(
        currentUser: User,
        backend: Backend?,
        folderServerId: String,
        uploadMessageId: Long,
        onSuccess: suspend () -> Unit,
    ) {
        if (backend == null) return

        val localMessage = lazyMessageRepository.get().getMessageById(uploadMessageId)

        if (localMessage == null) {
            Timber.w("UploadMessage: Couldn't find local copy of message to upload [ID: %d]", uploadMessageId)
            return
        }

        if (!localMessage.isLocalOnly()) {
            Timber.i("UploadMessage: Message [ID: %d] to be uploaded already has a server ID set. Skipping upload.", uploadMessageId)
        } else {
            localMessage.prepare()
            uploadMessage(backend, currentUser, folderServerId, localMessage)
        }

        onSuccess()
    }

    /**
     * Appends one local message to a server folder and writes the returned uid to both the message
     * and threads tables. loadMessageParts can be turned off when the parts are already loaded.
     */
    suspend fun uploadMessage(
        backend: Backend,
        currentUser: User,
        folderServerId: String,
        localMessage: LocalMessage,
        loadMessageParts: Boolean = true,
    ) {
        Timber.d("UploadMessage: Uploading message [ID: %d] to remote folder", localMessage.id)
        if (loadMessageParts) {
            messageLoader.loadMessageParts(localMessage, currentUser.uuid)
        }

        // The backend returns the new server uid as a string, or null when none is obtained.
        // toLong below throws on a non-numeric uid.
        val result = backend.appendMessage(folderServerId, localMessage)

        if (result != null) {
            lazyMessageRepository.get().updateUid(localMessage.id, result.toLong())
            threadsRepository.updateMessageUid(localMessage.id, result.toLong())
        } else {
            // When no uid comes back, the local row and its part files are deleted before the
            // exception is thrown, so the message no longer exists locally.
            lazyMessageRepository.get().deleteMessage(localMessage.id)
            deleteMessagePartsFromDisk(localMessage.accountUuid, localMessage.messagePartId)
            Timber.e("UploadMessage: Failed to upload Message [ID: %d]", localMessage.id)
            throw MessagingException("Failed to get a server ID for the uploaded message ${localMessage.id}")
        }
        Timber.d("UploadMessage: Message [ID: %d, UID(new): %s] uploaded successfully", localMessage.id, result)
    }

    companion object
}
