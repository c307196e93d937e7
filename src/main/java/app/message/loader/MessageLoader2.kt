/*
 * Converts parsed mail messages into database records and back: a message becomes a LocalMessage
 * or IOLMessage row, and each part of its tree becomes a MessageParts row whose body is kept
 * inline or in a file named after the part id. Storing walks the tree depth-first with an explicit
 * stack. Children first receive dotted server extras, then each part is inserted under its
 * parent's database id with a running sequence number. Bodies over 16384 bytes pass through a
 * temporary file that is moved into place only after the insert has produced the part id.
 * Restoring rebuilds the tree from the rows, which requires every parent row to be handled before
 * its children.
 */
package app.message.loader

import android.content.Context
import android.net.Uri
import bodies.MemoryBody
import cleanup.PartFilesCleaner
import com.flurry.sdk.y0_2
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.b0_2
import com.melletix.k9.mail.internet.f0_2
import com.melletix.k9.mail.internet.l0_2
import com.melletix.k9.mail.internet.r_2
import com.melletix.k9.mail.t_2
import com.melletix.k9.mail.x_2
import com.melletix.k9.mail.Part as y_2
import content.LocalStore
import content.PreviewFormatter
import files.FileMover
import iostreams.ByteCountingOutputStream
import it.iol.mail.data.LocalBodyPart
import it.iol.mail.data.LocalMimeMessage
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.IOLHeaders
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageParts
import it.iol.mail.models.CustomBackgroundModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Stack
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import mime.HeaderParser
import model.AttachmentViewInfo
import model.FileBackedBody
import model.MessagePreviewType
import app.folder.MessageViewInfo
import preview.AttachmentFinder
import preview.AttachmentInfoExtractor
import preview.BodyResolver
import preview.PreviewExtractionException
import app.preview.PreviewExtractor
import app.preview.PreviewResult
import preview.PreviewTextExtractor
import preview.ResolvedBody
import store.MailStore
import streams.StreamCopier

/**
 * Stores messages and their MIME part trees in the local database and restores them from it.
 */
class MessageLoader2 (private val messageRepository: MessageRepository,
                     private val ioMessageRepository: IOLMessageRepository,
                     private val partInfoResolver: AttachmentInfoExtractor,
                     private val mailStore: MailStore,
                     private val localStore: LocalStore,
                     private val context: Context){
    /**
     * Used only as the context for the database writes in updateOrInsertMessagePart; the
     * SupervisorJob keeps a failed child job from cancelling the whole scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val attachmentFinder: AttachmentFinder = AttachmentFinder()
    /**
     * Also reached from the companion's createLocalMessage through the loader instance passed to
     * it, and its textExtractor is called directly by updateViewablePartsMessage.
     */
    private val previewExtractor: PreviewExtractor = PreviewExtractor(PreviewTextExtractor())
    /**
     * Used only by buildMessage, which falls back to the stored preview when this resolver does
     * not report an available body.
     */
    private val bodyResolver: BodyResolver = BodyResolver(PreviewTextExtractor())

    /** Data class for remembering state while visiting the parts of a (multipart) message.  */
    private class PartEntry(val parentId: Long, val part: y_2)

    /**
     * Stores a part again under the database part of the message that has the same server extra.
     *
     * If the message has no such part, nothing happens.
     *
     * @param message The persistent message this part belongs to
     * @param part The part to be stored.
     * @param recursive Passed on to [updateOrInsertMessagePart] as its download timestamp flag
     */
    private suspend fun addPartToMessage(message: LocalMessage, part: y_2, recursive: Boolean) {
        val oldRootId = message.messagePartId
        // Finds the stored row of the message's current tree that has the same server extra, so a
        // part whose extra was never stored is dropped; the row's own id is passed as oldPartId,
        // which turns the call into an update instead of an insert.
        val localRepresentation = messageRepository.getMessagePartId(oldRootId, part.serverExtra)
        if (localRepresentation != null) {
            updateOrInsertMessagePart(message.userUuid, localRepresentation, part, localRepresentation.id, recursive)
        }
    }

    /**
     * Force the creation of a persistent part hierarchy for this message and all its sub-parts.
     *
     * Also makes sure that all bodies of all parts are stored if possible.
     *
     * @param userUuid The user uuid whose storage receives the part bodies
     * @param rootPart The root of the part hierarchy to be persisted.
     * @return The database id of the root part
     */
    @Throws(IOException::class, MessagingException::class, InterruptedException::class)
    private fun saveMessageTree(userUuid: String, rootPart: t_2): Long {
        // Assign server IDs for the whole tree
        assignServerExtras(rootPart, null)

        // The root row has parent -1 and seq 0; its descendants get seq 1 and upward in the order
        // they are popped.
        val rootParent = MessageParts()
        rootParent.parent = -1L
        rootParent.seq = 0
        rootParent.setServerExtra(rootPart.serverExtra)

        // -1 makes updateOrInsertMessagePart insert a new row rather than update an existing one.
        val oldRootId = -1L
        val rootId = updateOrInsertMessagePart(userUuid, rootParent, rootPart, oldRootId, false)

        // Entries pair a part with the database id of its parent, which is only known after the
        // parent has been inserted, so children are pushed right after their parent is stored.
        val stack = Stack<PartEntry>()
        pushBodyParts(stack, rootPart, rootId)
        var seq = 1

        // Recurse into the tree and store all parts
        while (!stack.isEmpty()) {
            val entry = stack.pop()
            val part = entry.part
            // Gives this part's children dotted extras under its own extra before they are pushed,
            // e.g. a part with extra 2 and two children yields 2.1 and 2.2; children whose extra
            // is already set keep it.
            assignServerExtras(part, part.serverExtra)

            val partParent = MessageParts()
            // root is assigned only for a real root id; parent always comes from the stack entry.
            if (rootId != -1L) {
                partParent.root = rootId
            }
            partParent.parent = entry.parentId
            partParent.seq = seq
            partParent.setServerExtra(entry.part.serverExtra)

            val oldPartId = -1L
            val localPart = updateOrInsertMessagePart(userUuid, partParent, entry.part, oldPartId, false)
            // Example: root with children [text, nested] where nested has [a, b] gets seq text=1,
            // nested=2, a=3, b=4, and extras 1, 2, 2.1, 2.2.
            seq += 1

            pushBodyParts(stack, entry.part, localPart)
        }

        return rootId
    }

    /**
     * Updates the preview and attachment counts of a stored message from the given message, stores
     * its part tree anew and removes the previously stored part tree.
     *
     * @param originalPart The message whose parts are stored.
     * @param message A [LocalMessage] object for common data.
     * @param updateSubject whether the preview is extracted again when it is not a text preview
     */
    suspend fun updateBodyMessage(originalPart: t_2, message: LocalMessage, updateSubject: Boolean) {
        // A stored text preview is kept; otherwise the preview is only recomputed when
        // updateSubject is true, and an unavailable text becomes "".
        if (updateSubject && message.previewType != MessagePreviewType.TEXT.asString()) {
            val previewResult = previewExtractor.extractPreview(originalPart, false)
            val preview = if (previewResult.isPreviewTextAvailable()) previewResult.getPreviewText() else ""
            message.preview = preview
            message.setPreviewType(MessagePreviewType.fromPreviewType(previewResult.previewType).asString())
        }

        val attachments = ArrayList<y_2>()
        // The list is filled by r_2.d and then only counted.
        r_2.d(originalPart, null, attachments)
        val attachmentCount = attachments.size
        // Example: 3 collected attachments of which 1 is inline give attachmentCount 3,
        // attachmentNotInlineCount 2 and hasAttachment true.
        var notInlineCount = 0
        for (attachment in attachments) {
            if (!attachment.isInlineAttachment()) {
                notInlineCount++
            }
        }
        message.attachmentCount = attachmentCount
        message.attachmentNotInlineCount = notInlineCount
        message.setHasAttachment(notInlineCount > 0)

        // Captured before saveMessageTree so the previous tree can still be found for deletion
        // after messagePartId is replaced.
        val oldRoot = message.messagePartId
        val rootId = saveMessageTree(message.userUuid, originalPart)
        message.messagePartId = rootId

        // The message is switched to the new tree before the old rows and files are removed, so an
        // exception while saving leaves the old tree in place and still referenced.
        messageRepository.update(message)

        if (oldRoot == -1L) {
            // Original message was not persisted, nothing to clean up
            return
        }

        // Rows go first, then the part files under the user's storage that belong to the old root.
        messageRepository.deleteMessageParts(oldRoot)
        PartFilesCleaner.deletePartFiles(context, messageRepository, message.userUuid, oldRoot)
    }

    /**
     * Extracts a preview from the viewable parts when the message has no text preview yet, stores the
     * viewable parts and fills in a missing preview of the matching [IOLMessage].
     *
     * @param message A [LocalMessage] object for common data.
     * @param viewables The list of viewable parts within this message tree.
     */
    suspend fun updateViewablePartsMessage(message: LocalMessage, viewables: Set<y_2>) {
        // Skipped when the message already has a text preview or when there are no viewables to
        // read it from.
        if (message.previewType != MessagePreviewType.TEXT.asString() && viewables.isNotEmpty()) {
            val previewResult = try {
                // text/html is tried first and text/plain only when no html part is found; a found
                // part without a body gives a NONE preview.
                var part = f0_2.d("text/html", viewables)
                if (part == null) {
                    part = f0_2.d("text/plain", viewables)
                }
                if (part != null && part.body != null) {
                    val text = previewExtractor.textExtractor.extractText(part)
                    PreviewResult(PreviewResult.PreviewType.TEXT, text)
                } else {
                    PreviewResult(PreviewResult.PreviewType.NONE, null)
                }
            } catch (e: PreviewExtractionException) {
                Logger.warn("Failed to extract preview text", e)
                PreviewResult.error()
            } catch (e: Exception) {
                Logger.error("Unexpected error while trying to extract preview text", e)
                PreviewResult.error()
            }

            val preview = if (previewResult.isPreviewTextAvailable()) previewResult.getPreviewText() else ""
            message.preview = preview
            message.setPreviewType(MessagePreviewType.fromPreviewType(previewResult.previewType).asString())
        }

        // Each viewable is only written if the stored tree already has a row with its server
        // extra; see addPartToMessage.
        for (viewable in viewables) {
            addPartToMessage(message, viewable, false)
        }
        // Saves the preview fields changed above, even when no viewable matched a stored row.
        messageRepository.update(message)

        // The IOLMessage is looked up by folder id and uid, and its preview is written only when
        // it is null or empty, so an existing preview there is never overwritten.
        val entity = ioMessageRepository.getMessage(message.folderId, message.uid_2)
        if(entity != null) {
            // If the preview is missing, update it
            if (entity.preview.isNullOrEmpty()) {
                ioMessageRepository.updatePreview(entity.id, message.preview)
            }
        }
    }

    /**
     * Builds an [IOLMessage] from the given message. The preview and the attachment flag are taken
     * from the stored message with the same uid when they can't be resolved otherwise.
     */
    suspend fun buildMessage(originalMessage: t_2, folderId: Long, userUuid: String,
                                                      read: Boolean, size: Long, syncState: Long,
                                                      updateSubject: Boolean): IOLMessage {
        // When the resolver reports no available body, the preview of the stored LocalMessage with
        // the same uid in this folder is used, which is null when there is none.
        val resolvedBody = bodyResolver.resolve(originalMessage, updateSubject)
        val body = if (resolvedBody is ResolvedBody.Available) {
            resolvedBody.body
        } else {
            getPreviewFromDetail(originalMessage.uid.toLong(), folderId)
        }

        var s = size
        // When size is -1 and the message is unread, the tree is stored here and the root part id
        // returned by saveMessageTree is what is passed on in place of size.
        if(s == -1L && !read) {
            s = saveMessageTree(userUuid, originalMessage)
        }
        // Each header becomes an IOLHeaders with id -1.
        val headers = originalMessage.headers.map { IOLHeaders(-1L, it.a, it.b) }
        // A null body leaves the preview null instead of formatting it.
        val preview = body?.let { PreviewFormatter.format(it) }
        // The stored hasAttachment wins when a stored message exists; otherwise multipart/mixed
        // with a boundary in the content type counts as having attachments, the boundary match
        // ignoring case.
        return IOLMessage.createMessage(
            originalMessage,
            folderId,
            s,
            preview,
            userUuid,
            hasAttachmentFromDetail(originalMessage.uid.toLong(), folderId) ?:
            (originalMessage.isMimeType("multipart/mixed") && originalMessage.contentType.contains("boundary", true)),
            syncState)
    }

    /**
     * Returns null when no stored message matches or when it has no preview.
     */
    private suspend fun getPreviewFromDetail(cid: Long, accountId: Long) : String? {
        val message: LocalMessage? = messageRepository.getMessageFromUid(cid, accountId)
        val preview: String? = message?.preview
        return preview
    }

    /**
     * Queries the stored message again on its own; null means no stored message, which makes
     * buildMessage compute the flag itself.
     */
    private suspend fun hasAttachmentFromDetail(cid: Long, accountId: Long) : Boolean? {
        val message: LocalMessage? = messageRepository.getMessageFromUid(cid, accountId)
        val hasAttachment: Boolean? = message?.hasAttachment
        return hasAttachment
    }

    /**
     * Fills in the body data of a part. Bodies larger than 16 KiB are kept in a file, which is
     * returned so that it can be moved to the storage of the part.
     */
    @Throws(MessagingException::class, IOException::class)
    private fun storeBodyPart(
        part: MessageParts,
        entity: y_2,
        body: com.melletix.k9.mail.d_2
    ): File? {
        // The attachment info is only used for the display name here; its size is not used because
        // the decoded size is counted below.
        val partInfo = partInfoResolver.extractAttachmentInfo(entity, Uri.EMPTY, -1L, entity.body != null, null)
        part.displayName = partInfo.displayName
        // Only the first header value is used, lowercased with Locale.US so that countDecodedBytes
        // can compare it exactly; with no header, 7bit is assumed.
        val encoding = entity.getHeader("Content-Transfer-Encoding").firstOrNull()?.lowercase(Locale.US) ?: "7bit"
        var bodyTempFile: File? = null
        // Any body that is not l0_2 makes error() throw an IllegalStateException before anything
        // is written to the part.
        val size = (body as? l0_2)?.getSize()
            ?: error("Body needs to implement SizeAware")

        var dataLocation: Int = 0
        // The comparison is strict: a 16384-byte body stays inline with dataLocation 1, while a
        // 20000-byte body goes to a file with dataLocation 2.
        if (size > 16384L) {
            dataLocation = 2
            // A body of type BinaryTempFileBody already has a file, which is reused as is; any
            // other body is written out to a new file in that class's temp directory.
            bodyTempFile = when (val firstLevelBody = entity.body) {
                is com.melletix.k9.mail.internet.BinaryTempFileBody -> {
                    firstLevelBody.file
                }
                else -> {
                    File.createTempFile("body", null, com.melletix.k9.mail.internet.BinaryTempFileBody.getTempDirectory())
                        .also { file ->
                            FileOutputStream(file).use { out -> firstLevelBody.writeTo(out) }
                        }
                }
            }
            // The decoded size is counted by reading the file back; the ?: 0L only applies if no
            // file was produced.
            val bodySize = bodyTempFile?.let { file ->
                FileInputStream(file).use { inStream ->
                    countDecodedBytes(
                        inStream,
                        encoding,
                        size
                    )
                }
            } ?: 0L

            part.decodedBodySize = bodySize
        } else {
            // Small bodies are written to memory and stored as the part's data, with the decoded
            // size counted from the same bytes.
            dataLocation = 1
            val out = ByteArrayOutputStream()
            body.writeTo(out)
            val bodyBytes = out.toByteArray()
            part.setData(bodyBytes)
            part.decodedBodySize = countDecodedBytes(
                ByteArrayInputStream(bodyBytes),
                encoding,
                bodyBytes.size.toLong()
            )
        }

        part.dataLocation = dataLocation
        part.encoding = encoding
        part.contentId = entity.contentId
        // The file is returned instead of being moved here, because its final name depends on the
        // part id, which exists only after the row is inserted.
        return bodyTempFile
    }

    suspend fun loadMessagePartsBE(message: LocalMessage, oldMessagePartId: String) {
        // Parts are restored in the order the repository returns them, and restoreMessagePart
        // needs each parent to be in the map before any of its children.
        val parts = messageRepository.getMessageParts(message.messagePartId)

        // Maps database part ids to the rebuilt entities so children can be attached to their
        // parents.
        val entriesByDatabaseId = HashMap<Long, y_2>()

        for (part in parts) {
            // The second argument is passed on as the accountId used for LocalBodyPart,
            // LocalMimeMessage and the part file lookup.
            restoreMessagePart(message, oldMessagePartId, entriesByDatabaseId, part)
        }
    }

    @Throws(MessagingException::class)
    private fun restoreMessagePart(
        message: LocalMessage,
        accountId: String,
        entriesByDatabaseId: MutableMap<Long, y_2>,
        part: MessageParts
    ) {
        val entity: y_2

        // The root row maps onto the message object itself, so its headers are not parsed again.
        if (part.id != message.messagePartId) {
            // A child whose parent has not been restored yet throws IllegalStateException, which
            // stops loadMessagePartsBE.
            val parent =
                entriesByDatabaseId[part.parent] ?: throw IllegalStateException("Parent part not found")

            val parentMimeType = parent.mimeType
            when {
                // When f0_2.l accepts the parent's type, the child becomes a LocalBodyPart
                // appended to the parent's x_2 body, carrying the stored decoded size or 0.
                f0_2.l(parentMimeType) -> {
                    val bodyPart = LocalBodyPart(accountId, part.id, part.decodedBodySize ?: 0L)
                    entity = bodyPart
                    (parent.body as x_2).addBodyPart(bodyPart)
                }

                // When f0_2.j accepts the parent's type, the child becomes a LocalMimeMessage set
                // as the parent's whole body.
                f0_2.j(parentMimeType) -> {
                    entity = LocalMimeMessage(accountId, part.id)
                    parent.body = entity
                }

                else -> {
                    throw IllegalStateException("Parent is neither a multipart nor a message")
                }
            }

            // Non-root entities get their headers back from the stored header bytes.
            HeaderParser.parse(entity, ByteArrayInputStream(part.header))
        } else {
            entity = message
        }

        entriesByDatabaseId[part.id] = entity

        // Restores the server extra so that later calls such as addPartToMessage can match this
        // entity to its row.
        entity.serverExtra = part.serverExtra

        // Parts whose own type is not accepted by f0_2.l get a leaf body from the location
        // recorded at storage time; any other dataLocation, such as 0 or 3, leaves the body unset.
        if (!f0_2.l(part.mimeType)) {
            when (part.dataLocation) {
                1 -> {
                    entity.body = MemoryBody(part.encoding, part.data)
                }

                2 -> {
                    // If the part file is missing, the body stays unset instead of failing.
                    val bodyTempFile = PartFiles.getPartFile(context, accountId, part.id.toString())
                    if (bodyTempFile.exists()) {
                        val body = FileBackedBody(bodyTempFile, part.encoding)
                        entity.body = body
                    }
                }
            }
        } else {
            // Container parts get an empty b0_2 body with the stored type and boundary, and their
            // children are added to it as their rows are restored.
            val multipart = b0_2(part.mimeType, part.boundary)
            entity.body = multipart
            multipart.b = part.preamble
            multipart.c = part.epilogue
        }
    }

    /**
     * Stores a part, updating the part [oldPartId] or inserting a new one when it is -1, and moves
     * a body kept in a temporary file to the storage of the part.
     *
     * @return The database id of the part
     */
    @Throws(IOException::class, MessagingException::class, InterruptedException::class)
    fun updateOrInsertMessagePart(userUuid: String, part: MessageParts, entity: y_2, oldPartId: Long,
                                  updateDownloadTimestamp: Boolean): Long {
        // Header bytes are rewritten on every call, for updates as well as inserts.
        part.mimeType = entity.mimeType
        part.header = getHeaderBytes(entity)
        part.type = 0

        var bodyTempFile: File? = null
        val partBody: com.melletix.k9.mail.d_2? = entity.body

        // x_2 and t_2 bodies are stored as dataLocation 3 with no data, a missing body only gets
        // metadata, and any other body is stored through storeBodyPart.
        if (partBody is x_2) {
            part.dataLocation = 3

            part.preamble = partBody.preamble
            part.epilogue = partBody.epilogue
            part.boundary = partBody.getBoundary()
        } else if (partBody == null) {
            fillPartMetadata(part, entity)
        } else if(partBody is t_2){
            part.dataLocation = 3
        } else {
            bodyTempFile = storeBodyPart(part, entity, partBody)
        }

        // runBlocking blocks the calling thread until the database write and file move finish on
        // the IO scope, so the id can be returned to non-suspending callers such as
        // saveMessageTree.
        return runBlocking {
            withContext(coroutineScope.coroutineContext) {
                val partId: Long

                // Updating reuses oldPartId as the row id; the download timestamp is only set on
                // this update path, never on insert.
                if (oldPartId != -1L) {
                    part.id = oldPartId
                    partId = oldPartId
                    if (updateDownloadTimestamp) {
                        part.timestampAttachmentDownload = Date(System.currentTimeMillis())
                    }
                    messageRepository.updateMessageParts(part)
                } else {
                    partId = messageRepository.insertPart(part)
                }

                // The temporary file is moved to the part file for userUuid and the part id only
                // after the row exists; with no temp file, nothing is moved.
                val tempFile = bodyTempFile
                if (tempFile != null) {
                    val messagePartId = partId.toString()
                    val newFile = PartFiles.getPartFile(context, userUuid, messagePartId)
                    FileMover.move(tempFile, newFile)
                }

                partId
            }
        }
    }

    @Throws(IOException::class, MessagingException::class)
    private suspend fun saveInnerMessagePart(entry: PartEntry, rootPartId: Long, sequenceNumber: Int, userUuid: String): MessageParts {
        // Looks the part up by root id and sequence number; an existing row is returned unchanged,
        // so its data is not rewritten.
        val localRepresentation = messageRepository.getMessagePart(rootPartId, sequenceNumber)
        if (localRepresentation == null) {
            // The part does not yet exist in the message tree, create it
            val part = entry.part
            val localPart: MessageParts = MessageParts()
            localPart.root = rootPartId
            localPart.parent = entry.parentId
            localPart.seq = sequenceNumber
            localPart.setServerExtra(part.serverExtra)

            return updateOrInsertInnerMessagePart(localPart, part, userUuid)
        } else {
            // The part exists, just return it
            return localRepresentation
        }
    }

    @Throws(IOException::class, MessagingException::class)
    private suspend fun saveInnerMessageParts(entity: t_2, sequenceNumber: Int, messageId: Long, rootPartId: Long, userUuid: String): List<MessageParts> {
        val localParts: MutableList<MessageParts> = mutableListOf()

        // Assign server IDs for the whole tree
        assignServerExtras(entity, null)

        // The stack contains the parent ID of all parts left to visit
        val stack: Stack<PartEntry> = Stack()

        // The top entity's parent id is messageId, not a part id.
        val rootPart: PartEntry = PartEntry(messageId, entity)
        val part0 = saveInnerMessagePart(rootPart, rootPartId, sequenceNumber, userUuid)
        localParts.add(part0)
        pushBodyParts(stack, entity, part0.id)

        // Recurse into the tree and store all parts
        var seq = sequenceNumber + 1

        while (!stack.isEmpty()) {
            val entry = stack.pop()
            val entryEntity = entry.part

            // Assign server IDs for the whole tree
            assignServerExtras(entryEntity, entryEntity.serverExtra)

            // Children are pushed with the row's id, which is the stored id when the row already
            // existed.
            val localPart = saveInnerMessagePart(entry, rootPartId, seq, userUuid)
            localParts.add(localPart)

            seq += 1

            pushBodyParts(stack, entry.part, localPart.id)
        }

        return localParts
    }

    @Throws(MessagingException::class, IOException::class)
    private suspend fun updateOrInsertInnerMessagePart(localPart: MessageParts, entity: y_2, userUuid: String): MessageParts {
        // Same classification of bodies as updateOrInsertMessagePart, but this path always inserts
        // and never sets a download timestamp.
        val mimeType = entity.mimeType

        localPart.mimeType = mimeType
        localPart.header = getHeaderBytes(entity)
        localPart.type = 0

        var bodyTempFile: File? = null
        val partBody = entity.body

        if (partBody is x_2) {
            localPart.dataLocation = 3
            localPart.preamble = partBody.preamble
            localPart.epilogue = partBody.epilogue
            localPart.boundary = partBody.getBoundary()
        } else if (partBody == null) {
            fillPartMetadata(localPart, entity)
        } else if(partBody is t_2){
            localPart.dataLocation = 3
        } else {
            bodyTempFile = storeBodyPart(localPart, entity, partBody)
        }

        // The insert must come first because the part file name is the new part id.
        val partId = messageRepository.insertPart(localPart)

        if (bodyTempFile != null) {
            val messagePartId = partId.toString()
            val newFile = PartFiles.getPartFile(context, userUuid, messagePartId)
            FileMover.move(bodyTempFile, newFile)
        }
        // The returned row carries the new id so callers can use it as the parent id of its
        // children.
        return localPart.apply { id = partId }
    }

    @Throws(MessagingException::class)
    private fun fillPartMetadata(part: MessageParts, entity: y_2) {
        // Called for parts without a body; the size from the attachment info stands in for the
        // decoded size, and dataLocation 0 records that no body data is kept.
        val partInfo = partInfoResolver.extractAttachmentInfo(entity, Uri.EMPTY, -1L, entity.body != null, null)

        part.displayName = partInfo.displayName
        part.dataLocation = 0
        part.decodedBodySize = partInfo.size
        // When f0_2.l accepts the MIME type, a boundary from h_2.b.a() is stored, since there is
        // no x_2 body to take one from.
        if (f0_2.l(entity.mimeType)) {
            part.boundary = com.melletix.k9.mail.h_2.b.a()
        }
    }

    /**
     * Copies the data of a downloaded message into the stored message, marks its body as loaded
     * and saves it.
     */
    suspend fun updateLocalMessage(message: t_2, localMessage: LocalMessage, hidden: Boolean) {
        // A stored text preview is kept; otherwise it is recomputed, becoming "" when no text is
        // available.
        if (localMessage.previewType != MessagePreviewType.TEXT.asString()) {
            val previewResult = previewExtractor.extractPreview(message, true)
            localMessage.preview = if (previewResult.isPreviewTextAvailable()) previewResult.getPreviewText() else ""
            localMessage.setPreviewType(MessagePreviewType.fromPreviewType(previewResult.previewType).asString())
        }

        val dispositionNotificationTo = message.dispositionNotificationTo?.let { it.substringAfter("<").substringBefore(">") }

        localMessage.setRemoteMessageId(message.messageId)
        localMessage.setMySubject(message.subject)
        // The SEEN, FLAGGED, ANSWERED, FORWARDED and DELETED flags are copied both in the
        // serialized form and as separate columns.
        localMessage.setFlags(LocalMessage.serializeFlags(message.flags))
        localMessage.setRead(message.isSet(com.melletix.k9.mail.p_2.SEEN))
        localMessage.setFlagged(message.isSet(com.melletix.k9.mail.p_2.FLAGGED))
        localMessage.setAnswered(message.isSet(com.melletix.k9.mail.p_2.ANSWERED))
        localMessage.setForwarded(message.isSet(com.melletix.k9.mail.p_2.FORWARDED))
        localMessage.setDeleted(message.isSet(com.melletix.k9.mail.p_2.DELETED))
        // The sender text is built with addressesToString, while the lists use
        // com.melletix.k9.mail.a_2.a.
        localMessage.setSender(addressesToString(message.from))
        localMessage.setSenderList(com.melletix.k9.mail.a_2.a(message.from))
        localMessage.setToList(com.melletix.k9.mail.a_2.a(message.getRecipients(t_2.a_2.TO)))
        localMessage.setCcList(com.melletix.k9.mail.a_2.a(message.getRecipients(t_2.a_2.CC)))
        localMessage.setBccList(com.melletix.k9.mail.a_2.a(message.getRecipients(t_2.a_2.BCC)))
        localMessage.setReplyToList(com.melletix.k9.mail.a_2.a(message.replyTo))
        localMessage.setHeader(getHeaderBytes(message))
        localMessage.setMyMimeType(message.mimeType)
        localMessage.setImportance(y0_2.m(message))
        localMessage.setXPriority(y0_2.r(message))
        // Priority is set when the importance value equals high ignoring case, or when the
        // X-Priority value is exactly one of the four listed strings; e.g. 3 or HIGH as X-Priority
        // does not count.
        localMessage.setHasPriority(y0_2.m(message).equals("high", true) ||
                y0_2.r(message).equals("1") ||
                y0_2.r(message).equals("1 (Highest)") ||
                y0_2.r(message).equals("2 (High)") ||
                y0_2.r(message).equals("2"))
        localMessage.setDispositionNotificationRequired(dispositionNotificationTo != null)
        localMessage.setDispositionNotificationRecipient(dispositionNotificationTo)
        localMessage.setMessageSize(message.size)
        // Only the first References and In-Reply-To values are kept, with "" when the header is
        // absent.
        localMessage.setMyReferences(message.getHeader("References").firstOrNull() ?: "")
        localMessage.setMyInReplyTo(message.getHeader("In-Reply-To").firstOrNull() ?: "")
        // The message is marked as loaded and saved in one update after all fields are copied.
        localMessage.setBodyLoaded(true)
        localMessage.setHidden(hidden)
        messageRepository.update(localMessage)
    }

    companion object {
        /**
         * Only bodies of type x_2 or t_2 have children to visit; any other body pushes nothing,
         * which ends the walk along that branch.
         */
        private fun pushBodyParts(stack: Stack<PartEntry>, entity: y_2, localPartId: Long) {
            val body = entity.body
            if (body is x_2) {
                // Visit children in reverse order, so that they are popped from the stack in
                // the correct order.
                for (i in body.count - 1 downTo 0) {
                    val bodyPart = body.getBodyPart(i)
                    stack.push(PartEntry(localPartId, bodyPart))
                }
            } else if (body is t_2) {
                // A nested t_2 body is pushed as a single child under the same parent id.
                stack.push(PartEntry(localPartId, body))
            }
        }
        /**
         * Example: with parentExtra null, three children get 1, 2, 3; with parentExtra 2.1 they
         * get 2.1.1, 2.1.2, 2.1.3, and a t_2 body gets 2.1.1; children whose extra is already set
         * keep it.
         */
        private fun assignServerExtras(entity: y_2, parentExtra: String?) {
            val partBody = entity.body

            if (partBody is x_2) {
                for (i in partBody.count - 1 downTo 0) {
                    val part = partBody.getBodyPart(i)
                    // Don't assign a value to the extras if already set
                    if (part.serverExtra == null) {
                        var partExtra = (i + 1).toString()
                        val curExtra = parentExtra
                        if (curExtra != null) {
                            partExtra = curExtra + "." + partExtra
                        }

                        part.serverExtra = partExtra
                    }
                }
            } else if (partBody is t_2) {
                // Don't assign a value to the extras if already set
                if (partBody.serverExtra == null) {
                    var partExtra = "1"
                    val curExtra = parentExtra
                    if (curExtra != null) {
                        partExtra = curExtra + "." + partExtra
                    }

                    partBody.serverExtra = partExtra
                }
            }
        }
        @Throws(MessagingException::class, IOException::class)
        private fun getHeaderBytes(entity: y_2): ByteArray {
            // Captures the entity's headers as written by writeHeaderTo, for storage in a byte
            // column.
            val baos = ByteArrayOutputStream()
            entity.writeHeaderTo(baos)
            return baos.toByteArray()
        }

        /**
         * Returns "" for a null array; for each address b is used when not null, otherwise a.
         */
        private fun addressesToString(addresses: Array<com.melletix.k9.mail.a_2>?): String {
            if (addresses == null) {
                return ""
            }
            val addressList = StringBuilder()
            for (i in addresses.indices) {
                val address = addresses[i]
                val personal = address.b

                if (personal != null) {
                    val baseName = Pattern.compile("\"").matcher(personal).replaceAll("\\\"")
                    addressList.append(baseName)
                } else {
                    addressList.append(address.a)
                }

                // Append comma and NUL character if not last address
                if (i < addresses.size - 1) {
                    addressList.append(",").append(0.toChar())
                }
            }
            return addressList.toString()
        }

        /**
         * The encoding must already be lowercase to match; any other value, such as 7bit, counts
         * the raw bytes. For base64, each 4 input characters decode to 3 bytes, so 400 characters
         * count as 300.
         */
        fun countDecodedBytes(stream: InputStream, encoding: String, size: Long): Long {
            // Calculate the decoded length
            val decodingStream: InputStream = if ("base64" == encoding) {
                Base64DecodingInputStream(stream)
            } else if ("quoted-printable" == encoding) {
                QuotedPrintableDecodingInputStream(stream)
            } else {
                stream
            }

            return try {
                val countingStream = ByteCountingOutputStream()
                StreamCopier.copy(decodingStream, countingStream)
                countingStream.count
            } catch (e: IOException) {
                // On a read or decode failure, the size given by the caller is returned instead of
                // a partial count.
                size
            } finally {
                // The stream is closed on both paths, and errors while closing are ignored so they
                // cannot replace the result.
                try {
                    decodingStream.close()
                } catch (e: IOException) {
                    // do nothing
                }
            }
        }

        /**
         * Builds the row without saving it; the preview is extracted with hidden as the second
         * argument.
         */
        fun createLocalMessage(messageLoader: MessageLoader2, message: t_2,
                                       localFolderId: Long, userUuid: String, read: Boolean,
                                       partial: Boolean, size: Long = -1, messageSize: Long = -1, updateSubject: Boolean = true, customBackgroundModel: CustomBackgroundModel? = null, hidden: Boolean = false): LocalMessage{
            val previewResult = messageLoader.previewExtractor.extractPreview(message, hidden)
            val preview = if (previewResult.isPreviewTextAvailable()) previewResult.getPreviewText() else ""

            // The tree is stored only when size is -1 and the message is not partial; otherwise
            // the size argument is used as the part id.
            val messagePartId = if (size == -1L && !partial) messageLoader.saveMessageTree(userUuid, message) else size

            var attachmentCount: Int = -1
            var attachmentListCount: Int = -1

            // Partial messages keep both counts at -1, which also makes hasAttachment false below.
            if(!partial) {
                val messages = ArrayList<y_2>()
                r_2.d(message, null, messages)

                attachmentCount = messages.size
                attachmentListCount = messages.count { !it.isInlineAttachment() }
            }

            val dispositionNotificationTo = message.dispositionNotificationTo?.let { it.substringAfter("<").substringBefore(">") }

            // Same rule as in updateLocalMessage: high importance ignoring case, or one of four
            // exact X-Priority strings.
            val hasPriority = y0_2.m(message).equals("high", true) ||
                    y0_2.r(message).equals("1") ||
                    y0_2.r(message).equals("1 (Highest)") ||
                    y0_2.r(message).equals("2 (High)") ||
                    y0_2.r(message).equals("2")

            // The date is internalDate when size is -1; otherwise sentDate is used if internalDate
            // is null. A null uid becomes -99, and messageSize -1 means the message's own size is
            // used.
            return LocalMessage(
                    localFolderId,
                    message.uid?.toLong() ?: -99L,
                    message.messageId,
                    message.subject,
                    if (size == -1L) message.internalDate else message.internalDate ?: message.sentDate,
                    LocalMessage.serializeFlags(message.flags),
                    false,
                    message.isSet(com.melletix.k9.mail.p_2.SEEN),
                    message.isSet(com.melletix.k9.mail.p_2.FLAGGED),
                    message.isSet(com.melletix.k9.mail.p_2.ANSWERED),
                    message.isSet(com.melletix.k9.mail.p_2.FORWARDED),
                    message.isSet(com.melletix.k9.mail.p_2.DELETED),
                    addressesToString(message.from),
                    com.melletix.k9.mail.a_2.a(message.from),
                    com.melletix.k9.mail.a_2.a(message.getRecipients(t_2.a_2.TO)),
                    com.melletix.k9.mail.a_2.a(message.getRecipients(t_2.a_2.CC)),
                    com.melletix.k9.mail.a_2.a(message.getRecipients(t_2.a_2.BCC)),
                    com.melletix.k9.mail.a_2.a(message.replyTo),
                    getHeaderBytes(message),
                    attachmentCount,
                    attachmentListCount,
                    message.mimeType,
                    preview,
                    messagePartId,
                    MessagePreviewType.fromPreviewType(previewResult.previewType).asString(),
                    y0_2.m(message),
                    y0_2.r(message),
                    hasPriority,
                    userUuid,
                    read,
                    attachmentListCount > 0,
                    "",
                    dispositionNotificationTo != null,
                    dispositionNotificationTo,
                    if (messageSize == -1L) message.size else messageSize,
                    message.getHeader("References").firstOrNull() ?: "",
                    message.getHeader("In-Reply-To").firstOrNull() ?: "",
                    customBackground = customBackgroundModel
            )
        }

        /**
         * Fills every column with -1, empty strings, false or null, and sets only the id and the
         * given date and user uuid.
         */
        fun createEmptyMessage(id: Long, date: Date?, userUuid: String?): LocalMessage {
            val message = LocalMessage(
                -1L, -1L, null, null, date, null, false, false, false, false, false, false,
                String(), String(), String(), String(), String(), String(), null,
                -1, -1, String(), String(), -1L, String(), null, null, false, userUuid, false, false, null, false,
                null, -1L, String(), String()
            )
            message.id = id
            return message
        }

    }

    /**
     * Callbacks for loading message data and view info, each carrying the exception on failure.
     */
    interface MessageLoadListener {
        fun onMessageDataLoadFailed(pMessage: LocalMessage, pException: Exception)
        fun onMessageViewInfoLoadFinished(pInfo: MessageViewInfo)
        fun onMessageViewInfoLoadFailed(pInfo: MessageViewInfo, pException: Exception)
    }

    /**
     * Callbacks for loading attachment view infos, with an encrypted flag passed on success.
     */
    interface AttachmentsViewInfoListener {
        fun onAttachmentsViewInfoLoadFinished(pMessage: LocalMessage, pAttachmentInfos: List<AttachmentViewInfo>, pEncrypted: Boolean)
        fun onAttachmentsViewInfoLoadFailed(pException: Exception)
    }
}
