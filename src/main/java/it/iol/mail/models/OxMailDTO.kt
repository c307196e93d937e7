/*
 * Holds a mail's subject, id, folder and sender and recipient address lists, read from JSON under
 * the same key names.
 */
package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.iol.mail.domain.OxMail

@JsonClass(generateAdapter = true)
data class OxMailDTO(
    @Json(name = "subject") var subject: String,
    @Json(name = "id") var id: String,
    @Json(name = "folder") var folder: String,
    @Json(name = "from") var from: List<OxEmailAddressDTO>,
    @Json(name = "to") var to: List<OxEmailAddressDTO>,
) {
    /**
     * Both address lists are mapped element by element, so their order and size are kept.
     */
    fun toDomain() = OxMail(
        subject = subject,
        id = id,
        folder = folder,
        from = from.map { it.toDomain() },
        to = to.map { it.toDomain() },
    )
}
