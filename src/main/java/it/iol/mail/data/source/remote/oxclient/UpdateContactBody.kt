/*
 * Contact update request: name and email are required strings, while surname, company and phone
 * may be null.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContactBody(

    @Json(name = "name")
    val name: String,

    @Json(name = "surname")
    val surname: String?,

    @Json(name = "email")
    val email: String,

    @Json(name = "company")
    val company: String?,

    @Json(name = "phone")
    val phone: String?
)
