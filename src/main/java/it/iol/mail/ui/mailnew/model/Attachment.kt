package it.iol.mail.ui.mailnew.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An attachment of the message being composed. It starts from a uri only and is loaded in steps:
 * first its metadata (name, type, size), then its content, copied to a temporary file. Each step
 * returns a new instance, so rows and view model state compare by value.
 */
@Parcelize
data class Attachment(
    val uri: Uri,
    val contentType: String?,
    val name: String,
    val size: Long,
    val state: AttachmentState,
    val isInline: Boolean,
    val isRestored: Boolean,
    val contentId: String?,
    val filename: String? = null,
    val tempFileUri: Uri? = null,
) : Parcelable {

    enum class AttachmentState {
        URI_ONLY,
        METADATA,
        COMPLETE,
        CANCELLED,
    }

    fun isSupportedImage(): Boolean = contentType?.startsWith("image/", ignoreCase = true) == true

    /** An image that AttachmentFileUtils.compressImage can shrink (JPEG, PNG, WebP, HEIC). */
    val isSupportedCompression: Boolean
        get() = contentType?.lowercase() in setOf("image/jpeg", "image/jpg", "image/png", "image/webp", "image/heic")

    fun deriveWithMetadataLoaded(usableContentType: String?, name: String?, size: Long): Attachment =
        copy(contentType = usableContentType, name = name ?: "", size = size, state = AttachmentState.METADATA)

    fun deriveWithLoadComplete(absolutePath: String, tempFileUri: Uri): Attachment =
        copy(filename = absolutePath, tempFileUri = tempFileUri, state = AttachmentState.COMPLETE)

    fun deriveWithLoadCancelled(): Attachment = copy(state = AttachmentState.CANCELLED)

    /** The attachment as the preview screen takes it: its loaded file when there is one. */
    fun toAttachmentViewInfo(): it.iol.mail.backend.mailstore.AttachmentViewInfo =
        it.iol.mail.backend.mailstore.AttachmentViewInfo(contentType, name, size, tempFileUri ?: uri, isInline, null, state == AttachmentState.COMPLETE)

    companion object {
        /**
         * A new attachment known only by its uri; restoredAttachment is the content id of an
         * attachment taken over from an existing message.
         */
        fun createAttachment(
            uri: Uri,
            mimeType: String?,
            isRestored: Boolean,
            isInline: Boolean,
            restoredAttachment: String?,
        ): Attachment = Attachment(
            uri = uri,
            contentType = mimeType,
            name = "",
            size = -1L,
            state = AttachmentState.URI_ONLY,
            isInline = isInline,
            isRestored = isRestored,
            contentId = restoredAttachment,
        )

        /**
         * The row shown first in the attachment list: how many attachments there are and their
         * total size.
         */
        fun createSummaryAttachent(count: Int, length: Long): Attachment = Attachment(
            uri = Uri.EMPTY,
            contentType = null,
            name = count.toString(),
            size = length,
            state = AttachmentState.COMPLETE,
            isInline = false,
            isRestored = false,
            contentId = null,
        )
    }
}
