/*
 * Turns a send-failure response body into SendErrorHttpResponse through the command's
 * controllerHelper adapter, returning null when decoding yields null.
 */
package ui2

import it.iol.mail.data.SendErrorHttpResponse

class SendErrorParser(
    private val command: IOLCommandUploadMessage,
    private val responseBody: String,
) {

    fun parse(): SendErrorHttpResponse? {
        return command.controllerHelper.adapter(SendErrorHttpResponse::class.java).fromJson(responseBody)
    }
}
