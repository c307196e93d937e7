/*
 * Holds what is shown for one message attachment: its type, name, size, URI, inline flag, source
 * part and whether its content is available.
 */
package app.folder

import android.net.Uri
import com.melletix.k9.mail.Part

data class AttachmentViewInfo(
    val mimeType: String?,
    val displayName: String,
    val size: Long,
    val internalUri: Uri,
    val inlineAttachment: Boolean,
    val part: Part,
    val contentAvailable: Boolean,
) {
    /**
     * Wraps mimeType and displayName in quotes; a null mimeType prints as 'null'.
     */
    override fun toString(): String {
        return "AttachmentViewInfo{mimeType='$mimeType', displayName='$displayName', size=$size, " +
                "internalUri=$internalUri, inlineAttachment=$inlineAttachment, part=$part, " +
                "contentAvailable=$contentAvailable}"
    }
}
