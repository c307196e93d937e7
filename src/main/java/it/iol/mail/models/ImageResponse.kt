/*
 * Holds optional PNG bytes and compares them by content, so two responses with equal bytes, or
 * both null, are equal and hash alike.
 */
package it.iol.mail.models

data class ImageResponse(
    val pngContent: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageResponse

        if (pngContent != null) {
            if (other.pngContent == null) return false
            if (!pngContent.contentEquals(other.pngContent)) return false
        } else if (other.pngContent != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, which keeps it consistent with equals treating two nulls as
        // equal.
        return pngContent?.contentHashCode() ?: 0
    }
}
