package app.folder

import android.net.Uri
import com.melletix.k9.mail.Part

/**
 * An attachment of a message as the detail screen lists it: its type, name and size, where its
 * content is, whether it is shown inside the text (inline), its part of the message, and whether
 * the content is already downloaded.
 */
data class Attachment2(
    val mimeType: String?,
    val name: String,
    val size: Long,
    val uri: Uri,
    val isInline: Boolean,
    val part: Part?,
    val isContentAvailable: Boolean,
)
