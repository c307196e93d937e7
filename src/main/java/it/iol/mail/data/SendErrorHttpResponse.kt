package it.iol.mail.data

import com.squareup.moshi.JsonClass

/**
 * The send service's error body: its error code, HTTP status and the SMTP errors per recipient.
 */
@JsonClass(generateAdapter = true)
data class SendErrorHttpResponse(
    val errorCode: String,
    val status: Int,
    val smtpErrors: List<SmtpErrorResponse>,
)
