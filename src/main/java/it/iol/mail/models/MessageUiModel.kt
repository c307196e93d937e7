/*
 * Bundles one mail message's text fields, status flags, an optional Bitmap, a theme colour and
 * optionally the underlying Message into one data class.
 */
package it.iol.mail.models

import android.graphics.Bitmap
import com.melletix.k9.mail.Message

/**
 * The generated equals, hashCode and copy use every constructor property, including the mutable
 * vars, so changing one after storing an instance in a hash-based collection breaks lookups.
 */
data class MessageUiModel (
    var sender: String? = null,
    val subject: String?,
    var date: String,
    val preview: String?,
    val isUnread: Boolean,
    var hasAttachment: Boolean,
    val isFavourites: Boolean = false,
    val hasPriority: Boolean = false,
    var useBitmap: Boolean = false,
    var bitmap: Bitmap? = null,
    var thumbnailName: String? = null,
    var isSelected: Boolean = false,
    var avatar: Boolean = true,
    var snippet: Boolean = true,
    var badge: String? = null,
    var themeColor: Int? = null,
    var isOutbox: Boolean = false,
    var message: Message? = null,
    var moreSender: Boolean = false,
    var selectedTablet: Boolean = false
)
