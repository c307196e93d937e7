/*
 * Declares suspend operations that register or delete a push token and send a read receipt or a
 * message. All four take authorization and authExtra strings and return a Retrofit Response
 * wrapped in Result.
 */
package it.iol.mail.data.repository.token

import it.iol.mail.data.Result
import it.iol.mail.models.MessageBody
import it.iol.mail.models.TokenApiRegisterRequest
import it.iol.mail.models.TokenApiRegisterResponse
import retrofit2.Response

/**
 * Each call returns a Response whose payload is nullable, so a successful Result may still carry no
 * body.
 */
interface IOLApiRepository {
    /**
     * Unlike the other calls, provider is an Int here, and the Response itself may be null inside
     * a successful Result, so callers must check both the Response and its body.
     */
    suspend fun tokenRegister(
        provider: Int,
        body: TokenApiRegisterRequest,
        authorization: String,
        authExtra: String,
    ): it.iol.mail.data.Result<Response<TokenApiRegisterResponse>?>

    /**
     * The token is identified by userId, provider, iolApp, token and subscriptionId together, and
     * the Unit payload carries no data.
     */
    suspend fun tokenDelete(
        userId: String,
        provider: String,
        iolApp: String,
        token: String,
        subscriptionId: String,
        authorization: String,
        authExtra: String,
    ): it.iol.mail.data.Result<Response<Unit>>

    suspend fun sendReadReceipt(
        authorization: String,
        authExtra: String,
        provider: String,
        messageBody: MessageBody,
    ): it.iol.mail.data.Result<Response<Unit>>

    /**
     * Has the same parameter list and result type as sendReadReceipt.
     */
    suspend fun sendMessage(
        authorization: String,
        authExtra: String,
        provider: String,
        messageBody: MessageBody,
    ): it.iol.mail.data.Result<Response<Unit>>
}
