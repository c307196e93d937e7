/*
 * Plain data holder pairing a part number with a file name and size.
 */
package it.iol.mail.domain

data class OxAttachmentMail(
        var part: Long,
        var filename: String,
        var size: Long
)
