/*
 * Declares the Retrofit calls to the notification service. sendMessage posts a MessageBody to the
 * mail endpoint, and sendReadReceipt posts one to the dsn path beneath it. Both send JSON, carry
 * the Authorization and X-Authorization-Extra headers plus a provider query parameter, and return
 * Response<Unit>, so callers can check only the HTTP status.
 */
package it.iol.mail.data.source.remote.send

import it.iol.mail.models.MessageBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SendApiService {

    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST(SEND_MESSAGE_ENDPOINT)
    suspend fun sendMessage(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization-Extra") authExtra: String,
        @Query("provider") provider: String,
        @Body body: MessageBody,
    ): Response<Unit>

    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST(SEND_READ_RECEIPT_ENDPOINT)
    suspend fun sendReadReceipt(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization-Extra") authExtra: String,
        @Query("provider") provider: String,
        @Body body: MessageBody,
    ): Response<Unit>

    companion object {
        const val SEND_MESSAGE_ENDPOINT = "/notification/api/v1/mail"
        // This path is SEND_MESSAGE_ENDPOINT followed by /dsn, so changing the shared prefix means
        // editing both constants.
        const val SEND_READ_RECEIPT_ENDPOINT = "/notification/api/v1/mail/dsn"
    }
}
