/*
 * Pairs a from string with a Mail, mapped by Moshi.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageBody(
    val from: String,
    val mail: Mail,
)
