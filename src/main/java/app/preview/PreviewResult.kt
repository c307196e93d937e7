/*
 * Preview outcome: Text holds a possibly null string; Empty means no preview.
 */
package app.preview

sealed class PreviewResult {
    data class Text(val previewText: String?) : PreviewResult()
    object Empty : PreviewResult()
}
