/*
 * Parses an HTTP send-error response body into a SendErrorHttpResponse, using the adapter that
 * owner.commandContext returns for that class.
 */
package ui2

import it.iol.mail.data.SendErrorHttpResponse

class HandleHttpSendExceptionCoroutine(
    private val owner: CommandUploadMessage,
    private val responseBody: String,
) {

    suspend fun run(): SendErrorHttpResponse? {
        return owner.commandContext
            .a(SendErrorHttpResponse::class.java)
            .fromJson(responseBody)
    }
}
