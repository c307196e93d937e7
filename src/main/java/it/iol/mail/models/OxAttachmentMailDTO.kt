/*
 * Holds one attachment's part number, filename and size as read from JSON and copies them
 * unchanged into the OxAttachmentMail domain type.
 */
package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.OxAttachmentMail

@JsonClass(generateAdapter = true)
data class OxAttachmentMailDTO(
    @Json(name = "part")
    var part: Long,

    @Json(name = "filename")
    var filename: String,

    @Json(name = "size")
    var size: Long
) {
    fun toDomain(): OxAttachmentMail {
        return OxAttachmentMail(
            part = part,
            filename = filename,
            size = size
        )
    }
}
