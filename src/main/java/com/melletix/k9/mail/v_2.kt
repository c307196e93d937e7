package com.melletix.k9.mail

import com.melletix.k9.mail.MimeType.Companion.toMimeType

/**
 * A parsed MIME type under the name the entity code imports; the parsing is [MimeType]'s.
 */
class v_2 private constructor(private val mimeType: MimeType) {
    override fun equals(other: Any?): Boolean = other is v_2 && mimeType == other.mimeType

    override fun hashCode(): Int = mimeType.hashCode()

    override fun toString(): String = mimeType.toString()

    object a_2 {
        /**
         * Throws IllegalArgumentException for a value that is no "type/subtype".
         */
        @JvmStatic
        fun a(value: String): v_2 = v_2(value.toMimeType())
    }
}
