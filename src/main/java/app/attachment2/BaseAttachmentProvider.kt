/*
 * Gives subclasses a read-only ContentProvider. Delete, insert and update throw, while query and
 * getType build their answers from the Uri alone plus the overridable getSize.
 */
package app.attachment2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import java.net.URLConnection
import java.util.NoSuchElementException

/**
 * Read-only ContentProvider that answers queries with a single row holding the
 * display name, size and data columns of the requested Uri.
 */
abstract class BaseAttachmentProvider : ContentProvider() {

    /**
     * Value for the SIZE column; it is -1 unless a subclass overrides it.
     */
    open fun getSize(uri: Uri): Long = -1

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw RuntimeException("Operation not supported")
    }

    override fun getType(uri: Uri): String? {
        // Guesses from the name suffix of the whole Uri string, and returns null when the
        // extension is not recognized.
        return URLConnection.guessContentTypeFromName(uri.toString())
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        throw RuntimeException("Operation not supported")
    }

    override fun query(uri: Uri, _projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        // A null projection means the three default columns, in their declared order.
        val projection = _projection ?: DEFAULT_COLUMNS
        // The cursor always holds exactly one row, whatever the Uri.
        val cursor = MatrixCursor(projection, 1)
        val row = cursor.newRow()
        for (i in projection.indices) {
            val sz = try {
                projection[i]
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw NoSuchElementException(e.message)
            }
            if (OpenableColumns.DISPLAY_NAME == sz) {
                row.add(uri.lastPathSegment)
            } else if (OpenableColumns.SIZE == sz) {
                row.add(getSize(uri))
            } else if (MediaStore.MediaColumns.DATA == sz) {
                row.add(uri.lastPathSegment)
            } else {
                row.add(null)
            }
        }
        return cursor
    }

    override fun update(
        uri: Uri,
        contentValues: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw RuntimeException("Operation not supported")
    }

    companion object {
        private val DEFAULT_COLUMNS = arrayOf(
            OpenableColumns.DISPLAY_NAME,
            OpenableColumns.SIZE,
            MediaStore.MediaColumns.DATA
        )
    }
}
