/*
 * Parses a bare type/subtype string, without parameters such as charset, into a lowercased
 * MimeType; input that fails the token pattern throws IllegalArgumentException.
 */
package com.melletix.k9.mail

/**
 * Fully parsed MIME type.
 */
class MimeType private constructor(val type: String, val subtype: String) {
    override fun equals(other: Any?): Boolean {
        return other is MimeType && type == other.type && subtype == other.subtype
    }

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = "$type/$subtype"

    companion object {
        private val typePattern = Regex("([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#\$%&'*+.^_`{|}~]+)")

        @JvmStatic
        @JvmName("parse")
        fun String.toMimeType(): MimeType {
            val result = typePattern.matchEntire(this)
                ?: throw IllegalArgumentException("Invalid MIME type: $this")

            // Lowercasing makes "Text/HTML" and "text/html" parse to equal values whose shared
            // toString gives the same hash code.
            val type = result.groupValues[1].lowercase()
            val subtype = result.groupValues[2].lowercase()

            return MimeType(type, subtype)
        }
    }
}
