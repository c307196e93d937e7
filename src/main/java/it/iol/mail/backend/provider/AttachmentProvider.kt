/*
 * Serves attachment content to other apps through the Android content provider interface, with
 * Dagger supplying the message repository and loader on first use. query passes the id in path
 * segment 1 to AttachmentQueryCursorCoroutine for a one-row metadata cursor. getType asks
 * getTypeCoroutine for the MIME type. openFile hands segments 0 and 1 to FolderAttachmentWriter
 * and returns the descriptor from its pump thread. writeRawBodyToStream resolves a stored part to
 * its message, loads the message's part tree, finds the matching part and writes that part's body.
 */
package it.iol.mail.backend.provider

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.Body
import com.melletix.k9.mail.Multipart
import com.melletix.k9.mail.Part
import dagger.Lazy
import dagger.android.DaggerContentProvider
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.data.LocalPart
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.MessageParts
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.util.Stack
import app.attachment2.FolderAttachmentWriter
import app.attachment2.getTypeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AttachmentProvider : DaggerContentProvider() {

    /**
     * Work runs on the IO dispatcher, and SupervisorJob stops one failed child from cancelling the
     * rest; query runs inside this context while runBlocking holds the calling thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject
    lateinit var messageRepository: Lazy<MessageRepository>

    @Inject
    lateinit var messageLoader: Lazy<MessageLoader>

    /**
     * Writes the body of the stored part to out; any lookup that comes back empty is raised as
     * MessagingException instead of writing nothing.
     */
    @Throws(MessagingException::class, IOException::class)
    suspend fun writeRawBodyToStream(part: MessageParts, out: OutputStream) {
        val attachmentId = part.id

        val messagePartId = attachmentId
        // part.root holds the id of the owning message, so a part without a root cannot be traced
        // back and fails here.
        val messageId = part.root ?: throw MessagingException("Unable to find message for attachment!")
        val messageRepository = messageRepository.get()
        val message = messageRepository.getMessage(messageId) ?: throw MessagingException("Unable to find message for attachment!")
        // The message is populated before the loader attaches its parts, because the search below
        // walks those loaded parts; a null userUuid becomes an empty string.
        message.populateForUpload()

        val bodyWriter = messageLoader.get()
        bodyWriter.loadMessagePartsBE(message, message.userUuid.orEmpty())

        // When the requested id is the message's own part id, the whole message is the target and
        // no search is needed.
        val part: Part? = if (message.messagePartId == messagePartId) {
            message
        } else {
            // Depth-first search through the message structure for the requested part
            val searchParts: Stack<Part> = Stack()
            searchParts.add(message)
            var foundPart: Part? = null
            // Pop takes the most recently pushed part, so for children [A, B] the search descends
            // into B before A, and it stops at the first LocalPart with a matching id.
            while (!searchParts.empty() && foundPart == null) {
                val part: Part = searchParts.pop()
                if (part is LocalPart && part.partId == messagePartId) {
                    foundPart = part
                } else {
                    val body: Body? = part.getBody()
                    if (body is Multipart) {
                        body.bodyParts.forEach(searchParts::add)
                    }
                    // A body that is itself a Part is pushed as well, so a part nested directly
                    // inside a body is also searched.
                    if (body is Part) {
                        searchParts.add(body)
                    }
                }
            }
            foundPart
        }
        if (part == null) {
            throw MessagingException("Unable to find attachment part in associated message (db integrity error?)")
        }
        // A part can be found while its body is still unloaded; that case gets a separate error.
        val partBody = part.body ?: throw MessagingException("Attachment part isn't available!")
        partBody.writeTo(out)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        val pathSegments = uri.pathSegments
        // The id comes from segment 1 and the MIME type from the optional segment 2, so a URI with
        // fewer than two segments throws IndexOutOfBoundsException.
        val id = pathSegments[1]
        val mimeType = if (pathSegments.size < 3) null else pathSegments[2]
        // runBlocking keeps the binder thread waiting until the suspend lookup returns.
        return runBlocking { getTypeCoroutine(this@AttachmentProvider, mimeType, id) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun onCreate(): Boolean {
        // baseUri is set before super.onCreate(), which runs the Dagger injection; a null context
        // puts the text "null" in the authority.
        baseUri = Uri.parse("content://${context?.packageName}.attachmentprovider")
        super.onCreate()
        return true
    }

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String?): ParcelFileDescriptor {
        val messageId = uri.pathSegments[0]
        val partId = uri.pathSegments[1]

        val pfd = try {
            // An IOException is logged and turned into null, so the caller only ever sees the
            // FileNotFoundException that openFile declares.
            FolderAttachmentWriter(this, messageId, partId).startPumpThread()
        } catch (e: IOException) {
            timber.log.Timber.e(e, "Error creating ParcelFileDescriptor")
            null
        }

        return pfd ?: throw FileNotFoundException("Attachment missing or cannot be opened!")
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        // With no projection given, the cursor reports only _id and _data.
        val projection = projection ?: DEFAULT_PROJECTION
        // Only segment 1 is read, and segment 0 plays no part in the query.
        val id = uri.pathSegments[1]
        return runBlocking {
            withContext(scope.coroutineContext) {
                AttachmentQueryCursorCoroutine(this@AttachmentProvider, id, projection, uri).run()
            }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    companion object {

        /**
         * Stays null until onCreate has run.
         */
        var baseUri: Uri? = null
        private val DEFAULT_PROJECTION = arrayOf<String?>("_id", "_data")
    }
}
