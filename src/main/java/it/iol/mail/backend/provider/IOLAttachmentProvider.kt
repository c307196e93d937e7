/*
 * Serves attachment metadata and content to other apps through the content-provider interface,
 * using the URI path segments as identifiers. onCreate builds the provider's content URI from the
 * package name and stores it in the companion object. getType and query block the calling thread
 * with runBlocking on the loader and repository. openFile passes the account UUID and attachment
 * id to IolAttachmentWriter and returns the descriptor its pump thread produces. Both lateinit
 * dependencies must be assigned before any of these calls.
 */
package it.iol.mail.backend.provider

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import app.attachment2.IolAttachmentWriter
import di.a_2
import ei.c_2
import it.iol.mail.data.repository.message.IOLMessageRepository
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.message.loader.MessageLoader
import logging.Logger2

class IOLAttachmentProvider : c_2() {

    lateinit var messageRepository: a_2<IOLMessageRepository>
    lateinit var attachmentStore: a_2<MessageLoader>

    /**
     * The SupervisorJob stops one failed query coroutine from cancelling the scope that later
     * queries reuse.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(): Boolean {
        // The authority is the package name plus a fixed suffix, for example com.example becomes
        // com.example.iolattachmentprovider.
        val authority = context?.packageName + ".iolattachmentprovider"
        // It is kept in the companion object so callers can build URIs without holding a provider
        // instance.
        contentUri = Uri.parse("content://$authority")
        super.onCreate()
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        val pathSegments = uri.pathSegments
        // Here the second segment is read as a MIME type, while openFile and query read the same
        // position as the attachment id.
        val mimeType = pathSegments[1]
        // With only two segments the part id is null, and the loader receives that null unchanged.
        val partId = if (pathSegments.size >= 3) {
            pathSegments[2]
        } else {
            null
        }
        // runBlocking is needed because getType must return its value directly to the caller.
        return runBlocking { attachmentStore.get().getType(partId, mimeType) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = TODO("Not yet implemented")

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val pathSegments = uri.pathSegments
        val accountUuid = pathSegments[0]
        val attachmentId = pathSegments[1]

        // An IOException is logged and turned into null, so the caller sees it as the
        // FileNotFoundException thrown below.
        val pFD = try {
            IolAttachmentWriter(this, accountUuid, attachmentId).startPumpThread()
        } catch (e: IOException) {
            Logger2.e("Error creating ParcelFileDescriptor", e)
            null
        }

        if (pFD != null) {
            return pFD
        } else {
            throw FileNotFoundException("Attachment missing or cannot be opened!")
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // Without a projection, only the _ID and DATA columns are returned.
        val projection = projection ?: DEFAULT_PROJECTION

        val attachmentId = uri.pathSegments[1]

        return runBlocking {
            // The repository call runs on the I/O scope while runBlocking holds the calling thread
            // until it finishes.
            withContext(scope.coroutineContext) {
                val attachmentInfo = try {
                    messageRepository.get().getMessagePart(attachmentId.toLong())
                } catch (e: Exception) {
                    Logger2.e(
                        "Unable to retrieve attachment info from local store for ID: %s",
                        e, attachmentId
                    )
                    // Any lookup failure, including a non-numeric id rejected by toLong, makes the
                    // whole query return null instead of throwing to the client.
                    return@withContext null
                }

                try {
                    if (attachmentInfo == null) {
                        null
                    } else MatrixCursor(projection).apply {
                        // The cursor has a single row, filled by column name, and requested
                        // columns not matched below stay null. For example, the projection
                        // [_display_name, foo] yields [displayName, null].
                        val result = arrayOfNulls<Any>(projection.size)

                        for (i in projection.indices) {
                            when (projection[i]) {
                                OpenableColumns.DISPLAY_NAME -> result[i] = attachmentInfo.displayName
                                OpenableColumns.SIZE -> result[i] = attachmentInfo.decodedBodySize
                                // DATA holds the content URI itself, not a file path.
                                MediaStore.MediaColumns.DATA -> result[i] = uri.toString()
                                MediaStore.MediaColumns._ID -> result[i] = attachmentId
                            }
                        }

                        addRow(result)
                    }
                } catch (e: Exception) {
                    Logger2.e(
                        "Unable to retrieve attachment info from local store for ID: %s",
                        e, attachmentId
                    )
                    null
                }
            }
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        TODO("Not yet implemented")
    }

    companion object {
        private val DEFAULT_PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA
        )

        var contentUri: Uri? = null
    }
}
