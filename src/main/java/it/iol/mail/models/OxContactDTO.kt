package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.OxContact

/**
 * A contact as the OX client API sends it; only name and email are required.
 */
@JsonClass(generateAdapter = true)
data class OxContactDTO(
    @Json(name = "id")
    val id: String?,

    @Json(name = "name")
    val name: String,

    @Json(name = "surname")
    val surname: String?,

    @Json(name = "note")
    val note: String?,

    @Json(name = "email")
    val email: String,

    @Json(name = "phone")
    val phone: String?,

    @Json(name = "company")
    val company: String?,

    @Json(name = "suggestion")
    val suggestion: Boolean?
) {
    /**
     * The [source] tells which list the contact came from; an absent suggestion flag counts as
     * true, as in the local forms of OxContact.
     */
    fun toDomain(source: OxContact.ContactSource) = OxContact(
        id = id,
        name = name,
        surname = surname,
        note = note,
        email = email,
        phone = phone,
        company = company,
        suggestion = suggestion ?: true,
        contactSource = source
    )
}
