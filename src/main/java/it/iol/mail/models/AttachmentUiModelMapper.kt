/*
 * Turns attachment descriptions from the mail store, and compose-screen attachments, into
 * AttachmentUiModel rows. Both map overloads take the same path: choose a preview URI for images,
 * settle a MIME type for viewing, split the file name into title and extension, format the byte
 * size, and build a preview label. The overloads differ only in their source fields and in how the
 * preview URI is chosen.
 */
package it.iol.mail.models

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import it.iol.mail.backend.mailstore.AttachmentViewInfo as AttachmentInfo
import com.melletix.k9.mail.internet.MimeUtility

class AttachmentUiModelMapper(val context: Context) :
    Mapper<AttachmentInfo, AttachmentUiModel> {

    /**
     * Null or blank input gives null. The type is lowercased before the MimeTypeMap lookup, which
     * can itself return null for unknown types.
     */
    private fun getExtension(mimeType: String?): String? {
        if (mimeType == null || mimeType.isBlank()) return null
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.lowercase())
    }

    /**
     * The given MIME type when it names a specific type, else the type guessed from the file
     * name's extension (application/octet-stream when unknown).
     */
    private fun getMimeTypeForViewing(fileName: String?, mimeType: String?): String =
        if (MimeUtility.l(mimeType)) mimeType!! else MimeUtility.f(fileName)

    private fun AttachmentInfo.isSupportedImage(): Boolean =
        mimeType?.startsWith("image/", ignoreCase = true) == true

    /**
     * -1 marks an unknown size and yields an empty string; any other size goes through the
     * system's locale-aware formatter and is uppercased.
     */
    private fun getFormattedSize(size: Long): String {
        if (size == -1L) return ""
        return Formatter.formatFileSize(context, size).uppercase()
    }

    private fun getPreview(attachment: AttachmentInfo): Uri? {
        return if (attachment.isSupportedImage() && attachment.contentAvailable) {
            val uri = attachment.internalUri
            if (uri == null || uri == Uri.EMPTY) null else uri
        } else null
    }

    override fun map(t: AttachmentInfo): AttachmentUiModel {
        val preview = getPreview(t)
        val mimeType = t.mimeType
        val fileName = t.displayName
        val contentType = getMimeTypeForViewing(fileName, mimeType)
        var title = ""
        var extension = ""
        // If the name ends with the known extension, it is split there: Report.final.PDF with
        // extension pdf gives title Report.final and extension .PDF. Otherwise, or when no
        // extension is known, the split is at the last dot; if the map yields jpg for photo.jpeg,
        // the result is photo and .jpeg. A name with no dot becomes the whole title, with an empty
        // extension.
        getExtension(contentType)?.let { ext ->
            if (fileName.endsWith(".$ext", true)) {
                val extensionStart = fileName.lastIndexOf(".$ext", ignoreCase = true)
                title = fileName.substring(0, extensionStart)
                extension = fileName.substring(extensionStart)
            } else {
                val index = fileName.lastIndexOf(".")
                if (index != -1) {
                    title = fileName.substring(0, index)
                    extension = fileName.substring(index)
                } else {
                    title = fileName
                }
            }
        } ?: run {
            val index = fileName.lastIndexOf(".")
            if (index != -1) {
                title = fileName.substring(0, index)
                extension = fileName.substring(index)
            } else {
                title = fileName
            }
        }


        return AttachmentUiModel(
            title = title,
            extension = extension,
            size = getFormattedSize(t.size),
            preview = preview,
            previewText = (getExtension(contentType) ?: contentType).uppercase(),
            hasPreview = preview != null
        )
    }

    /**
     * Unlike the mail-store overload, this one makes no content-availability check; only a
     * non-null, non-empty temporary file URI counts.
     */
    private fun getPreview(attachment: it.iol.mail.ui.mailnew.model.Attachment): Uri? {
        return if (attachment.isSupportedImage()) {
            val tempFileUri = attachment.tempFileUri
            if (tempFileUri == null || tempFileUri == Uri.EMPTY) null else attachment.tempFileUri
        } else null
    }

    fun map(attachment: it.iol.mail.ui.mailnew.model.Attachment): AttachmentUiModel {
        val preview = getPreview(attachment)
        val contentType = getMimeTypeForViewing(attachment.name, attachment.contentType)
        var title = ""
        var extension = ""
        getExtension(contentType)?.let { ext ->
            if (attachment.name.endsWith(".$ext", true)) {
                val extensionStart = attachment.name.lastIndexOf(".$ext", ignoreCase = true)
                title = attachment.name.substring(0, extensionStart)
                extension = attachment.name.substring(extensionStart)
            } else {
                val index = attachment.name.lastIndexOf(".")
                if (index != -1) {
                    title = attachment.name.substring(0, index)
                    extension = attachment.name.substring(index)
                } else {
                    title = attachment.name
                }
            }
        } ?: run {
            val index = attachment.name.lastIndexOf(".")
            if (index != -1) {
                title = attachment.name.substring(0, index)
                extension = attachment.name.substring(index)
            } else {
                title = attachment.name
            }
        }


        return AttachmentUiModel(
            title = title,
            extension = extension,
            size = getFormattedSize(attachment.size.toLong()),
            preview = preview,
            previewText = (getExtension(contentType) ?: contentType).uppercase(),
            hasPreview = preview != null
        )
    }
}
