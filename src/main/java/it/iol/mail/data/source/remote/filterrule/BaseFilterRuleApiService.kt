/*
 * Describes, as a Retrofit interface, the remote calls that list, create, update, delete and apply
 * mail filter rules and list visible mail folders, plus a login call. Every call except login
 * sends the cookie string in the Cookie header and a session value as a query parameter, so a
 * caller must hold both first. Login takes only cookies and returns the raw response. The endpoint
 * paths sit in the companion object.
 */
package it.iol.mail.data.source.remote.filterrule

import it.iol.mail.models.CommonResponse
import it.iol.mail.models.FoldersVisibilityResponse
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.models.MailFilterCreationResponse
import it.iol.mail.models.MailFilterDeletionBody
import it.iol.mail.models.MailFilterRule
import it.iol.mail.models.MailFilterRulesResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseFilterRuleApiService {

    @Headers(
        "Content-Type: application/json",
    )
    @GET(FILTER_RULE_LIST_ENDPOINT)
    suspend fun getListFilter(
        @Header("Cookie") cookies: String,
        @Query("session") session: String,
    ): MailFilterRulesResponse

    @POST(FILTER_RULE_LIST_FOLDER_ENDPOINT)
    suspend fun getFolderList(
        @Header("Cookie") cookies: String,
        @Query("session") session: String,
    ): FoldersVisibilityResponse

    @Headers(
        "Content-Type: application/json",
    )
    @POST(FILTER_RULE_NEW_ENDPOINT)
    suspend fun addFilter(
        @Header("Cookie") cookies: String,
        @Query("session") session: String,
        @Body body: MailFilterRule,
        ): MailFilterCreationResponse

    @Headers(
        "Content-Type: application/json",
    )
    @POST(FILTER_RULE_UPDATE_ENDPOINT)
    suspend fun updateFilter(
        @Header("Cookie") cookies: String,
        @Query("session") session: String,
        @Body body: MailFilterRule,
        ): CommonResponse

    @POST(FILTER_RULE_DELETE_ENDPOINT)
    suspend fun deleteFilter(
        @Header("Cookie") cookies: String,
        @Query("session") session: String,
        @Body body: MailFilterDeletionBody,
        ): CommonResponse

    /**
     * Callers that omit folderObjectId send default0/INBOX as the folderId query parameter.
     */
    @Headers(
        "Content-Type: application/json",
    )
    @POST(FILTER_RULE_APPLY_ENDPOINT)
    suspend fun applyFilter(
        @Header("Cookie") cookies: String,
        @Query("session") session: String,
        @Query("folderId") folderObjectId: String = "default0/INBOX",
        @Body body: MailFilterRule,
        ): MailFilterApplyResponse

    /**
     * Returned as Response<String> rather than a parsed model, so a non-2xx status does not throw
     * and the caller reads code, headers and body itself.
     */
    @GET(FILTER_RULE_LOGIN_ENDPOINT)
    suspend fun login(
        @Header("Cookie") cookies: String,
    ): Response<String>

    companion object {
        const val FILTER_RULE_LOGIN_ENDPOINT = "/appsuite/api/login?action=liberoLogin"
        const val FILTER_RULE_LIST_ENDPOINT = "/appsuite/api/mailfilter/v2?action=list"
        const val FILTER_RULE_LIST_FOLDER_ENDPOINT = "/appsuite/api/folders?action=allVisible&content_type=mail&columns=1"
        const val FILTER_RULE_NEW_ENDPOINT = "/appsuite/api/mailfilter/v2?action=new"
        const val FILTER_RULE_UPDATE_ENDPOINT = "/appsuite/api/mailfilter/v2?action=update"
        const val FILTER_RULE_DELETE_ENDPOINT = "/appsuite/api/mailfilter/v2?action=delete"
        const val FILTER_RULE_APPLY_ENDPOINT = "/appsuite/api/mailfilter/v2?action=apply"
    }
}
