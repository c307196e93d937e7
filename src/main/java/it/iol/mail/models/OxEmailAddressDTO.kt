package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.OxEmailAddress

/**
 * A mail address as the OX client API sends it; the name may be null.
 */
@JsonClass(generateAdapter = true)
data class OxEmailAddressDTO(
    @Json(name = "name") var name: String?,
    @Json(name = "email") var email: String
) {
    fun toDomain() = OxEmailAddress(
        name = name,
        email = email
    )
}
