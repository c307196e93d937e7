/*
 * Converts parsed MIME messages to and from the database. A Message is flattened into MessageParts
 * rows plus a LocalMessage summary, and stored rows are relinked into a Part tree for display.
 * Saving walks the tree depth-first with an explicit stack, gives parts without one a dotted
 * server extra and gives each part a consecutive order. Small bodies are stored in the row and
 * larger ones in a per-part attachment file named after the row ID. Loading reads the root row and
 * then its descendants, calling attachPart on each in parent-first order with a map from row ID to
 * rebuilt Part. The class's coroutine scope runs the asynchronous loads and the blocking database
 * writes on the IO dispatcher.
 */
package it.iol.mail.backend.message

import android.content.Context

import app.html.HtmlSettings
import app.preview.AttachmentCounter
import app.preview.TextExtractor as PreviewTextExtractor
import app.preview.isInlineAttachment

import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Body
import com.melletix.k9.mail.BoundaryGenerator
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Multipart
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.filter.CountingOutputStream
import com.melletix.k9.mail.internet.BinaryTempFileBody
import com.melletix.k9.mail.internet.MimeBodyPart
import com.melletix.k9.mail.internet.MimeMultipart
import com.melletix.k9.mail.internet.MimeUtility
import com.melletix.k9.mail.internet.SizeAware
import com.melletix.k9.mail.internet.TextBody
import com.melletix.k9.mail.message.MessageHeaderParser
import com.melletix.k9.mailstore.BinaryMemoryBody

import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.DatabasePreviewType
import it.iol.mail.backend.mailstore.FileBackedBody
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.backend.message.extractors.AttachmentInfoExtractor
import it.iol.mail.backend.message.extractors.MessagePreviewCreator
import it.iol.mail.backend.message.extractors.MessageViewInfoExtractor
import it.iol.mail.backend.message.extractors.TextPartFinder
import it.iol.mail.backend.message.html.DisplayHtml
import it.iol.mail.backend.message.html.HtmlProcessor
import it.iol.mail.backend.resources.CoreResourceProvider
import it.iol.mail.data.LocalBodyPart
import it.iol.mail.data.LocalMimeMessage
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageParts
import it.iol.mail.data.source.local.database.entities.Threads

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Stack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.apache.commons.io.IOUtils
import org.apache.james.mime4j.codec.Base64InputStream
import org.apache.james.mime4j.codec.DecodeMonitor
import org.apache.james.mime4j.codec.QuotedPrintableInputStream

import timber.log.Timber

/**
 * The rows of a stored part tree, parents before their children: the root row (whose root column
 * stays empty) and then the rows under it in their order.
 */
suspend fun MessageRepository.getMessagePartsByRoot(rootMessagePartId: Long): List<MessageParts> =
    listOfNotNull(getMessagePart(rootMessagePartId)) + getMessageParts(rootMessagePartId).orEmpty()

/**
 * Builds local messages and saves and loads their MIME parts.
 */
class MessageLoader(
    var messageRepository: MessageRepository,
    val attachmentInfoExtractor: AttachmentInfoExtractor,
    val resourceProvider: CoreResourceProvider,
    val htmlProcessor: HtmlProcessor,
    val context: Context,
) {
    // Supervisor scope on the IO dispatcher, so a failure in one launched load does not cancel the
    // others. loadMessageParts launches into it, and updateOrInsertMessagePart runs its database
    // work in its context.
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Shared by buildLocalMessageExtended, refreshLocalMessage and updateAttachmentCounts, which
    // count all attachments and the non-inline ones from its result.
    val attachmentCounter = AttachmentCounter()
    // Produces the preview text and preview type stored by buildLocalMessageExtended and
    // refreshLocalMessage.
    val messagePreviewCreator = MessagePreviewCreator(TextPartFinder(), PreviewTextExtractor())

    /**
     * Builds a [LocalMessage] for [message], saving its parts first when no root part ID is given.
     *
     * @param message The [Message] instance to build the [LocalMessage] instance with.
     * @param folderId The ID of the folder from which the message was loaded.
     * @param accountUuid The UUID of the account to which the message belongs.
     * @param isLocal Indicates whether the message is local or not.
     * @param status The status stored with the message.
     * @param rootMessagePartId The ID of the root part of the message, or -1 if its parts are not saved yet.
     * @param size The size of the message, or -1 to use the size of [message].
     * @param shouldAssignError Indicates whether the parts should be saved when [rootMessagePartId] is -1.
     * @param showOnlyOneAttachment When set, the total attachment count is -1 and the other count starts at -1.
     * @param isPartiallyDownloaded Indicates whether the message is partially downloaded.
     *
     * @return The built [LocalMessage].
     */
    @Suppress("LongParameterList")
    fun buildLocalMessageExtended(
        message: Message,
        folderId: Long,
        accountUuid: String,
        isLocal: Boolean,
        status: String?,
        rootMessagePartId: Long = -1L,
        size: Long = -1L,
        shouldAssignError: Boolean = true,
        showOnlyOneAttachment: Boolean = false,
        isPartiallyDownloaded: Boolean = false,
    ): LocalMessage {
        // The preview falls back to an empty string when no preview text is available; the preview
        // type is stored either way.
        val result = messagePreviewCreator.createPreview(message)
        val preview = if (result.isPreviewTextAvailable) result.previewText else ""
        // Parts are saved, and the new root row ID is used, only for -1 with shouldAssignError
        // set; with it unset, -1 is stored as the part ID.
        val messagePartId = if (rootMessagePartId == -1L && shouldAssignError) {
            saveMessageParts(message, accountUuid)
        } else {
            rootMessagePartId
        }

        val attachmentCalculator = attachmentCounter.getAttachments(message)
        // Example: three attachments, one of them inline, give totalAttachments 3 and
        // attachmentCount 2; with showOnlyOneAttachment they give -1 and -1 + 2 = 1.
        val totalAttachments = if (showOnlyOneAttachment) -1 else attachmentCalculator.size
        var attachmentCount = if (showOnlyOneAttachment) -1 else 0
        attachmentCalculator.forEach {
            if (!it.isInlineAttachment) attachmentCount++
        }
        // Keeps the text between the angle brackets of Disposition-Notification-To; a value
        // without them is kept whole, because substringAfter returns the input when the delimiter
        // is missing. A missing header gives null and no receipt requirement.
        val receiptNotificationTo = message.getDispositionNotificationTo()?.substringAfter("<")?.substringBefore(">")
        // The date is the internal date for freshly saved parts; otherwise it is the internal date
        // with the sent date as fallback. hasPriority is true for an Importance header equal to
        // high ignoring case, or an X-Priority starting with 1 or 2. A missing UID becomes -99, a
        // size of -1 takes the message's own size, and absent References or In-Reply-To headers
        // become empty strings.
        return LocalMessage(
            folderId,
            message.getUid()?.toLong() ?: -99L,
            message.getMessageId(),
            message.getSubject(),
            if (rootMessagePartId == -1L) message.getInternalDate() else message.getInternalDate() ?: message.getSentDate(),
            LocalMessage.serializeFlags(message.getFlags()),
            false,
            message.isSet(Flag.SEEN),
            message.isSet(Flag.FLAGGED),
            message.isSet(Flag.ANSWERED),
            message.isSet(Flag.FORWARDED),
            message.isSet(Flag.DELETED),
            sender = formatAddresses(message.getFrom()),
            senderList = Address.a(message.getFrom()),
            toList = Address.a(message.getRecipients(Message.RecipientType.TO)),
            ccList = Address.a(message.getRecipients(Message.RecipientType.CC)),
            bccList = Address.a(message.getRecipients(Message.RecipientType.BCC)),
            replyToList = Address.a(message.getReplyTo()),
            header = getHeaderBytes(message),
            totalAttachments,
            attachmentCount,
            myMimeType = message.getMimeType(),
            preview = preview,
            messagePartId,
            previewType = DatabasePreviewType.fromPreviewType(result.previewType).databaseValue,
            importance = FolderTypeConverter.getImportanceHeader(message),
            xPriority = FolderTypeConverter.getPriorityHeader(message),
            hasPriority = FolderTypeConverter.getImportanceHeader(message).equals("high", ignoreCase = true) ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("1") ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("1 (Highest)") ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("2 (High)") ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("2"),
            userUuid = accountUuid,
            isLocal,
            hasAttachment = attachmentCount > 0,
            smartboxTag = status,
            isDispositionNotificationRequired = receiptNotificationTo != null,
            receiptNotificationTo,
            messageSize = if (size == -1L) message.getSize() else size,
            myReferences = message.getHeader("References").firstOrNull() ?: "",
            myInReplyTo = message.getHeader("In-Reply-To").firstOrNull() ?: "",
            bodyDownloadType = if (isPartiallyDownloaded) LocalMessage.DownloadSizeType.DOWNLOAD_PARTIAL else LocalMessage.DownloadSizeType.NONE,
        )
    }

    // Builds a thread row; currentUid must be a decimal number, because toLong throws
    // NumberFormatException otherwise.
    fun createThreads(
        messageId: Long,
        currentUid: String,
        folderId: Long,
        smartboxTag: String?,
        rootId: Long?,
        date: Date?,
        refs: String,
    ): Threads {
        return Threads(
            messageId,
            currentUid.toLong(),
            folderId,
            smartboxTag,
            rootId,
            date,
            refs,
        )
    }

    /**
     * Builds a LocalMessage without saving its parts.
     *
     * @param message The [Message] instance to build the [LocalMessage] instance with.
     * @param folderId The ID of the folder from which the message was loaded.
     * @param accountUuid The UUID of the account to which the message belongs.
     * @param hasPriority The priority of the message, or null to read it from the Importance header.
     * @param threadCount The number of messages in the thread. Defaults to 0.
     *
     * @return The built [LocalMessage].
     */
    @Suppress("LongParameterList")
    fun buildLocalMessage(
        message: Message,
        folderId: Long,
        accountUuid: String,
        hasPriority: Boolean? = null,
        threadCount: Int = 0,
    ): LocalMessage {
        val receiptNotificationTo = message.getDispositionNotificationTo()?.substringAfter("<")?.substringBefore(">")
        // Summary only: attachment counts are -1, the part ID is -1 and the preview is empty with
        // type NONE. A given hasPriority replaces the Importance check, but an X-Priority starting
        // with 1 or 2 still makes it true. threadCount is kept in unused_1.
        val local = LocalMessage(
            folderId,
            message.getUid()?.toLong() ?: -99L,
            message.getMessageId(),
            message.getSubject(),
            message.getInternalDate(),
            LocalMessage.serializeFlags(message.getFlags()),
            false,
            message.isSet(Flag.SEEN),
            message.isSet(Flag.FLAGGED),
            message.isSet(Flag.ANSWERED),
            message.isSet(Flag.FORWARDED),
            message.isSet(Flag.DELETED),
            sender = formatAddresses(message.getFrom()),
            senderList = Address.a(message.getFrom()),
            toList = Address.a(message.getRecipients(Message.RecipientType.TO)),
            ccList = Address.a(message.getRecipients(Message.RecipientType.CC)),
            bccList = Address.a(message.getRecipients(Message.RecipientType.BCC)),
            replyToList = Address.a(message.getReplyTo()),
            header = getHeaderBytes(message),
            -1,
            -1,
            myMimeType = message.getMimeType(),
            preview = "",
            -1L,
            previewType = DatabasePreviewType.NONE.databaseValue,
            importance = FolderTypeConverter.getImportanceHeader(message),
            xPriority = FolderTypeConverter.getPriorityHeader(message),
            hasPriority = (hasPriority ?: FolderTypeConverter.getImportanceHeader(message).equals("high", ignoreCase = true)) ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("1") ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("1 (Highest)") ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("2 (High)") ||
                FolderTypeConverter.getPriorityHeader(message).startsWith("2"),
            accountUuid,
            false,
            false,
            smartboxTag = "",
            isDispositionNotificationRequired = receiptNotificationTo != null,
            receiptNotificationTo,
            messageSize = message.getSize(),
            myReferences = message.getHeader("References").firstOrNull() ?: "",
            myInReplyTo = message.getHeader("In-Reply-To").firstOrNull() ?: "",
            unused_1 = threadCount,
        )
        return local
    }

    /**
     * Wraps [rawInputStream] in a decoder for the given transfer [encoding]. Closing the returned
     * stream also closes [rawInputStream].
     */
    private fun getDecodingInputStream(rawInputStream: InputStream, encoding: String): InputStream {
        // Encodings are matched exactly and in lowercase, which writeBodyToDisk provides; any
        // other value, such as 7bit, 8bit or binary, is returned undecoded.
        return if ("base64" == encoding) {
            object : Base64InputStream(rawInputStream, DecodeMonitor.SILENT) {
                override fun close() {
                    super.close()
                    rawInputStream.close()
                }
            }
        } else if ("quoted-printable" == encoding) {
            object : QuotedPrintableInputStream(rawInputStream, DecodeMonitor.SILENT) {
                override fun close() {
                    super.close()
                    rawInputStream.close()
                }
            }
        } else {
            rawInputStream
        }
    }

    /**
     * Counts the number of bytes decoded from the given input stream.
     *
     * @param rawInputStream The input stream to count the decoded bytes from.
     * @param encoding The transfer encoding of the input stream.
     * @param fallbackValue The value returned when reading fails.
     *
     * @return The number of bytes decoded, or [fallbackValue] on an I/O error.
     */
    fun countDecodedBytes(rawInputStream: InputStream, encoding: String, fallbackValue: Long): Long {
        // Copies the decoded stream into a counting sink, so the decoded bytes are counted but not
        // kept. For example, 8 base64 characters ending in one padding character count as 5 bytes.
        // On a read error the fallback stays, and errors while closing, which also closes
        // rawInputStream, are ignored.
        var decodedBytes = fallbackValue
        val decodingInputStream = getDecodingInputStream(rawInputStream, encoding)
        try {
            val countingOutputStream = CountingOutputStream()
            try {
                IOUtils.copy(decodingInputStream, countingOutputStream)
                decodedBytes = countingOutputStream.count
            } catch (e: IOException) {
                // Keep the fallback value on I/O errors.
            }
        } finally {
            try {
                decodingInputStream.close()
            } catch (e: IOException) {
                // Ignored
            }
        }
        return decodedBytes
    }

    /**
     * Assigns a server extra to each direct child of [part] that has none.
     *
     * A child of a multipart gets its position among its siblings, starting from 1; an attached
     * message gets 1. The value is prefixed with [ipoteticServerExtra] and a dot, unless it is
     * `null`, which means that [part] is the root.
     *
     * @param part the part whose children get a server extra
     * @param ipoteticServerExtra server extra of [part], or `null` for the root part
     */
    fun assignServerExtras(part: Part, ipoteticServerExtra: String?) {
        val body = part.getBody()
        if (body is Multipart) {
            var partNr = body.getCount()
            // Walks the children from last to first; each number depends only on the index, so the
            // direction does not change the result.
            for (i in partNr - 1 downTo 0) {
                val subpart = body.getBodyPart(i)
                if (subpart.getServerExtra() == null) {
                    val partNumberInString = (i + 1).toString()
                    // Example: the root's two children get 1 and 2; called again with 2 for that
                    // child, its three children get 2.1, 2.2 and 2.3. A part that already has a
                    // server extra keeps it.
                    if (ipoteticServerExtra == null) {
                        subpart.setServerExtra(partNumberInString)
                    } else {
                        subpart.setServerExtra("$ipoteticServerExtra.$partNumberInString")
                    }
                }
            }
        } else if (body is Message) {
            // A message/rfc822 body counts as a single child, so under 2.3 it gets 2.3.1.
            if (body.getServerExtra() == null) {
                if (ipoteticServerExtra == null) {
                    body.setServerExtra("1")
                } else {
                    body.setServerExtra("$ipoteticServerExtra.1")
                }
            }
        }
    }

    // Raw header block as the part writes it; attachPart reparses these bytes with
    // MessageHeaderParser when it rebuilds the tree.
    fun getHeaderBytes(part: Part): ByteArray {
        val stream = ByteArrayOutputStream()
        part.writeHeaderTo(stream)
        return stream.toByteArray()
    }

    fun writeBodyToDisk(messageParts: MessageParts, part: Part, body: Body): File? {
        messageParts.displayName = attachmentInfoExtractor.extractAttachmentInfo(part).displayName
        // Takes the first Content-Transfer-Encoding value, lowercased with Locale.US so that
        // getDecodingInputStream matches it; 7bit when the header is missing.
        val contentTransferEncoding: String = part
            .getHeader("Content-Transfer-Encoding")
            .takeIf { it.isNotEmpty() }?.get(0)?.lowercase(Locale.US) ?: "7bit"

        // A body without a known size throws IllegalStateException here, which
        // updateOrInsertMessagePart and updateOrInsertInnerMessagePart pass on.
        if (body !is SizeAware) {
            throw IllegalStateException("Body needs to implement SizeAware")
        }
        val fileSize = body.getSize()
        var file: File? = null
        // Only bodies strictly larger than 16384 bytes go to a file; a body of exactly 16384 bytes
        // still stays in the row.
        if (fileSize > DEFAULT_ATTACHMENT_MEMORY_THRESHOLD) {
            Timber.d("*----------- writeBodyToDiskIfNecessary")
            Timber.d("*-------------- fileSize: $fileSize --- max $DEFAULT_ATTACHMENT_MEMORY_THRESHOLD")
            // Location 2 makes attachPart read the body back from the attachment file named after
            // the row ID.
            messageParts.dataLocation = 2
            // A temp-file body hands over its own file; any other body is written to a new temp
            // file. The caller moves the file once the row ID is known.
            file = if (body is BinaryTempFileBody) {
                body.file
            } else {
                File.createTempFile("body", null, BinaryTempFileBody.getTempDirectory()).also { tempFile ->
                    tempFile.outputStream().use { body.writeTo(it) }
                }
            }
            val decodedBytes = if (file != null) {
                file.inputStream().use { inputStream ->
                    countDecodedBytes(inputStream, contentTransferEncoding, fileSize)
                }
            } else {
                0L
            }
            // Decoded size of the file contents, or the encoded file size if reading fails.
            messageParts.decodedBodySize = decodedBytes
        } else {
            val byteArrayOutputStream = ByteArrayOutputStream()
            body.writeTo(byteArrayOutputStream)
            val bytes: ByteArray = byteArrayOutputStream.toByteArray()
            // The stored bytes are still transfer-encoded, and decodedBodySize holds the decoded
            // length; e.g. 1000 base64 characters without line breaks give 750.
            messageParts.data = bytes
            messageParts.decodedBodySize = countDecodedBytes(bytes.inputStream(), contentTransferEncoding, bytes.size.toLong())
            messageParts.dataLocation = 1
        }
        // Kept so attachPart can rebuild the body with the same encoding.
        messageParts.encoding = contentTransferEncoding
        messageParts.contentId = part.getContentId()
        // Null for bodies stored in the row.
        return file
    }

    // Links one stored row into the tree rooted at message. Rows must come parents first, starting
    // with the row whose ID equals message.messagePartId; that row maps to message itself, and its
    // headers are not reparsed.
    fun attachPart(
        message: LocalMessage,
        accountUuid: String,
        messageFromDatabase: MutableMap<Long, Part>,
        part: MessageParts,
        sourceMessage: Message? = null,
    ) {
        var childPart: Part = message
        if (part.id != message.messagePartId) {
            // The parent must have been attached by an earlier call; otherwise this throws
            // IllegalStateException.
            val parent = messageFromDatabase[part.parent] ?: error("Parent part not found")
            val parentMimeType = parent.getMimeType()
            when {
                // The parent's body is the MimeMultipart that attachPart set when it attached the
                // parent, so the new part is appended as the next child, in row order.
                MimeUtility.isMultipart(parentMimeType) -> {
                    val localBodyPart = LocalBodyPart(accountUuid, message, part.id, part.decodedBodySize ?: 0L)
                    childPart = localBodyPart
                    (parent.getBody() as Multipart).addBodyPart(localBodyPart)
                }
                // Under a message/rfc822 parent, the row becomes the parent's body as a nested
                // message.
                MimeUtility.isMessage(parentMimeType) -> {
                    val localMimePart = LocalMimeMessage(accountUuid, message, part.id)
                    parent.setBody(localMimePart)
                    childPart = localMimePart
                }
                else -> error("Parent is neither a multipart nor a message")
            }
            MessageHeaderParser.parse(childPart, ByteArrayInputStream(part.header))
        }
        // Registered before its body is set, so later rows can find it as their parent.
        messageFromDatabase[part.id] = childPart
        childPart.setServerExtra(part.serverExtra)
        // A multipart is rebuilt empty with its stored boundary, preamble and epilogue; later rows
        // add its children.
        if (MimeUtility.isMultipart(part.mimeType)) {
            val multipart = MimeMultipart(part.mimeType, part.boundary)
            childPart.setBody(multipart)
            multipart.preamble = part.preamble
            multipart.epilogue = part.epilogue
        } else {
            // Location 1 reads the body from the row data and location 2 from the attachment file;
            // a missing file, or any other location, leaves the part without a body.
            when (part.dataLocation) {
                1 -> childPart.setBody(BinaryMemoryBody(part.data, part.encoding))
                2 -> {
                    val file = Utility.getAttachmentFile(context, accountUuid, part.id.toString())
                    if (file.exists()) {
                        childPart.setBody(FileBackedBody(file, part.encoding))
                    }
                }
            }
        }
    }

    // Pushes children from last to first so the first child pops first, which gives depth-first
    // pre-order. Example: a root [A, B] where A holds [A1] is saved as root, A, A1, B with orders
    // 0 to 3.
    fun Stack<PartContainer>.pushChildParts(part: Part, parentMessageId: Long) {
        val body = part.getBody()
        if (body is Multipart) {
            for (i in body.getCount() - 1 downTo 0) {
                val childPart = body.getBodyPart(i)
                push(PartContainer(parentMessageId, childPart))
            }
        } else if (body is Message) {
            push(PartContainer(parentMessageId, body))
        }
    }

    /**
     * Updates the stored part of [message] that has the same server extra as [localPart].
     *
     * @param message  The [LocalMessage] instance the part belongs to.
     * @param localPart  The [Part] instance whose data is stored.
     */
    suspend fun addPartToMessage(message: LocalMessage, localPart: Part) {
        // Finds the row under the message root that has the same server extra and overwrites it in
        // place, keeping its ID; without a match nothing is stored.
        val parts = messageRepository.getMessagePartId(message.messagePartId, localPart.getServerExtra())
        if (parts != null) {
            updateOrInsertMessagePart(message.userUuid.orEmpty(), parts, localPart, parts.id)
        }
    }

    /**
     * Loads the message parts.
     *
     * @param context  The [Context] instance to use for loading the message.
     * @param message  The [LocalMessage] instance to load.
     * @param accountUuid  The UUID of the account to use for loading the message.
     * @param callbacks  The [MessageLoaderCallbacks] instance to use for notifying the result.
     */
    fun loadMessageParts(
        context: Context,
        message: LocalMessage,
        accountUuid: String,
        callbacks: MessageLoaderCallbacks,
    ) {
        // Returns at once; the load runs in the IO scope, and the callbacks are called from that
        // coroutine. onLoadFailed is used only when the rows cannot be read, and onDecodeFailed
        // when rendering throws.
        coroutineScope.launch {
            val messageParts = try {
                messageRepository.getMessagePartsByRoot(message.messagePartId)
            } catch (e: Exception) {
                null
            }
            if (messageParts != null) {
                try {
                    val messageFromDatabase: MutableMap<Long, Part> = HashMap()
                    messageParts.forEach { part ->
                        attachPart(message, accountUuid, messageFromDatabase, part)
                    }
                } catch (e: Exception) {
                    // Go on with the parts attached so far.
                }
                try {
                    val messageViewInfoExtractor = MessageViewInfoExtractor(
                        attachmentInfoExtractor,
                        htmlProcessor,
                        resourceProvider,
                    )
                    val displayHtml = DisplayHtml(HtmlSettings.fromContext(context))
                    val messageViewInfo = messageViewInfoExtractor.extractMessageForView(message, displayHtml)
                    callbacks.onLoaded(messageViewInfo)
                } catch (e: Exception) {
                    Timber.e(e, "*-------Error while decoding message")
                    // Placeholder view with an empty text/plain body and the message subject,
                    // passed to onDecodeFailed.
                    val messageViewInfo = try {
                        MessageViewInfo(
                            message,
                            null,
                            true,
                            MimeBodyPart(TextBody(""), "text/plain"),
                            message.subject,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                        )
                    } catch (e2: MessagingException) {
                        throw AssertionError(e2)
                    }
                    callbacks.onDecodeFailed(messageViewInfo, e)
                }
            } else {
                callbacks.onLoadFailed(
                    message,
                    NotFoundException("message parts not found")
                )
            }
        }
    }

    /**
     * Loads all stored parts of [message] into it.
     */
    suspend fun loadMessagePartsBE(message: LocalMessage, accountUuid: String) {
        // Unlike loadMessageParts, this lets errors from reading or attaching propagate to the
        // caller.
        val messageParts = messageRepository.getMessagePartsByRoot(message.messagePartId)
        run {
            val messageFromDatabase: MutableMap<Long, Part> = HashMap()
            messageParts.forEach { part ->
                attachPart(message, accountUuid, messageFromDatabase, part)
            }
        }
    }

    /**
     * Fills the attachment fields of a [MessageParts] instance for a [part] that has no body.
     *
     * @param part the [Part] instance to extract attachment information from.
     */
    fun fillAttachmentInfo(messageParts: MessageParts, part: Part) {
        // Location 0 stores no body, so attachPart sets none; the size comes from the attachment
        // info.
        val attachmentInfo = attachmentInfoExtractor.extractAttachmentInfo(part)
        messageParts.displayName = attachmentInfo.displayName
        messageParts.dataLocation = 0
        messageParts.decodedBodySize = attachmentInfo.size

        if (MimeUtility.isMultipart(part.getMimeType())) {
            // A multipart without a body has no boundary to copy, so a new one is generated.
            messageParts.boundary = BoundaryGenerator.getInstance().generateBoundary()
        }
    }

    fun moveTemporaryFile(tempFile: File, userUuid: String, messagePartId: String) {
        Timber.d("*------ moveTemporaryFile: $tempFile $messagePartId")
        val attachmentFile = Utility.getAttachmentFile(context, userUuid, messagePartId)
        // An existing attachment file is replaced; if it cannot be deleted, the move fails with
        // IOException.
        if (attachmentFile.exists() && !attachmentFile.delete()) {
            throw IOException("Unable to delete file: ${attachmentFile.absolutePath}")
        }
        // Renaming can fail, for example across file systems; the data is then copied in 1024-byte
        // chunks and the source file is deleted.
        if (!tempFile.renameTo(attachmentFile)) {
            // Copy the data when the file can't be renamed
            val fileInputStream = FileInputStream(tempFile)
            val fileOutputStream = try {
                FileOutputStream(attachmentFile)
            } catch (e: Exception) {
                IOUtils.closeQuietly(fileInputStream)
                throw e
            }
            try {
                val buffer = ByteArray(1024)
                var read = 0
                while (fileInputStream.read(buffer).also { read = it } > 0) {
                    fileOutputStream.write(buffer, 0, read)
                }
                // Closed explicitly so that a failing final write throws; the quiet close in
                // finally then has nothing left to do.
                fileOutputStream.close()
            } finally {
                IOUtils.closeQuietly(fileInputStream)
                IOUtils.closeQuietly(fileOutputStream)
            }
            // A leftover source file is only logged, because the copy has already completed.
            if (!tempFile.delete()) {
                Timber.e("Unable to delete source file after copying to destination!")
            }
        }
    }

    fun setMultipartInfo(messageParts: MessageParts, multipart: Multipart) {
        // Location 3 stores no body; the boundary, preamble and epilogue let attachPart rebuild
        // the MimeMultipart.
        messageParts.dataLocation = 3
        messageParts.preamble = multipart.getPreamble()
        messageParts.epilogue = multipart.getEpilogue()
        messageParts.boundary = multipart.getBoundary()
    }

    fun formatAddresses(addresses: Array<Address>?): String {
        if (addresses == null) return ""

        val sb = StringBuilder()
        // Each address adds its display name, with double quotes escaped by a backslash, or its
        // bare address when it has no name. Entries are joined with a comma followed by a NUL
        // character, and null input gives an empty string.
        for ((i, address) in addresses.withIndex()) {
            val displayName = address.personal
            if (displayName != null) {
                val encodedName = Regex("\"").replace(displayName, "\\\"")
                sb.append(encodedName)
            } else {
                sb.append(address.address)
            }
            if (i < addresses.size - 1) {
                sb.append(",\u0000")
            }
        }
        return sb.toString()
    }

    // A part waiting to be saved, together with the row ID of its parent; the top part in
    // saveMessageParts uses parent -1.
    class PartContainer(val parent: Long, val part: Part)

    suspend fun saveInnerMessagePart(
        partContainer: PartContainer,
        rootMessagePartId: Long,
        order: Int,
        accountUuid: String,
    ): MessageParts {
        // Reuse the part already stored at this position, if any
        val existingPart = messageRepository.getMessagePart(rootMessagePartId, order)
        if (existingPart != null) return existingPart

        /**
         * New row under rootMessagePartId at position order; updateOrInsertInnerMessagePart fills
         * in the MIME type, header and body fields and then inserts it.
         */
        val part = partContainer.part
        val localPart = MessageParts().apply {
            this.root = rootMessagePartId
            this.parent = partContainer.parent
            this.seq = order
            this.serverExtra = part.getServerExtra()
        }

        return updateOrInsertInnerMessagePart(localPart, part, accountUuid)
    }

    suspend fun saveInnerMessageParts(
        message: Message,
        parentOrder: Int,
        parentId: Long,
        rootMessagePartId: Long,
        accountUuid: String,
    ): List<MessageParts> {
        val partsList: MutableList<MessageParts> = mutableListOf()
        // Numbers the parts from the inner message down, as though it were a root.
        assignServerExtras(message, null)
        val partContainer = PartContainer(parentId, message)
        // The inner message takes parentOrder and its descendants follow consecutively; e.g.
        // parentOrder 8 with two leaf children gives 8, 9 and 10.
        var order = parentOrder
        val saveInnerMessagePart = saveInnerMessagePart(partContainer, rootMessagePartId, order, accountUuid)
        partsList.add(saveInnerMessagePart)
        val stack = Stack<PartContainer>()
        // Children point at the saved row's ID, which is the existing row's ID when a row was
        // reused.
        stack.pushChildParts(message, saveInnerMessagePart.id)
        order += 1
        while (!stack.isEmpty()) {
            val container = stack.pop()
            val containerPart = container.part
            // The popped part's own server extra prefixes its children's, so the numbering goes
            // one level deeper per step.
            assignServerExtras(containerPart, containerPart.getServerExtra())
            val parts = saveInnerMessagePart(container, rootMessagePartId, order, accountUuid)
            partsList.add(parts)
            order++
            stack.pushChildParts(container.part, parts.id)
        }
        return partsList
    }

    fun createAndSavePart(partContainer: PartContainer, rootMessagePartId: Long, order: Int, accountUuid: String): Long {
        val part = partContainer.part
        val localPart = MessageParts()
        // The top row from saveMessageParts, passed -1, gets no root; every other row points at
        // the top row's ID.
        if (rootMessagePartId != -1L) {
            localPart.root = rootMessagePartId
        }
        localPart.parent = partContainer.parent
        localPart.seq = order
        localPart.serverExtra = part.getServerExtra()

        return updateOrInsertMessagePart(accountUuid, localPart, part, -1L)
    }

    fun saveMessageParts(message: Message, accountUuid: String): Long {
        assignServerExtras(message, null)
        // The top row gets parent -1 and order 0; its ID is the root for all other rows and is
        // returned as the message's part ID.
        var partId = createAndSavePart(PartContainer(-1, message), -1, 0, accountUuid)
        val stack = Stack<PartContainer>()
        stack.pushChildParts(message, partId)
        // Descendants take orders 1, 2, 3 and so on, in pre-order.
        var order = 0
        order++
        while (!stack.isEmpty()) {
            val partContainer = stack.pop()
            val containerPart = partContainer.part
            assignServerExtras(containerPart, containerPart.getServerExtra())
            val id = createAndSavePart(partContainer, partId, order, accountUuid)
            order++
            stack.pushChildParts(partContainer.part, id)
        }
        return partId
    }

    suspend fun updateOrInsertInnerMessagePart(messageParts: MessageParts, part: Part, accountUuid: String): MessageParts {
        // Fills the row from the part, always inserts a new row and returns the row with its new
        // ID; the kind of body decides the data location.
        messageParts.mimeType = part.getMimeType()
        messageParts.header = getHeaderBytes(part)
        messageParts.type = 0

        var tempFile: File? = null

        // A multipart gives location 3 with its boundary, a missing body goes through
        // fillAttachmentInfo with location 0, a nested message gives 3, and any other body is
        // stored by writeBodyToDisk.
        when (val body = part.getBody()) {
            is Multipart -> setMultipartInfo(messageParts, body)

            null -> fillAttachmentInfo(messageParts, part)

            is Message -> {
                // It's a message/rfc822 attachment.
                messageParts.dataLocation = 3
            }
            else -> {
                tempFile = writeBodyToDisk(messageParts, part, body)
            }
        }

        // The row ID names the attachment file, so the temp file can only be moved after the
        // insert.
        val id = messageRepository.insertPart(messageParts)
        tempFile?.let { moveTemporaryFile(it, accountUuid, id.toString()) }

        messageParts.id = id

        return messageParts
    }

    // Fills the row as updateOrInsertInnerMessagePart does, but without suspending: an
    // existingMessagePartId of -1 inserts a new row, and any other value updates that row. Returns
    // the row ID.
    fun updateOrInsertMessagePart(userUuid: String, messageParts: MessageParts, part: Part, existingMessagePartId: Long): Long {
        messageParts.mimeType = part.getMimeType()
        messageParts.header = getHeaderBytes(part)
        messageParts.type = 0
        var tempFile: File? = null
        when (val body: Body? = part.getBody()) {
            is Multipart -> setMultipartInfo(messageParts, body)

            null -> fillAttachmentInfo(messageParts, part)

            is Message -> {
                // It's a message/rfc822 attachment.
                messageParts.dataLocation = 3
            }
            else -> {
                tempFile = writeBodyToDisk(messageParts, part, body)
            }
        }

        // Blocks the calling thread until the database write and the file move finish in the IO
        // scope's context.
        return runBlocking {
            withContext(coroutineScope.coroutineContext) {
                val id = if (existingMessagePartId != -1L) {
                    messageParts.id = existingMessagePartId
                    messageRepository.updateMessageParts(messageParts)
                    existingMessagePartId
                } else {
                    messageRepository.insertPart(messageParts)
                }
                tempFile?.let { moveTemporaryFile(it, userUuid, id.toString()) }
                id
            }
        }
    }

    /**
     * Refresh the LocalMessage locally.
     *
     * @param oldMessage The [LocalMessage] instance to refresh.
     * @param newMessage The [Message] instance to use for refreshing the [oldMessage].
     */
    fun refreshLocalMessage(oldMessage: LocalMessage, newMessage: Message) {
        // Set before the flags are serialized below, so the stored flags include it.
        newMessage.setFlag(Flag.X_DOWNLOADED_PARTIAL, true)

        val result = messagePreviewCreator.createPreview(newMessage)
        val preview = if (result.isPreviewTextAvailable) result.previewText else ""

        // Saves the new message's parts as a new set of rows and points oldMessage at the new
        // root. Only oldMessage's fields change here; its row is not written.
        val rootMessagePartId = saveMessageParts(newMessage, oldMessage.userUuid.orEmpty())
        val attachmentCalculator = attachmentCounter.getAttachments(newMessage)
        val totalAttachments = attachmentCalculator.size
        var attachmentCount = 0
        // Counted as in buildLocalMessageExtended: the total covers all attachments, and the
        // non-inline ones decide hasAttachment.
        attachmentCalculator.forEach {
            if (!it.isInlineAttachment) attachmentCount++
        }

        oldMessage.flags = LocalMessage.serializeFlags(newMessage.getFlags())
        oldMessage.read = newMessage.isSet(Flag.SEEN)
        oldMessage.flagged = newMessage.isSet(Flag.FLAGGED)
        oldMessage.answered = newMessage.isSet(Flag.ANSWERED)
        oldMessage.forwarded = newMessage.isSet(Flag.FORWARDED)
        oldMessage.deleted = newMessage.isSet(Flag.DELETED)
        oldMessage.attachmentCount = totalAttachments
        oldMessage.attachmentNotInlineCount = attachmentCount
        oldMessage.preview = preview
        oldMessage.messagePartId = rootMessagePartId
        oldMessage.previewType = DatabasePreviewType.fromPreviewType(result.previewType).databaseValue
        oldMessage.hasAttachment = attachmentCount > 0
        oldMessage.isBodyLoaded = true
    }

    fun updateAttachmentCounts(newMessage: Message, oldMessage: LocalMessage) {
        // Same counts as refreshLocalMessage, without saving parts or touching the other fields.
        val attachmentCalculator = attachmentCounter.getAttachments(newMessage)
        val totalAttachments = attachmentCalculator.size
        var attachmentCount = 0
        attachmentCalculator.forEach {
            if (!it.isInlineAttachment) attachmentCount++
        }

        oldMessage.attachmentCount = totalAttachments
        oldMessage.attachmentNotInlineCount = attachmentCount
        oldMessage.hasAttachment = attachmentCount > 0
    }

    /**
     * Callbacks notified about the result of loading the attachments of a message.
     */
    interface AttachmentsLoaderCallbacks {
        /**
         * Receives the message with its tree rebuilt and the view infos of its attachments;
         * isForwardFromThread is passed through unchanged.
         */
        fun onAttachmentsLoaded(
            message: LocalMessage,
            attachmentsViewInfo: List<AttachmentViewInfo>,
            isForwardFromThread: Boolean,
        )

        /**
         * Receives a NotFoundException when the rows could not be read, or the exception thrown
         * during extraction.
         */
        fun onAttachmentsLoadFailed(e: Exception)
    }

    /**
     * Callbacks notified about the result of loading a message.
     */
    interface MessageLoaderCallbacks {
        /**
         * Receives the rendered view of a message whose tree was rebuilt.
         */
        fun onLoaded(messageViewInfo: MessageViewInfo)

        /**
         * Called when the message contents could not be decoded.
         */
        fun onDecodeFailed(messageViewInfo: MessageViewInfo, e: Exception)

        /**
         * Called by loadMessageParts only when the part rows could not be read.
         */
        fun onLoadFailed(message: LocalMessage, e: Exception)
    }

    companion object {
        /**
         * Bodies larger than this many bytes are stored in a file instead of in the part data.
         */
        const val DEFAULT_ATTACHMENT_MEMORY_THRESHOLD: Int = 1024 * 16
    }
}
