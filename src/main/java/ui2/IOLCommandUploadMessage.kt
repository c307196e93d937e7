/*
 * Carries out queued mail commands for a user: appending a locally created message to a remote
 * folder, sending an outgoing message and sending read receipts. Accounts with user.isIOLAccount
 * set send through the HTTP API repository, which gets a Mail object built from the MIME message
 * with Base64-encoded attachments; other accounts go through the RemoteStore. Uploads mark the
 * local message with Flag.X_REMOTE_COPY_STARTED before appending, so a later attempt can look for
 * the remote copy by Message-ID instead of appending a second time. After a send, the message is
 * either moved to the sent folder with an append queued, or, for whitelisted SMTP hosts, deleted
 * locally with a sent-folder sync queued.
 */
package ui2

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.core.content.ContextCompat
import app.folder.FolderType
import app.folder.SizeAware
import app.html.HtmlProcessor
import app.html.HtmlSettings
import app.log.AppLogger
import app.logincheck.LoginCheckManager
import app.message.loader.MessageBuilder
import app.message.loader.MessageFormat
import app.message.loader.MessageLoader
import app.message.loader.QuotedTextMode
import app.notification.TokenHelper
import app.preview.AttachmentInfoFactory
import app.message.loader.ComposedMessage
import mail.search.RemoteStore
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.MessageExtractor
import com.melletix.k9.mail.internet.MimeMessage
import com.squareup.moshi.Moshi
import it.iol.mail.R
import it.iol.mail.backend.IOLIdentity
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationAppend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSendReadReceipt
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.backend.provider.IOLAttachmentProvider
import it.iol.mail.data.HttpSendExceptionsHandler
import it.iol.mail.data.LocalPart
import it.iol.mail.data.Result
import it.iol.mail.data.SendErrorHttpResponse
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.OutboxStateRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.token.IOLApiRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.contactdetail.SendContactCollectedUseCase
import it.iol.mail.models.Attachment
import it.iol.mail.models.Mail
import it.iol.mail.models.MessageBody
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Date

/**
 * Command helper built by dependency injection; it passes the pending-command repository, message
 * repository provider, context and Moshi instance to IOLBaseCommand, whose queuePendingCommand and
 * deleteAttachmentFiles it calls.
 */
class IOLCommandUploadMessage
    @Inject
    constructor(
        internal val userRepository: UserRepository,
        private val folderRepository: FolderRepository,
        private val messageRepositoryProvider: di.a_2<IOLMessageRepository>,
        private val outboxStateRepository: OutboxStateRepository,
        private val apiRepository: IOLApiRepository,
        private val authHelper: LoginCheckManager,
        private val messageSyncer: MessageLoader,
        pendingCommandRepository: IOLPendingCommandRepository,
        private val context: Context,
        internal val controllerHelper: Moshi,
        private val sendContactCollectedUseCase: SendContactCollectedUseCase,
    ) : IOLBaseCommand(pendingCommandRepository, messageRepositoryProvider, context, controllerHelper) {
        // Scope for the contact collection launched after a successful send; with SupervisorJob,
        // one failing launch does not cancel the scope, so later launches still run.
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // Appends a local-only message to folderServerId and then runs block. A missing message
        // returns without running block. A message that already has a server ID is skipped, but
        // block still runs. If an earlier attempt set X_REMOTE_COPY_STARTED and the server already
        // holds a message with the same Message-ID, that UID is stored locally and block runs
        // without a second append.
        suspend fun uploadMessageIfLocal(
            user: User,
            remoteStore: RemoteStore,
            folderServerId: FolderServerId,
            localMessageId: Long,
            block: suspend () -> Unit,
        ) {
            // Looks up the message by its local row ID; the repository is taken from the provider
            // on each use.
            val message: IOLMessage? = messageRepositoryProvider.get().getMessageFromId(localMessageId)
            if (message == null) {
                AppLogger.i("UploadMessage: Couldn't find local copy of message to upload [ID: %d]", localMessageId)
                return
            } else {
                // isOnlyLocal false means a server UID is already stored, so appending again would
                // put a second copy in the remote folder.
                if (!message.isOnlyLocal) {
                    AppLogger.e(
                        "UploadMessage: Message [ID: %d] to be uploaded already has a server ID set. Skipping upload.",
                        localMessageId,
                    )
                } else {
                    // A previous attempt may already have copied the message to the server
                    if (message.isSet(Flag.X_REMOTE_COPY_STARTED)) {
                        AppLogger.i(
                            "UploadMessage: Local message with id ${message.id} has flag ${Flag.X_REMOTE_COPY_STARTED} already set, checking for remote message with same message id",
                        )
                        // The remote UID comes back as a string and is stored through toLong, so a
                        // non-numeric value would throw here.
                        val remoteMessageServerId: String? = remoteStore.checkRemoteUid(folderServerId.rawValue, message.messageId ?: "")
                        remoteMessageServerId?.let {
                            AppLogger.i(
                                "UploadMessage: Local message has flag ${Flag.X_REMOTE_COPY_STARTED} already set, and there is a remote message with uid $it, " +
                                    "assuming message was already copied and aborting this copy",
                            )
                            messageRepositoryProvider.get().updateUid(message.id, it.toLong())
                            // Returning here keeps block from running a second time at the end of
                            // the method.
                            return block.invoke()
                        } ?: run {
                            AppLogger.i("UploadMessage: No remote message with message-id found, proceeding with append")
                        }
                    }
                    // retry = true makes uploadMessage call messageSyncer.pushParts before it
                    // builds the MIME message.
                    uploadMessage(remoteStore, user, folderServerId, message, true)
                }
            }
            return block.invoke()
        }

        // Runs block only when checkLogin reports success. The error callback is empty, so a
        // failed login is silent here, and callers detect it themselves, as sendHTTPMessage does
        // with its loginRefreshed flag.
        suspend fun runWithLogin(
            user: User,
            block: suspend () -> Unit,
        ) {
            authHelper.checkLogin(
                currentUser = user,
                onLoginSuccess = {
                    block()
                },
                onLoginError = {
                },
            )
        }

        /**
         * Sends [mime] through [IOLApiRepository.sendMessage].
         * On a 401 answer for an IOL account the login is checked and the send is retried once.
         */
        suspend fun sendHTTPMessage(
            mime: MimeMessage,
            user: User,
            retry: Boolean,
        ) {
            // Masking with 0xffffff drops the alpha byte so the color fits the six hex digits of
            // #%06x: a resolved color 0xFF1A2B3C becomes "#1a2b3c". It is used as the quote color
            // when the HTML body is rendered.
            val color: String =
                String
                    .format(
                        "#%06x",
                        ContextCompat.getColor(context, R.color.black_dark_mode) and 0xffffff,
                    )
            val htmlOptions =
                HtmlSettings(
                    highlighted = false,
                    blackQuoteColor = color,
                )
            val htmlProcessor = HtmlProcessor(htmlOptions)

            // The plain-text and HTML bodies come from the same MIME message and processor, and
            // the API request carries both.
            val plainBody: String =
                ComposedMessage.build(mime, MessageFormat.TEXT, htmlProcessor)
            val htmlBody: String =
                ComposedMessage.build(mime, MessageFormat.HTML, htmlProcessor)

            // The authorization header, client payload and provider name are all derived from the
            // user by TokenHelper and passed unchanged to the API call.
            val authorization: String = TokenHelper.bearerAuthorization(user)
            val clientPayload: String = TokenHelper.buildAuthPayload(user)
            val providerName: String = TokenHelper.providerName(user)
            val email: String = user.email

            // Each recipient list holds bare addresses without display names; see
            // getRecipientAddresses.
            val recipientsTo: Array<String> = getRecipientAddresses(mime, Message.RecipientType.TO)
            val recipientsCc: Array<String> = getRecipientAddresses(mime, Message.RecipientType.CC)
            val recipientBcc: Array<String> = getRecipientAddresses(mime, Message.RecipientType.BCC)
            // A missing Subject header gives an empty subject instead of null.
            val subject = mime.subject ?: String()

            val attachmentParts = ArrayList<Part>()
            // Collects the attachment parts of the MIME tree into attachmentParts.
            MessageExtractor.findViewablesAndAttachments(mime, null, attachmentParts)
            val attachmentInfoList =
                ArrayList(
                    attachmentParts.map { part ->
                        val body = part.body
                        val uri: Uri?
                        val size: Long
                        val isContentAvailable: Boolean
                        // Each attachment gets a content URI under
                        // IOLAttachmentProvider.CONTENT_URI made of the owner UUID and the part
                        // ID; for example, partId 42 gives CONTENT_URI/<uuid>/42. That URI is
                        // later opened through the content resolver to read the bytes. Any other
                        // Part type throws, which ends the whole send.
                        when (part) {
                            is LocalPart -> {
                                size = part.partSize
                                isContentAvailable = part.body != null
                                uri =
                                    IOLAttachmentProvider.CONTENT_URI
                                        .buildUpon()
                                        .appendPath(part.accountUuid)
                                        .appendPath(part.partId.toString())
                                        .build()
                            }
                            is LocalMessage -> {
                                size = part.size
                                isContentAvailable = part.body != null
                                uri =
                                    IOLAttachmentProvider.CONTENT_URI
                                        .buildUpon()
                                        .appendPath(part.userUuid)
                                        .appendPath(part.messagePartId.toString())
                                        .build()
                            }
                            else -> {
                                if (body is SizeAware) {
                                    // no attachment uri is available for a body that only knows its size
                                    body.size
                                    throw NullPointerException()
                                }
                                throw IllegalArgumentException("Unsupported part type provided")
                            }
                        }
                        AttachmentInfoFactory.create(part, uri ?: Uri.EMPTY, size, isContentAvailable)
                    },
                )

            // With no attachments, Mail.attachments is null rather than an empty array. An
            // attachment that throws while being opened, read or encoded is logged and dropped by
            // mapNotNull, so the message is still sent without it.
            val encodedAttachmentList =
                if (attachmentInfoList.isEmpty()) {
                    null
                } else {
                    attachmentInfoList.mapNotNull { attachment ->
                        attachment?.let {
                            try {
                                val displayName = attachment.displayName
                                val uri = attachment.internalUri
                                val stream =
                                    uri?.let {
                                        context.contentResolver.openInputStream(it)
                                    }
                                val byteArray = stream?.use { it.readBytes() }
                                // Base64.DEFAULT wraps the encoded output into lines.
                                val base64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
                                val mimeType = attachment.mimeType
                                // Each MIME header of the attachment part becomes a name-to-value
                                // entry; for duplicate header names, associate keeps the last
                                // value.
                                val headers = attachment.part.mimeHeaders.f().associate { it.name to it.value }
                                Attachment(displayName, base64, mimeType, headers)
                            } catch (e: Exception) {
                                AppLogger.logException("Failed to load attachments", e)
                                null
                            }
                        }
                    }.toTypedArray()
                }
            // The MIME message's header map is sent as custom headers alongside the body fields.
            val customMimeHeaders = mime.headersMap
            val mail: Mail =
                Mail(
                    to = recipientsTo,
                    cc = recipientsCc,
                    bcc = recipientBcc,
                    subject = subject,
                    plainText = plainBody,
                    html = htmlBody,
                    attachments = encodedAttachmentList,
                    custom = customMimeHeaders,
                )
            val response =
                apiRepository.sendMessage(
                    authorization,
                    clientPayload,
                    providerName,
                    MessageBody(email, mail),
                )
            // collect the recipients as contacts once the message has been accepted
            (response as? Result.Success)?.let {
                if (it.data.code() == 200) {
                    // Runs on the class scope and is not awaited, so a failure in contact
                    // collection does not change the send result or the exceptions below.
                    scope.launch(Dispatchers.IO) {
                        sendContactCollectedUseCase(SendContactCollectedUseCase.Args(user, mime))
                    }
                }
            }
            // A 200 returns normally. A 401 for an account with isIOLAccount on the first attempt
            // triggers one login check and a recursive send with retry = true, so a second 401
            // falls into the error branch. Any other status is turned into a send exception and
            // thrown.
            when (response) {
                is Result.Success -> {
                    if (response.data.code() == 200) {
                        return
                    } else if (user.isIOLAccount && response.data.code() == 401 && !retry) {
                        // Set only inside the success callback and read right after checkLogin
                        // returns, so it stays false when the login check takes the error path.
                        var loginRefreshed = false
                        runWithLogin(user) {
                            loginRefreshed = true
                            sendHTTPMessage(mime, user, true)
                        }
                        if (!loginRefreshed) {
                            throw MessagingException("Logincheck failed")
                        }
                    } else {
                        AppLogger.logError("SendMessage: Failed to send message, API response: ${response.data}")
                        // The error body is read once. A missing body, or one that Moshi cannot
                        // parse as SendErrorHttpResponse, leaves parsedError null, and the
                        // exception is still built from that null.
                        val errorJson = response.data.errorBody()?.string()
                        val parsedError: SendErrorHttpResponse? =
                            try {
                                errorJson?.let {
                                    runBlocking(Dispatchers.IO) {
                                        controllerHelper.adapter(SendErrorHttpResponse::class.java).fromJson(it)
                                    }
                                }
                            } catch (e: Exception) {
                                null
                            }
                        throw HttpSendExceptionsHandler.getSendExceptionFromHttp(parsedError)
                    }
                }
                is Result.Error -> {
                    // Transport-level failures are logged and rethrown as a MessagingException
                    // that wraps the cause.
                    AppLogger.logException("SendMessage: Failed to send message", response.exception)
                    throw MessagingException(response.exception)
                }
            }
        }

        // Sends the outbox message send.messageId, then files it under the sent folder. Progress
        // is reported through block as Loading, then Success or Error, each paired with send.id,
        // but only when an outbox state row exists. Without such a row nothing is sent, yet the
        // sent-folder handling below still runs. A missing local message only removes its outbox
        // state.
        suspend fun sendMessage(
            user: User,
            remoteStore: RemoteStore,
            send: BEOperationSend,
            context: Context,
            block: (SyncResult, Long) -> Unit,
        ) {
            val message = messageRepositoryProvider.get().getMessageFromId(send.messageId)
            if (message == null) {
                AppLogger.i("SendMessage: Couldn't find local copy of message to send [ID: %d]", send.messageId)
                outboxStateRepository.delete(userId = user.id, messageId = send.messageId)
                return
            }
            outboxStateRepository.getOutboxState(user.id, send.messageId)?.let {
                // publish only if there is local state to update
                block.invoke(
                    SyncResult.Loading(folderRemoteId = send.messageId, userUuid = user.uuid),
                    send.id,
                )

                try {
                    // Parts are pushed before the MIME message is built, for both the API path and
                    // the RemoteStore path.
                    messageSyncer.pushParts(message, user.uuid)
                    if (user.isIOLAccount) {
                        val mime = message.toMimeMessage()
                        // retry = false allows exactly one resend after a login refresh on a 401.
                        sendHTTPMessage(mime, user, false)
                    } else {
                        remoteStore.sendMessage(message.toMimeMessage())
                    }
                    delay(100L)
                    block.invoke(
                        SyncResult.Success(send.id, user.uuid),
                        send.id,
                    )
                } catch (e: Exception) {
                    block.invoke(
                        SyncResult.Error(send.id, e, user.uuid),
                        send.id,
                    )

                    // Rethrowing skips both the outbox state delete and the sent-folder handling,
                    // so the outbox state row remains.
                    throw e
                }
                // The outbox state is removed only after a send that did not throw.
                outboxStateRepository.delete(user.id, send.messageId)
            }

            // a whitelisted SMTP host (exact name, or "*" followed by a suffix) means the local copy is
            // dropped and the sent folder is synced instead of appending the message to it
            var isAppendWhitelisted = false
            val smtpAppendWhitelist = ConfigImpl.getSmtpAppendWhitelist(context)
            smtpAppendWhitelist?.forEach { host ->
                if (host.startsWith('*')) {
                    // The leading '*' is dropped and the rest is matched as a case-sensitive
                    // suffix, so the entry "*xyz" matches outHost "abcxyz". An entry without '*'
                    // must equal outHost exactly.
                    if (user.outHost.endsWith(host.drop(1), false)) {
                        isAppendWhitelisted = true
                    }
                } else if (host == user.outHost) {
                    isAppendWhitelisted = true
                }
            }

            // Without a sent folder the method returns here, so neither the local filing nor the
            // outbox unread-count refresh happens.
            val sentFolder = folderRepository.getFolderByType(user.uuid, FolderType.SENT) ?: return
            if (isAppendWhitelisted) {
                // For whitelisted hosts the local copy and its attachment files are deleted, and a
                // pull-to-refresh sync of the sent folder is queued instead of an append.
                messageRepositoryProvider.get().deleteMessageFromId(message.id)
                message.rootMessagePartId?.let { deleteAttachmentFiles(it, message.userUuid) }
                val sync =
                    BEOperationSync(
                        sentFolder.id,
                        sentFolder.type,
                        null,
                        SyncType.PULL_TO_REFRESH.ordinal,
                        user.isIOLAccount,
                        -1L,
                        false,
                        false,
                        false,
                        null,
                    )
                queuePendingCommand(user, sync)
            } else if (message.folderId != sentFolder.id) {
                message.folderId = sentFolder.id
                messageRepositoryProvider.get().update(message)
                queuePendingCommand(user, BEOperationAppend(sentFolder.id, message.id))
            }

            // Refreshes the outbox folder's unread count, if the user has an outbox folder.
            folderRepository.getFolderByType(user.uuid, FolderType.OUTBOX)?.let { outbox ->
                folderRepository.updateUnreadCount(outbox.id, outbox.type)
            }
        }

        /**
         * Sends a read receipt: through [IOLApiRepository.sendReadReceipt] for IOL accounts,
         * through the [RemoteStore] for all other accounts.
         */
        suspend fun sendReadReceiptBE(
            user: User,
            remoteStore: RemoteStore,
            receipt: BEOperationSendReadReceipt,
        ) {
            // The receipt is rebuilt as a plain-text message and sent through the RemoteStore. It
            // is addressed to the first address parsed from the first 'to' entry, marked as a read
            // receipt and given an identity built from the user's email.
            if (!user.isIOLAccount) {
                val newMessage =
                    MessageBuilder
                        .create()
                        .apply {
                            subject = receipt.messageBody.mail.subject
                            setTo(
                                listOf(
                                    Address.parse(
                                        receipt.messageBody.mail.to
                                            ?.get(0),
                                    )[0],
                                ),
                            )
                            sentDate = Date()
                            hideTimeZone = false
                            messageFormat = MessageFormat.TEXT
                            quotedTextMode = QuotedTextMode.SHOW
                            quotedText = String()
                            text = receipt.messageBody.mail.plainText
                            inReplyTo = null
                            receivedDate = Date()
                            importance = "normal"
                            attachments = emptyList()
                            isReadReceipt = true
                            priority = "3"
                            identity = IOLIdentity(user.email)
                        }
                val message = newMessage.build()
                remoteStore.sendMessage(message)
            } else {
                // The same TokenHelper values as in sendHTTPMessage authorize the receipt request.
                val authorization: String = TokenHelper.bearerAuthorization(user)
                val clientPayload: String = TokenHelper.buildAuthPayload(user)
                val providerName: String = TokenHelper.providerName(user)
                val response =
                    apiRepository.sendReadReceipt(
                        authorization,
                        clientPayload,
                        providerName,
                        receipt.messageBody,
                    )
                // A 200 returns; every other outcome throws a MessagingException, including both
                // 401 paths, so there is no resend here.
                when (response) {
                    is Result.Success -> {
                        if (response.data.code() == 200) {
                            return
                        } else if (response.data.code() == 401) {
                            // A refreshed login throws "Logincheck refreshed"; a failed one "Logincheck failed".
                            runWithLogin(user) {
                                throw MessagingException("Logincheck refreshed")
                            }
                            throw MessagingException("Logincheck failed")
                        } else {
                            AppLogger.logError("SendReadReceipt: Failed to send message, API response: ${response.data.message()}")
                            throw MessagingException(response.data.message())
                        }
                    }
                    is Result.Error -> {
                        AppLogger.logException("SendReadReceipt: Failed to send message", response.exception)
                        throw MessagingException(response.exception)
                    }
                }
            }
        }

        // Works like uploadMessageIfLocal but appends without first looking for an earlier remote
        // copy flagged by X_REMOTE_COPY_STARTED. block runs unless the message is missing.
        suspend fun uploadMessageForRetry(
            user: User,
            remoteStore: RemoteStore,
            remoteFolderServerId: FolderServerId,
            localMessageId: Long,
            block: suspend () -> Unit,
        ) {
            val message = messageRepositoryProvider.get().getMessageFromId(localMessageId)
            if (message == null) {
                AppLogger.i("UploadMessage: Couldn't find local copy of message to upload [ID: %d]", localMessageId)
                return
            }
            if (!message.isOnlyLocal) {
                AppLogger.e(
                    "UploadMessage: Message [ID: %d] to be uploaded already has a server ID set. Skipping upload.",
                    localMessageId,
                )
            } else {
                // Upload the message from DB
                uploadMessage(remoteStore, user, remoteFolderServerId, message, true)
            }
            return block.invoke()
        }

        // Appends message to the remote folder and records the server UID. The flag is written to
        // the local row before the append, so if the append is interrupted, the next
        // uploadMessageIfLocal call finds the flag and searches by Message-ID first. When no UID
        // comes back, the local message and its attachment files are deleted and a
        // MessagingException is thrown.
        suspend fun uploadMessage(
            remoteStore: RemoteStore,
            user: User,
            remoteFolderServerId: FolderServerId,
            message: IOLMessage,
            retry: Boolean,
        ) {
            if (retry) messageSyncer.pushParts(message, user.uuid)
            // mark message as upgoing and attempt upload
            val mime = message.toMimeMessage()
            // The flag is set on the local message and on the MIME message that is handed to the remote store.
            message.flags = IOLMessage.serializeFlags(IOLMessage.deserializeFlags(message.flags) + Flag.X_REMOTE_COPY_STARTED)
            messageRepositoryProvider.get().update(message)
            mime.setFlag(Flag.X_REMOTE_COPY_STARTED, true)
            // A non-null result is the UID as a string, parsed with toLong before it is stored.
            val serverId = remoteStore.getUid2(remoteFolderServerId.rawValue, mime)
            if (serverId != null) {
                messageRepositoryProvider.get().updateUid(message.id, serverId.toLong())
            } else {
                // we could not identify the message on the server
                // step 1 ensure mail does not persist locally
                messageRepositoryProvider.get().deleteMessageFromId(message.id)
                message.rootMessagePartId?.let { deleteAttachmentFiles(it, message.userUuid) }

                // step 2 notify failure.
                AppLogger.logError("UploadMessage: Failed to upload Message [ID: %d]", message.id)
                throw MessagingException(
                    "Failed to get a server ID for the uploaded message ${message.id}",
                )
            }
        }

        companion object {
            /**
             * Returns the bare address of each recipient of the given type, without display names;
             * a To header with two recipients yields a two-element array.
             */
            fun getRecipientAddresses(
                message: MimeMessage,
                recipientType: Message.RecipientType,
            ): Array<String> {
                return message.getRecipients(recipientType).map { it.address }.toTypedArray()
            }
        }
    }
