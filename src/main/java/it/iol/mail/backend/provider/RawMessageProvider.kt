/*
 * Exposes one locally stored message as a single RFC 822 document, addressed by a numeric message
 * id in the first path segment. Both query and openFile load the message through the repository
 * with runBlocking. Each first clears the bodies of the parts gathered into attachmentParts, so
 * the size and the streamed bytes are both taken from the reduced message. query reports a fixed
 * display name and a size counted by writing the message into a counting stream. openFile hands
 * the message to MessageBodyWriter and returns the descriptor its pump thread produces. Insert,
 * update and delete throw UnsupportedOperationException.
 */
package it.iol.mail.backend.provider

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import app.attachment2.AttachmentPump
import app.attachment2.MessageBodyWriter
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.r_2
import com.melletix.k9.mail.internet.z_2
import com.melletix.k9.mail.Part as y_2
import di.a_2
import ei.c_2
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import app.message.loader.MessageLoader2
import logging.Logger2
import stream.ByteCountingOutputStream

class RawMessageProvider : c_2() {
    lateinit var messageRepository: a_2<MessageRepository>
    lateinit var mailStore: a_2<MessageLoader2>

    override fun onCreate(): Boolean {
        val authority = context!!.packageName + ".rawmessageprovider"
        Uri.parse("content://$authority")
        super.onCreate()
        return true
    }

    /**
     * The type is the same for every URI, because each URI names a whole message.
     */
    override fun getType(uri: Uri): String {
        return "message/rfc822"
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        val projection = projection ?: DEFAULT_PROJECTION

        val messagePath = uri.pathSegments[0]
        // A non-numeric first segment throws NumberFormatException out of query.
        val messageId = messagePath.toLong()

        val message = runBlocking {
            // The body clearing happens before any column is computed, so the SIZE column is
            // measured on the reduced message.
            messageRepository.get().getLocalMessage(messageId)?.also { clearAttachmentBodies(it) }
        }

        // An unknown id gives a null cursor rather than an empty one.
        if (message == null) {
            return null
        }

        return MatrixCursor(projection).apply {
            // There is one row, and requested columns other than display name and size stay null.
            var result = arrayOfNulls<Any>(projection.size)

            for (i in projection.indices) {
                when (projection[i]) {
                    OpenableColumns.DISPLAY_NAME -> {
                        // Every message gets the same file name, whatever its content.
                        result[i] = "reported_spam_mail.eml"
                    }
                    OpenableColumns.SIZE -> {
                        try {
                            // The size is found by writing the whole message into a stream that
                            // only counts bytes, which costs a full serialisation on each query.
                            val size = ByteCountingOutputStream().use { countingStream ->
                                message.writeTo(countingStream)
                                countingStream.count
                            }
                            result[i] = size
                        } catch (e: IOException) {
                            Logger2.warn("Unable to compute message size", e)
                            // A write failure reports size 0 instead of failing the whole query.
                            result[i] = 0L
                        } catch (e2: MessagingException) {
                            Logger2.warn("Unable to compute message size", e2)
                            result[i] = 0L
                        }
                    }
                }
            }

            addRow(result)
        }

    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val messagePath = uri.pathSegments[0]
        // The id is parsed outside the try, so a NumberFormatException is not turned into
        // FileNotFoundException.
        val messageId = messagePath.toLong()
        val pFD: ParcelFileDescriptor?
        pFD = try {
            val message: z_2? = runBlocking {
                messageRepository.get().getLocalMessage(messageId)?.also { clearAttachmentBodies(it) }
            }
            // A missing message creates no pump, so pFD is null and FileNotFoundException follows.
            val pump: AttachmentPump? = if (message == null) null else MessageBodyWriter(message)
            pump?.startPumpThread()
        } catch (e: IOException) {
            Logger2.e("Error creating ParcelFileDescriptor", e)
            null
        }
        if (pFD != null) {
            return pFD
        } else {
            throw FileNotFoundException("Message missing or cannot be opened!")
        }
    }

    /**
     * Changes the loaded message in place: each part added to attachmentParts gets a null body, so
     * later writes of this message see those parts without their bodies. Any exception from the
     * collection step is rethrown as MessagingException.
     */
    private fun clearAttachmentBodies(message: LocalMessage) {
        val attachmentParts = mutableListOf<y_2>()
        try {
            // The first list is created only to fill that argument and is then discarded.
            r_2.d(message, mutableListOf(), attachmentParts)
        } catch (e: Exception) {
            throw MessagingException("Couldn't collect attachment parts", e)
        }

        for (part in attachmentParts) {
            // Setting the body to null here affects only this loaded instance; each query or
            // openFile call loads and clears its own copy.
            part.setBody(null)
        }
    }

    companion object {
        private val DEFAULT_PROJECTION = arrayOf(
            OpenableColumns.DISPLAY_NAME,
            OpenableColumns.SIZE
        )
    }
}
