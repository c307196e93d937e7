package it.iol.mail.data.source.remote.token

import it.iol.mail.models.TokenApiRegisterRequest
import it.iol.mail.models.TokenApiRegisterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Contains methods for registering and deleting device tokens
 * at the notification service.
 */
interface TokenApiService {

    /**
     * Deletes a device token from the notification service.
     *
     * @param authorization Value of the Authorization header.
     * @param authExtra Value of the X-Authorization-Extra header.
     * @param userId User id of the account.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * DELETE sends no body, so every value goes in the query string; these String parameters are
     * non-null, so all five keys are always sent, an empty string as a key with no value.
     */
    @DELETE(TOKEN_DELETE_ENDPOINT)
    suspend fun tokenDelete(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization-Extra") authExtra: String,
        @Query("userId") userId: String,
        @Query("provider") provider: String,
        @Query("app") app: String,
        @Query("token") token: String,
        @Query("subscriptionId") subscriptionId: String,
    ): Response<Unit>

    /**
     * Registers a device token for the GMAIL provider.
     *
     * @param authorization Value of the Authorization header.
     * @param authExtra Value of the X-Authorization-Extra header.
     * @param body Token data to register.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    /**
     * Wrapped in Response, so a non-2xx status is returned rather than thrown, and body() is null
     * in that case.
     */
    @POST(TOKEN_REGISTER_GMAIL_ENDPOINT)
    suspend fun tokenRegisterGmail(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization-Extra") authExtra: String,
        @Body body: TokenApiRegisterRequest,
    ): Response<TokenApiRegisterResponse>

    /**
     * Registers a device token for the LIBERO provider.
     *
     * @param authorization Value of the Authorization header.
     * @param authExtra Value of the X-Authorization-Extra header.
     * @param body Token data to register.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST(TOKEN_REGISTER_LIBERO_ENDPOINT)
    suspend fun tokenRegisterLibero(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization-Extra") authExtra: String,
        @Body body: TokenApiRegisterRequest,
    ): Response<TokenApiRegisterResponse>

    /**
     * Registers a device token for the OUTLOOK provider.
     *
     * @param authorization Value of the Authorization header.
     * @param authExtra Value of the X-Authorization-Extra header.
     * @param body Token data to register.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST(TOKEN_REGISTER_OUTLOOK_ENDPOINT)
    suspend fun tokenRegisterOutlook(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization-Extra") authExtra: String,
        @Body body: TokenApiRegisterRequest,
    ): Response<TokenApiRegisterResponse>

    /**
     * Registers a device token for the VIRGILIO provider.
     *
     * @param authorization Value of the Authorization header.
     * @param authExtra Value of the X-Authorization-Extra header.
     * @param body Token data to register.
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST(TOKEN_REGISTER_VIRGILIO_ENDPOINT)
    suspend fun tokenRegisterVirgilio(
        @Header("Authorization") authorization: String,
        @Header("X-Authorization-Extra") authExtra: String,
        @Body body: TokenApiRegisterRequest,
    ): Response<TokenApiRegisterResponse>

    companion object {
        // Registration and deletion share this path; only the HTTP method tells them apart.
        const val TOKEN_DELETE_ENDPOINT = "/notification/api/v1/token"
        // The provider is fixed in each register path's query string rather than passed as @Query,
        // so each provider needs its own constant and method. Adding a provider means adding both.
        const val TOKEN_REGISTER_GMAIL_ENDPOINT =
            "/notification/api/v1/token?provider=GMAIL"
        const val TOKEN_REGISTER_LIBERO_ENDPOINT =
            "/notification/api/v1/token?provider=LIBERO"
        const val TOKEN_REGISTER_OUTLOOK_ENDPOINT =
            "/notification/api/v1/token?provider=OUTLOOK"
        const val TOKEN_REGISTER_VIRGILIO_ENDPOINT =
            "/notification/api/v1/token?provider=VIRGILIO"
    }
}
