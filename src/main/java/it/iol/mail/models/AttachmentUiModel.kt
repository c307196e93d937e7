/*
 * Display fields for one attachment row: split name, formatted size, optional preview and label.
 */
package it.iol.mail.models

import android.net.Uri

data class AttachmentUiModel(
    var title: String,
    val extension: String,
    val size: String,
    val preview: Uri?,
    val previewText: String,
    val hasPreview: Boolean,
    var showOtherFirstItem: Boolean = false
)
