/*
 * Converts messages to and from the rows of a stored MIME part tree, and keeps the message
 * record's preview, attachment flag and header fields up to date. storeMessageTree walks a message
 * depth-first with a stack, giving each part a dotted serverExtra path, and writes one row per
 * part through updateOrInsertMessagePart. That method stores bodies over 16 KiB as files named
 * after the row id and smaller ones inside the row. loadMessageParts rebuilds the part tree from
 * those rows, and addPartToMessage finds a row by its serverExtra and rewrites it in place. The
 * shared scope runs the repository writes on the IO dispatcher.
 */
package app.message.loader

import android.content.Context
import android.net.Uri
import attachment.FileBody
import body.MemoryBody
import cleanup.PartFilesCleaner
import com.flurry.sdk.y0_2
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Multipart
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.h_2
import com.melletix.k9.mail.internet.MimeMultipart
import com.melletix.k9.mail.internet.SizeAware
import com.melletix.k9.mail.internet.f0_2
import com.melletix.k9.mail.internet.r_2
import extractor.AttachmentCounter
import app.preview.AttachmentInfoFactory
import app.preview.PreviewException
import app.preview.PreviewExtractor
import app.preview.PreviewResult
import app.preview.TextExtractor
import files.FileHelper
import headers.HeaderParser
import it.iol.mail.data.LocalBodyPart
import it.iol.mail.data.LocalMimeMessage
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.source.local.database.entities.IOLHeaders
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.MessageParts
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.Locale
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.AppLogger
import output.ByteCountingOutputStream
import settings.LoaderSettings
import streams.StreamUtils

/**
 * Stores the MIME part tree of messages in the local database and loads it back.
 */
class MessageLoader(val messageRepository: IOLMessageRepository,
                    val partResolver: AttachmentInfoFactory,
                    settings: LoaderSettings,
                    val context: Context) {
    /**
     * Used only by updateOrInsertMessagePart, which blocks on it with runBlocking, so repository
     * writes run on the IO dispatcher while the calling thread waits. The SupervisorJob keeps one
     * failed child from cancelling the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Shared by buildMessage, updateBodyMessage and updateMessageHeaders;
     * updateViewablePartsMessage uses its textExtractor directly.
     */
    val previewExtractor = PreviewExtractor(TextExtractor())

    companion object {
        // Pushes the children from last to first so that pop returns them in document order. For a
        // multipart with parts 0, 1, 2 the pushes are 2, 1, 0 and the first pop is 0. A Message
        // body is queued as the only child, and any other body type queues nothing, which makes
        // the part a leaf.
        fun pushParts(partsToGet: Stack<QueuedPart>, parent: Part, id: Long) {
            val body = parent.getBody()
            if (body is Multipart) {
                for (i in body.count - 1 downTo 0) {
                    val bodyPart = body.getBodyPart(i)
                    partsToGet.push(QueuedPart(id, bodyPart))
                }
            } else if (body is Message) {
                partsToGet.push(QueuedPart(id, body))
            }
        }

        // Works out the decoded size by copying the stream, after wrapping it to match the
        // encoding, into a counting sink. The encoding comparison is case-sensitive, and any other
        // encoding counts the raw bytes. A read failure returns fallbackSize instead of a partial
        // count.
        fun countDecodedBytes(body: InputStream, encoding: String?, fallbackSize: Long): Long {
            var decoded: InputStream = body
            if ("base64" == encoding) {
                decoded = Base64InputStream(decoded)
            } else if ("quoted-printable" == encoding) {
                decoded = QuotedPrintableInputStream(decoded)
            }
            try {
                val counter = ByteCountingOutputStream()
                StreamUtils.copy(decoded, counter)
                return counter.count
            } catch (ioe: IOException) {
                return fallbackSize
            } finally {
                try {
                    // Runs on success and on failure, and a close error is ignored so the count or
                    // fallback is still returned.
                    decoded.close()
                } catch (ioe: IOException) { /* Nothing in particular to do. */
                }
            }
        }

        // Numbers the direct children from 1 and prefixes the parent path. With serverExtra null,
        // three children become "1", "2", "3". Under "2" they become "2.1", "2.2", "2.3". A
        // Message body gets "1" or "<path>.1". loadMessageParts restores these values, and
        // addPartToMessage looks rows up by them.
        fun assignServerExtras(part: Part, serverExtra: String?) {
            val body = part.getBody()
            if (body is Multipart) {
                var idx = body.getCount() - 1
                var seq: Int
                while (idx >= 0) {
                    val bodyPart = body.getBodyPart(idx)
                    // A child that already has a value keeps it, so numbering the same tree again
                    // does not change existing paths.
                    if (bodyPart.serverExtra == null) {
                        seq = idx + 1
                        if (serverExtra == null) {
                            bodyPart.setServerExtra(seq.toString())
                        } else {
                            bodyPart.setServerExtra("$serverExtra.$seq")
                        }
                    }
                    idx--
                }
            } else if (body is Message && body.getServerExtra() == null) {
                if (serverExtra == null) {
                    body.setServerExtra("1")
                } else {
                    body.setServerExtra("$serverExtra.1")
                }
            }
        }
    }

    /**
     * When rootMessagePartId is -1 and headersOnly is false, the full part tree is stored first,
     * and its root id goes into the record. Passing an existing id reuses a stored tree without
     * writing anything.
     */
    fun buildMessage(message: Message,
                     folderId: Long,
                     userUuid: String,
                     headersOnly: Boolean,
                     rootMessagePartId: Long = -1L,
                     size: Long = -1L,
                     createPreview: Boolean = false
    ): IOLMessage {
        // The preview is taken from the in-memory message before any parts are written.
        val previewResult = previewExtractor.extractPreview(message, createPreview)
        val previewText = if (previewResult is PreviewResult.Text) previewResult.previewText else null
        var messagePartId = rootMessagePartId
        if (messagePartId == -1L && !headersOnly) {
            messagePartId = storeMessageTree(userUuid, message)
        }
        val headers = ArrayList<IOLHeaders>()
        for (header in message.headers) {
            headers.add(IOLHeaders(-1, header.name, header.value))
        }
        // The attachment flag is true only when the body was requested, the type is
        // multipart/mixed, and the content type mentions "boundary" in any letter case. A size of
        // -1 falls back to message.size.
        return IOLMessage.Companion.createMessage(message, folderId, messagePartId, previewText, userUuid, !headersOnly && message.isMimeType("multipart/mixed") && message.getContentType().contains("boundary", true), if (size == -1L) message.size else size)
    }

    /**
     * Rebuilds the part tree in memory from the stored rows. Each non-root row looks up its parent
     * in partMap, so a row listed before its parent throws. A missing root id returns early. A
     * repository failure leaves parts null, so nothing is attached.
     */
    suspend fun loadMessageParts(message: IOLMessage, userUuid: String) {
        val rootPartId = message.rootMessagePartId ?: return
        var parts: List<MessageParts>? = null
        try {
            parts = messageRepository.getMessageParts(rootPartId)
        } catch (e: Exception) {
            // message not found
        }
        val partMap = HashMap<Long, Part>()
        if (parts != null) {
            for (messagePart in parts) {
                val partId = messagePart.id
                val part: Part
                // Only the root row maps onto message.toMimeMessage(). Every other row becomes a
                // new part hung under its already rebuilt parent.
                if (message.rootMessagePartId == null || partId != message.rootMessagePartId) {
                    val parentPart = partMap.get(messagePart.parent) ?: throw IllegalStateException("Parent part not found")
                    // In this branch the parent's body is cast to Multipart and the new part is
                    // appended to it. A missing stored decoded size becomes 0.
                    if (f0_2.l(parentPart.getMimeType())) {
                        val decodedBodySize = messagePart.decodedBodySize ?: 0L
                        val lbp = LocalBodyPart(userUuid, messagePart.id, decodedBodySize)
                        (parentPart.getBody() as Multipart).addBodyPart(lbp)
                        part = lbp
                    } else if (f0_2.j(parentPart.getMimeType())) {
                        val lmm = LocalMimeMessage(userUuid, messagePart.id)
                        parentPart.setBody(lmm)
                        part = lmm
                    } else {
                        throw IllegalStateException("Parent is neither a multipart nor a message")
                    }
                    val header: ByteArray = messagePart.header
                    // The stored header bytes, written by writeHeaderTo when the row was saved,
                    // are parsed back onto the part.
                    HeaderParser.parse(part, ByteArrayInputStream(header))
                } else {
                    part = message.toMimeMessage()
                }
                partMap.put(messagePart.id, part)
                // Restoring the path lets addPartToMessage match this part to its row again later.
                part.setServerExtra(messagePart.serverExtra)
                // A multipart row rebuilds its container from the stored boundary. For other rows
                // the body depends on dataLocation: 1 means the bytes are in the row and 2 means
                // an attachment file named by the row id. Any other value, or a missing file,
                // leaves the body unset.
                if (f0_2.l(messagePart.mimeType)) {
                    val multipart = MimeMultipart(messagePart.mimeType, messagePart.boundary)
                    part.setBody(multipart)
                    multipart.b = messagePart.preamble
                    multipart.c = messagePart.epilogue
                } else {
                    if (messagePart.dataLocation == 1) {
                        part.setBody(MemoryBody(messagePart.encoding, messagePart.data))
                    } else if (messagePart.dataLocation == 2) {
                        val partId = messagePart.id.toString()
                        val attachment = AttachmentFiles.getAttachmentFile(context, userUuid, partId)
                        if (attachment.exists()) {
                            part.setBody(FileBody(attachment, messagePart.encoding))
                        }
                    }
                }
            }
        }
    }

    /**
     * A part waiting to be stored, together with the id of its stored parent part.
     */
    class QueuedPart(val parentId: Long, val part: Part)

    /**
     * Stores a full indexed message tree into the local backend.
     *
     * @param userUuid The user id.
     * @param rootPart The root emailPart for the message to store.
     * @return The id of the stored root part.
     */
    @Throws(IOException::class, MessagingException::class, InterruptedException::class)
    fun storeMessageTree(userUuid: String, rootPart: Message): Long {
        /**
         * The root's children are numbered before anything is written, so each child already has
         * its path when it is popped.
         */
        assignServerExtras(rootPart, null)
        var messageParts = MessageParts()
        /**
         * The root row has parent -1 and seq 0, and its root field is not set. Only descendant
         * rows record rootId.
         */
        messageParts.parent = -1
        messageParts.seq = 0
        messageParts.serverExtra = rootPart.getServerExtra()
        /**
         * Passing -1 as messagePartId always inserts a new row here.
         */
        val rootId = updateOrInsertMessagePart(userUuid, messageParts, rootPart, -1, false)
        // This stack will store parents for each level
        val partsToGet = Stack<QueuedPart>()
        /**
         * Pre-order depth-first walk. Every parent row is inserted before its children, and its
         * returned id becomes their parent. Example: root [text, multipart [a, b]] stores text seq
         * 1 "1", multipart seq 2 "2", a seq 3 "2.1", b seq 4 "2.2".
         */
        pushParts(partsToGet, rootPart, rootId)
        var seq = 1
        while (!partsToGet.isEmpty()) {
            val queuedPart = partsToGet.pop()
            val part = queuedPart.part
            // Numbers this part's children from its own path just before its row is stored.
            assignServerExtras(part, part.getServerExtra())
            messageParts = MessageParts()
            if (rootId != -1L) {
                messageParts.root = rootId
            }
            messageParts.parent = queuedPart.parentId
            messageParts.seq = seq
            messageParts.serverExtra = part.getServerExtra()
            val id = updateOrInsertMessagePart(userUuid, messageParts, part, -1, false)
            seq += 1
            pushParts(partsToGet, part, id)
        }
        return rootId
    }

    /**
     * Stores the part tree of the given message body, replacing the previously stored one,
     * and updates the preview and attachment flag of the IOLMessage.
     *
     * @param part message body to store
     * @param message the IOLMessage to update.
     * @param computePreview whether a missing preview should be computed.
     */
    suspend fun updateBodyMessage(part: Message, message: IOLMessage, computePreview: Boolean) {
        if (computePreview && message.preview == null) {
            val previewResult = previewExtractor.extractPreview(part, false)
            val previewText = if (previewResult is PreviewResult.Text) previewResult.previewText else null
            message.setPreview(previewText)
        }
        // hasAttachments becomes true only when the collected list holds a part that is not an
        // inline attachment. An empty list leaves it false.
        AttachmentCounter()
        var hasAttachments = false
        val attachments = ArrayList<Part>()
        r_2.d(part, null, attachments)
        if (attachments.isNotEmpty()) {
            for (attachment in attachments) {
                if (!attachment.isInlineAttachment) {
                    hasAttachments = true
                    break
                }
            }
        } else {
            hasAttachments = false
        }
        message.setHasAttachment(hasAttachments)
        // The old root id is kept so the old rows and files are removed only after the new tree is
        // stored and the record points at it. Deleting first would leave the record pointing at
        // removed rows.
        val oldMessageId = message.rootMessagePartId
        val newId = storeMessageTree(message.getUserUuid(), part)
        message.setRootMessagePartId(newId)
        messageRepository.update(message)
        // Both null and -1 mean no tree was stored, so nothing is deleted.
        if (oldMessageId != null && oldMessageId != -1L) {
            messageRepository.deleteMessageParts(oldMessageId)
            PartFilesCleaner.clean(context, messageRepository, message.getUserUuid(), oldMessageId)
        }
    }

    /**
     * Copies the header-level fields of the parsed message onto the record and saves it once at
     * the end. A preview is computed only when the record has none, and otherwise the existing one
     * is written back unchanged.
     */
    suspend fun updateMessageHeaders(part: Message, messageRecord: IOLMessage) {
        var computedPreview: String? = messageRecord.preview
        if (messageRecord.preview == null) {
            // Compute preview text if not already computed
            val previewResult = previewExtractor.extractPreview(part, false)
            computedPreview = if (previewResult is PreviewResult.Text) previewResult.previewText else null
        }
        messageRecord.setMessageId(part.messageId)
        val subject = part.subject
        messageRecord.setSubject(subject)
        messageRecord.setFlags(IOLMessage.Companion.serializeFlags(part.flags))
        messageRecord.setRead(part.isSet(Flag.SEEN))
        messageRecord.setFlagged(part.isSet(Flag.FLAGGED))
        messageRecord.setAnswered(part.isSet(Flag.ANSWERED))
        messageRecord.setForwarded(part.isSet(Flag.FORWARDED))
        messageRecord.setSenderList(Address.a(part.from))
        messageRecord.setToList(Address.a(part.getRecipients(Message.RecipientType.TO)))
        messageRecord.setCcList(Address.a(part.getRecipients(Message.RecipientType.CC)))
        messageRecord.setBccList(Address.a(part.getRecipients(Message.RecipientType.BCC)))
        messageRecord.setReplyToList(Address.a(part.getReplyTo()))
        val contentType = part.getContentType()
        messageRecord.setContentType(contentType)
        messageRecord.setImportance(y0_2.m(part))
        messageRecord.setXPriority(y0_2.r(part))
        messageRecord.setPreview(computedPreview)
        messageRecord.setSize(part.size)
        // Only the first header value is kept. A missing References or In-Reply-To header is
        // stored as an empty string, not null.
        var references = part.getHeader("References").firstOrNull()
        messageRecord.setReferences(if (references != null) references else "")
        var inReplyTo = part.getHeader("In-Reply-To").firstOrNull()
        messageRecord.setInReplyTo(if (inReplyTo != null) inReplyTo else "")
        val headers = ArrayList<IOLHeaders>()
        for (header in part.headers) {
            headers.add(IOLHeaders(messageRecord.getId(), header.name, header.value))
        }
        messageRepository.update(messageRecord)
    }

    /**
     * Fills the message entry with the data of the given part and stores it:
     * the entry is updated when [messagePartId] is a stored id, inserted when it is -1.
     * Large bodies are kept in an attachment file instead of the database.
     *
     * @param userUuid user id.
     * @param messageEntry the message entry to fill and store.
     * @param part the message part to use.
     * @param messagePartId id of the stored entry to update, or -1 to insert a new one.
     * @param isAttachment whether the attachment download time should be recorded on update.
     * @return the id of the stored entry.
     */
    @Throws(IOException::class, MessagingException::class, InterruptedException::class)
    fun updateOrInsertMessagePart(userUuid: String, messageEntry: MessageParts, part: Part, messagePartId: Long, isAttachment: Boolean): Long {
        messageEntry.mimeType = part.getMimeType()
        val os = ByteArrayOutputStream()
        part.writeHeaderTo(os)
        messageEntry.header = os.toByteArray()
        messageEntry.type = 0
        var tempFile: File? = null
        val body = part.getBody()
        if (body is Multipart) {
            messageEntry.dataLocation = 3
            messageEntry.preamble = body.preamble
            messageEntry.epilogue = body.epilogue
            messageEntry.boundary = body.boundary
        } else if (body == null) {
            // With no body, the display name and decoded size come from the attachment info, and
            // the last argument is false. A multipart type without a body still gets a boundary
            // value stored.
            val attachmentInfo = partResolver.extractAttachmentInfo(part, Uri.EMPTY, -1, part.getBody() != null)
            messageEntry.setDisplayName(attachmentInfo.displayName)
            messageEntry.dataLocation = 0
            messageEntry.decodedBodySize = attachmentInfo.size
            if (f0_2.l(part.getMimeType())) {
                messageEntry.boundary = h_2.b.a()
            }
        } else if (body is Message) {
            messageEntry.dataLocation = 3
        } else {
            messageEntry.setDisplayName(partResolver.extractAttachmentInfo(part, Uri.EMPTY, -1, part.getBody() != null).displayName)
            // Defaults to 7bit. The header value is lowercased with Locale.US so that "Base64"
            // still matches the lowercase comparison in countDecodedBytes.
            var encoding = "7bit"
            val contentTransferEncoding = part.getHeader("Content-Transfer-Encoding")
            if (contentTransferEncoding.isNotEmpty()) {
                encoding = contentTransferEncoding[0].lowercase(Locale.US)
            }
            if (body is SizeAware) {
                val bodySize = body.getSize()
                var remainder = 0L
                // 16384 = 16*1024
                if (bodySize > 16 * 1024) {
                    val partBody = part.getBody()
                    // When the body is a BinaryTempFileBody, its file is taken; otherwise the body is
                    // written to a new temp file in the temp directory.
                    tempFile = if (partBody is com.melletix.k9.mail.internet.BinaryTempFileBody) {
                        partBody.file
                    } else {
                        // A body not already backed by a temp file is written out to one, so both
                        // cases end with a file that can be counted and moved.
                        val tmpFile = File.createTempFile("body", null, com.melletix.k9.mail.internet.BinaryTempFileBody.getTempDirectory())
                        FileOutputStream(tmpFile).use { outputStream ->
                            partBody.writeTo(outputStream)
                        }
                        tmpFile
                    }
                    if (tempFile != null) {
                        val inStream = FileInputStream(tempFile)
                        inStream.use {
                            // bodySize is the fallback when the file cannot be read through to the
                            // end.
                            remainder = countDecodedBytes(it, encoding, bodySize)
                        }
                    } // Otherwise, remainder = 0, which is bad but unlikely to
                    // occur outside programming errors
                    messageEntry.decodedBodySize = remainder
                    messageEntry.dataLocation = 2
                } else {
                    // Small bodies are kept as bytes in the row. Their decoded size is counted
                    // from the same bytes, with the raw length as the fallback.
                    val out = ByteArrayOutputStream()
                    body.writeTo(out) // Could be slowish; OK since less than 16k total
                    val data = out.toByteArray()
                    messageEntry.data = (data)
                    remainder = countDecodedBytes(ByteArrayInputStream(data), encoding,
                            data.size.toLong())
                    messageEntry.decodedBodySize = (remainder)
                    messageEntry.dataLocation = 1
                }
            } else {
                // Any leaf body that cannot report its size is rejected before a row is written.
                throw IllegalStateException("Body needs to implement SizeAware")
            }
            messageEntry.encoding = encoding
            messageEntry.contentId = part.getContentId()
        }
        // Blocks the calling thread until the write finishes, which lets the non-suspending
        // storeMessageTree call this once per part in order.
        return runBlocking {
            withContext(scope.coroutineContext) {
                var resultId = messagePartId
                // An existing id updates that row. The download time is set only on an update with
                // isAttachment true, and an insert never sets it.
                if (resultId != -1L) {
                    messageEntry.id = resultId
                    if (isAttachment) {
                        messageEntry.setTimestampAttachmentDownload(Date(System.currentTimeMillis()))
                    }
                    messageRepository.updateMessageParts(messageEntry)
                } else {
                    resultId = messageRepository.insertPart(messageEntry)
                }
                // The file can only be moved once the row id is known, because the file is named
                // after it. loadMessageParts uses the same path for dataLocation 2.
                val file = tempFile
                if (file != null) {
                    val storedPartId = resultId.toString()
                    FileHelper.move(file, AttachmentFiles.getAttachmentFile(context, userUuid, storedPartId))
                }
                resultId
            }
        }
    }

    /**
     * Fills a missing preview from the viewables, trying text/html first and then text/plain. A
     * chosen part with no body gives an empty preview rather than null. Extraction errors are
     * logged and leave the preview null. Each viewable's row is then rewritten, and the record is
     * saved last.
     */
    suspend fun updateViewablePartsMessage(message: IOLMessage, viewables: Set<Part>) {
        if (message.preview == null && !viewables.isEmpty()) {
            val result: PreviewResult = try {
                var textPart = f0_2.d("text/html", viewables)
                if (textPart == null) {
                    textPart = f0_2.d("text/plain", viewables)
                }
                if (textPart != null && textPart.getBody() != null) {
                    PreviewResult.Text(previewExtractor.textExtractor.extractText(textPart))
                } else {
                    PreviewResult.Text("")
                }
            } catch (previewException: PreviewException) {
                AppLogger.warn("Failed to extract preview text", previewException)
                PreviewResult.Empty
            } catch (e: Exception) {
                AppLogger.error("Unexpected error while trying to extract preview text", e)
                PreviewResult.Empty
            }
            val previewText = if (result is PreviewResult.Text) result.previewText else null
            message.setPreview(previewText)
        }
        for (viewable in viewables) {
            addPartToMessage(message, viewable, false)
        }
        messageRepository.update(message)
    }

    /**
     * Finds the stored row by root id and the part's serverExtra, then rewrites it under its own
     * id. A missing root id, a failed lookup or no matching row does nothing. isFullPart is passed
     * on as isAttachment, so it controls the download time.
     */
    suspend fun addPartToMessage(message: IOLMessage, part: Part, isFullPart: Boolean) {
        val rootPartId = message.rootMessagePartId ?: return
        var messageEntry: MessageParts? = null
        try {
            messageEntry = messageRepository.getMessagePartId(rootPartId, part.getServerExtra())
        } catch (e: Exception) {
            // message not found
        }
        if (messageEntry != null) {
            updateOrInsertMessagePart(message.getUserUuid(), messageEntry, part, messageEntry.id, isFullPart)
        }
    }
}
