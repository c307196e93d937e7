/*
 * Builds the single-row cursor that AttachmentProvider.query returns for one attachment. It looks
 * up the stored part by numeric id through the provider's repository, then fills the requested
 * columns from that row and the request URI. Any failure, from the lookup or from building the
 * cursor, is logged and yields null instead of an exception.
 */
package it.iol.mail.backend.provider

import android.database.MatrixCursor
import android.net.Uri
import it.iol.mail.data.source.local.database.entities.MessageParts

class AttachmentQueryCursorCoroutine (private val provider: AttachmentProvider,
                                      private val id: String,
                                      private val projection: Array<out String?>,
                                      private val uri: Uri) {

    suspend fun run(): MatrixCursor? {
        var part: MessageParts
        try {
            val messageRepository = provider.messageRepository.get()
            // id.toLong() throws NumberFormatException for a non-numeric id, which the catch below
            // logs and turns into null; a missing row also returns null.
            part = messageRepository.getMessagePart(id.toLong()) ?: return null
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Unable to retrieve attachment info from local store for ID: %s", id)
            return null
        }

        try {
            val ret = MatrixCursor(projection)
            val values = arrayOfNulls<Any>(projection.size)

            // One row, filled only for the requested columns that are known
            for (i in projection.indices) {
                // Unknown column names stay null; for example, projection [_id, _size, title]
                // gives [id, decodedBodySize, null], and _data echoes the request URI.
                val column = projection[i]

                if ("_display_name" == column) {
                    values[i] = part.displayName
                } else if ("_id" == column) {
                    values[i] = id
                } else if ("_data" == column) {
                    values[i] = uri.toString()
                } else if ("_size" == column) {
                    values[i] = part.decodedBodySize
                }
            }
            ret.addRow(values)

            return ret
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Unable to retrieve attachment info from local store for ID: %s", id)
        }

        return null
    }
}
