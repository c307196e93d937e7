/*
 * A Moshi model of a response carrying a config id, a timestamp and a Message configuration.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResponse(val configId: Int, val timestamp: Long, val configuration: Message)
