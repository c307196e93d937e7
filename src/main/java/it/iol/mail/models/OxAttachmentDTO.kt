/*
 * Holds one attachment record as read from JSON and converts it to the OxAttachment domain type,
 * nesting the mail record's own conversion.
 */
package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.OxAttachment
import java.util.Date

@JsonClass(generateAdapter = true)
data class OxAttachmentDTO(
    @Json(name = "id")
    var id: String,

    @Json(name = "date")
    var date: Long,

    @Json(name = "filename")
    var filename: String,

    @Json(name = "mimetype")
    var mimetype: String,

    @Json(name = "size")
    var size: Long,

    @Json(name = "filename_sanitized")
    var filenameSanitized: String,

    @Json(name = "mail")
    var mail: OxMailDTO
) {
    fun toDomain(): OxAttachment {
        return OxAttachment(
            id = id,
            date = Date(date),
            filename = filename,
            mimeType = mimetype,
            size = size,
            filenameSanitized = filenameSanitized,
            mail = mail.toDomain()
        )
    }
}
