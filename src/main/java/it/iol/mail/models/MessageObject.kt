package it.iol.mail.models

import com.squareup.moshi.JsonClass

/**
 * Both code and text are required non-null strings in the JSON.
 */
@JsonClass(generateAdapter = true)
data class MessageObject(val code: String, val text: String)
