/*
 * A Moshi model that pairs a list of messages with a list of error messages.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass
import it.iol.mail.data.source.local.objects.Messages

@JsonClass(generateAdapter = true)
data class Message(val messages: List<MessageObject>, val error_messages: List<MessageObject>) : Messages
