package it.iol.mail.backend.message.extractors

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import app.preview.isInlineAttachment
import com.melletix.k9.mail.Part
import com.melletix.k9.mail.internet.f0_2

import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.message.html.HtmlProcessor
import it.iol.mail.backend.resources.CoreResourceProvider
import it.iol.mail.data.LocalPart
import it.iol.mail.data.source.local.database.entities.LocalMessage

/**
 * Describes attachment parts for the message view: name, type, size and the attachment
 * provider's URI of their stored content.
 */
class AttachmentInfoExtractor(
    val context: Context,
    val resourceProvider: CoreResourceProvider,
    val htmlProcessor: HtmlProcessor,
) {
    fun extractAttachmentInfos(attachmentParts: List<Part>): List<AttachmentViewInfo> =
        attachmentParts.map { extractAttachmentInfo(it) }

    /**
     * A stored part (LocalPart, or a LocalMessage) gets the URI
     * content://<package>.attachmentprovider/<account uuid>/<part id> and its stored size. Any other
     * part gets Uri.EMPTY and the "size" parameter of its Content-Disposition (-1 when absent).
     * The attachment counts as inline when its disposition marks it so and it has a Content-ID.
     */
    fun extractAttachmentInfo(part: Part): AttachmentViewInfo {
        val uri: Uri
        val size: Long
        when (part) {
            is LocalPart -> {
                uri = attachmentUri(part.accountUuid, part.partId)
                size = part.partSize
            }
            is LocalMessage -> {
                uri = attachmentUri(part.userUuid.orEmpty(), part.messagePartId)
                size = part.size
            }
            else -> {
                uri = Uri.EMPTY
                size = f0_2.h(part.getHeader("Content-Disposition").firstOrNull(), "size")?.toLongOrNull() ?: -1L
            }
        }
        val inline = part.isInlineAttachment && part.contentId != null
        return AttachmentViewInfo(part.mimeType, displayName(part), size, uri, inline, part, part.body != null)
    }

    private fun attachmentUri(accountUuid: String, partId: Long): Uri =
        Uri.parse("content://${context.packageName}.attachmentprovider").buildUpon()
            .appendPath(accountUuid)
            .appendPath(partId.toString())
            .build()

    /**
     * The filename of Content-Disposition, else the name of Content-Type, with encoded words
     * decoded; without either, the resources' name for nameless attachments with the extension of
     * the part's type (e.g. "noname.pdf").
     */
    private fun displayName(part: Part): String {
        val name = f0_2.h(part.getHeader("Content-Disposition").firstOrNull(), "filename")
            ?: f0_2.h(part.getHeader("Content-Type").firstOrNull(), "name")
        if (name != null) {
            return f0_2.r(name, null)
        }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(part.mimeType)
        return resourceProvider.noAttachmentName() + (extension?.let { ".$it" } ?: "")
    }
}
