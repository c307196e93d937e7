/*
 * Holds one mail message for Moshi JSON mapping: recipient arrays, subject, plain and HTML bodies,
 * attachments and extra headers. A data class compares arrays by identity, so equals and hashCode
 * are overridden to compare and hash each array by content. The two must stay in step so that
 * equal mails hash alike. A companion function maps a priority string to one of three labels.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mail(
    val to: Array<String>? = null,
    val cc: Array<String>? = null,
    val bcc: Array<String>? = null,
    val subject: String,
    val plainText: String,
    val htmlText: String,
    val attachments: Array<Attachment>? = null,
    val additionalHeaders: Map<String, String> = emptyMap()
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, and an object of a subclass never equals a Mail.
        if (javaClass != other?.javaClass) return false

        other as Mail

        // Each nullable array follows the same rule: two nulls are equal, exactly one null is
        // unequal, and otherwise the elements are compared in order.
        if (to != null) {
            if (other.to == null) return false
            if (!to.contentEquals(other.to)) return false
        } else if (other.to != null) return false
        if (cc != null) {
            if (other.cc == null) return false
            if (!cc.contentEquals(other.cc)) return false
        } else if (other.cc != null) return false
        if (bcc != null) {
            if (other.bcc == null) return false
            if (!bcc.contentEquals(other.bcc)) return false
        } else if (other.bcc != null) return false
        if (subject != other.subject) return false
        if (plainText != other.plainText) return false
        if (htmlText != other.htmlText) return false
        if (attachments != null) {
            if (other.attachments == null) return false
            if (!attachments.contentEquals(other.attachments)) return false
        } else if (other.attachments != null) return false
        // Map equality is by entries, so the order in which headers were inserted does not matter.
        if (additionalHeaders != other.additionalHeaders) return false

        return true
    }

    /**
     * Hashes the same fields in the same order that equals checks, with a null array giving 0; a
     * new field must be added to both methods.
     */
    override fun hashCode(): Int {
        var result = to?.contentHashCode() ?: 0
        result = 31 * result + (cc?.contentHashCode() ?: 0)
        result = 31 * result + (bcc?.contentHashCode() ?: 0)
        result = 31 * result + subject.hashCode()
        result = 31 * result + plainText.hashCode()
        result = 31 * result + htmlText.hashCode()
        result = 31 * result + (attachments?.contentHashCode() ?: 0)
        result = 31 * result + additionalHeaders.hashCode()
        return result
    }

    companion object {
        const val HIGHEST = "HIGHEST"
        const val LOWEST = "LOWEST"
        const val NORMAL = "NORMAL"

        /**
         * Only the exact strings "1" and "5" give HIGHEST and LOWEST; "2", "3" or " 1" all give
         * NORMAL.
         */
        fun getMailPriority(xPriority: String): String {
            return when (xPriority) {
                "1" -> HIGHEST
                "5" -> LOWEST
                else -> NORMAL
            }
        }
    }
}
