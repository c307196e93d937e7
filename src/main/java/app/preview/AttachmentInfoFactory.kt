/*
 * Builds an AttachmentViewInfo for a message part, choosing its size along the way. A part with no
 * serverExtra whose MIME type passes f0_2.j and whose body is a LocalMimeMessage is measured
 * directly. Every other part keeps legacySize unless it is -1, in which case the "size" value that
 * f0_2.h looks up in the disposition is parsed.
 */
package app.preview

import android.content.Context
import android.net.Uri
import app.folder.AttachmentViewInfo
import app.message.loader.MessageHtmlUtils
import com.melletix.k9.mail.internet.f0_2
import com.melletix.k9.mail.y_2
import it.iol.mail.data.LocalMimeMessage

class AttachmentInfoFactory(context: Context) {
    companion object {
        @JvmStatic
        fun createAttachment(part: y_2, uri: Uri, legacySize: Long, contentAvailable: Boolean): AttachmentViewInfo {
            var size = legacySize
            val name = f0_2.e(
                part.disposition,
                part.contentType,
                part.mimeType,
            )

            if (part.serverExtra == null && f0_2.j(part.mimeType)) {
                val body = part.body
                size = if (body is LocalMimeMessage) {
                    body.calculateSize()
                } else {
                    stackDataSizeFromDispositionHeader(part.disposition, size)
                }
            } else {
                size = stackDataSizeFromDispositionHeader(part.disposition, size)
            }

            // The inline flag needs both an inline part and hasInlineReference on its content ID.
            return AttachmentViewInfo(
                part.mimeType,
                name,
                size,
                uri,
                (part.isInlineAttachment && MessageHtmlUtils.hasInlineReference(part.contentId, null)),
                part,
                contentAvailable,
            )
        }

        /**
         * Only -1 triggers the lookup; size=2048 gives 2048, while a missing value, non-numeric
         * text or a number beyond Int range leaves -1.
         */
        private fun stackDataSizeFromDispositionHeader(contentDisposition: String?, providedSize: Long): Long {
            var size = providedSize
            if (size == -1L) {
                val sizeParam = f0_2.h(contentDisposition, "size")
                if (sizeParam != null) {
                    try {
                        size = Integer.parseInt(sizeParam).toLong()
                    } catch (e: NumberFormatException) {
                        // Do nothing
                    }
                }
            }
            return size
        }
    }
}
