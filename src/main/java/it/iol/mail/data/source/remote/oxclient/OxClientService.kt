/*
 * Declares the Retrofit endpoints for the Ox backend: attachments, contacts, collected contacts,
 * quota, smart inbox, spam flags and session creation. Every method takes its relative URL from
 * the caller through a path parameter marked encoded, so Retrofit inserts it unescaped and keeps
 * its slashes. Each method fixes only the HTTP verb, the query and body shape and the result type.
 * Apart from createSession, every call sends an X-iol-sso header, an X-open-xchange-session header
 * and five HttpCookie values. Retrofit turns each cookie into text with its string converter,
 * which uses toString by default, and sends it as its own Cookie header. Those calls are declared
 * to return OxNetworkResponse with OxError as the error type.
 */
package it.iol.mail.data.source.remote.oxclient

import it.iol.mail.models.OxAttachmentDTO
import it.iol.mail.models.OxAttachmentMailDTO
import it.iol.mail.models.OxContactDTO
import it.iol.mail.models.OxError
import it.iol.mail.models.OxIdContactDTO
import it.iol.mail.models.OxQuotaResponseDTO
import it.iol.mail.models.OxSmartInboxResponseDTO
import it.iol.mail.models.OxSpamResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody
import java.net.HttpCookie

interface OxClientService {

    /**
     * Lists attachments with a POST whose body defaults to EmptyBody, so callers pass only the
     * path and credentials, while Retrofit still hands that object to the converter as the request
     * body.
     */
    @POST("{path}")
    suspend fun attachmentAll(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: EmptyBody = EmptyBody()
    ): OxNetworkResponse<List<OxAttachmentDTO>, OxError>

    /**
     * Only path is encoded = true, so id is percent-encoded: with path "a/b" and id "x/y" the URL
     * becomes a/b/x%2Fy. The request details travel in GetAttachmentMailBody.
     */
    @POST("{path}/{id}")
    suspend fun attachmentMail(
        @Path(value = "path", encoded = true)
        path: String,
        @Path("id")
        id: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: GetAttachmentMailBody
    ): OxNetworkResponse<List<OxAttachmentMailDTO>, OxError>

    /**
     * Same path, headers and result type as attachmentAll, but the POST carries a required
     * SearchAttachmentBody instead of a defaulted empty body.
     */
    @POST("{path}")
    suspend fun attachmentSearch(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: SearchAttachmentBody
    ): OxNetworkResponse<List<OxAttachmentDTO>, OxError>

    /**
     * Plain GET with no query parameter or body, so anything that selects the contacts must
     * already be in path, and the caller must pre-encode any reserved characters there.
     */
    @GET("{path}")
    suspend fun contactAll(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie
    ): OxNetworkResponse<List<OxContactDTO>, OxError>

    /**
     * Same signature and result as contactAll; only the path the caller supplies decides which
     * contact list is read.
     */
    @GET("{path}")
    suspend fun contactCollectedGet(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie
    ): OxNetworkResponse<List<OxContactDTO>, OxError>

    /**
     * Creates a contact from UpdateContactBody and returns its id in OxIdContactDTO. Its signature
     * matches contactPost, so only the caller's path separates the two.
     */
    @POST("{path}")
    suspend fun contactCollectedPost(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: UpdateContactBody
    ): OxNetworkResponse<OxIdContactDTO, OxError>

    /**
     * The contact is chosen by the id query parameter, which Retrofit URL-encodes; the DELETE has
     * no body and success carries Unit.
     */
    @DELETE("{path}")
    suspend fun contactDelete(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("id")
        id: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie
    ): OxNetworkResponse<Unit, OxError>

    /**
     * Selects the contact through the id query parameter rather than a path segment and returns a
     * single OxContactDTO instead of a list.
     */
    @GET("{path}")
    suspend fun contactGet(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("id")
        id: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie
    ): OxNetworkResponse<OxContactDTO, OxError>

    /**
     * PUT addressed by the id query parameter with UpdateContactNoteBody; success carries Unit, so
     * no content is read from the reply.
     */
    @PUT("{path}")
    suspend fun contactNote(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("id")
        id: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: UpdateContactNoteBody
    ): OxNetworkResponse<Unit, OxError>

    /**
     * Creates a contact with a POST of UpdateContactBody and returns OxIdContactDTO, which
     * contactPut does not.
     */
    @POST("{path}")
    suspend fun contactPost(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: UpdateContactBody
    ): OxNetworkResponse<OxIdContactDTO, OxError>

    /**
     * Takes the same UpdateContactBody as contactPost, but as a PUT on an existing contact chosen
     * by the id query parameter, with a Unit result.
     */
    @PUT("{path}")
    suspend fun contactPut(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("id")
        id: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: UpdateContactBody
    ): OxNetworkResponse<Unit, OxError>

    /**
     * The Kotlin parameter search goes out as the query parameter named query; Retrofit encodes
     * it, so "a b" is sent as query=a%20b.
     */
    @GET("{path}")
    suspend fun contactSearch(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("query")
        search: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie
    ): OxNetworkResponse<List<OxContactDTO>, OxError>

    /**
     * PUT keyed by the id query parameter with UpdateContactSuggestionBody; it returns Unit like
     * contactNote and contactPut.
     */
    @PUT("{path}")
    suspend fun contactSuggestion(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("id")
        id: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: UpdateContactSuggestionBody
    ): OxNetworkResponse<Unit, OxError>

    /**
     * This is the only call that sends X-iol-tk, and the only one without the
     * X-open-xchange-session header and the five cookies. It returns the raw
     * Response<ResponseBody> rather than OxNetworkResponse, so the caller reads the status,
     * headers and body itself and must close the body.
     */
    @POST("{path}")
    suspend fun createSession(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-iol-tk")
        tkCookie: String,
        @Body
        body: EmptyBody = EmptyBody()
    ): Response<ResponseBody>

    /**
     * GET with no query parameter or body that returns a single OxQuotaResponseDTO for the
     * caller's path.
     */
    @GET("{path}")
    suspend fun quotaGet(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie
    ): OxNetworkResponse<OxQuotaResponseDTO, OxError>

    /**
     * Sends category_id as a query parameter and a list as the body, so all
     * UpdateSmartInboxActionMailBody items go in one request; an empty list still sends a request.
     */
    @PUT("{path}")
    suspend fun smartInboxActionMailPut(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("category_id")
        categoryId: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: List<UpdateSmartInboxActionMailBody>
    ): OxNetworkResponse<Unit, OxError>

    /**
     * Uses the same category_id query parameter as smartInboxActionMailPut, but the body is one
     * UpdateSmartInboxActionSenderBody rather than a list.
     */
    @PUT("{path}")
    suspend fun smartInboxActionSenderPut(
        @Path(value = "path", encoded = true)
        path: String,
        @Query("category_id")
        categoryId: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: UpdateSmartInboxActionSenderBody
    ): OxNetworkResponse<Unit, OxError>

    /**
     * Takes nothing beyond the path and credentials and returns one OxSmartInboxResponseDTO.
     */
    @GET("{path}")
    suspend fun smartInboxGet(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie
    ): OxNetworkResponse<OxSmartInboxResponseDTO, OxError>

    /**
     * Writes UpdateSmartInboxBody without the category_id query parameter that the two action PUTs
     * require.
     */
    @PUT("{path}")
    suspend fun smartInboxPut(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: UpdateSmartInboxBody
    ): OxNetworkResponse<Unit, OxError>

    /**
     * POSTs a SpamBody. spamUnset sends the same body type with DELETE, and both return
     * OxSpamResponseDTO.
     */
    @POST("{path}")
    suspend fun spamSet(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: SpamBody
    ): OxNetworkResponse<OxSpamResponseDTO, OxError>

    @HTTP(
        method = "DELETE",
        path = "{path}",
        hasBody = true
    )
    suspend fun spamUnset(
        @Path(value = "path", encoded = true)
        path: String,
        @Header("X-iol-sso")
        ssoCookie: String,
        @Header("X-open-xchange-session")
        xSessionCookie: String,
        @Header("Cookie")
        bravoLioJSESSIONID: HttpCookie,
        @Header("Cookie")
        bravoLioPublicSession: HttpCookie,
        @Header("Cookie")
        bravoLioSecret: HttpCookie,
        @Header("Cookie")
        bravoLioSession: HttpCookie,
        @Header("Cookie")
        bravoLioShard: HttpCookie,
        @Body
        body: SpamBody
    ): OxNetworkResponse<OxSpamResponseDTO, OxError>
}
