/*
 * Declares, for Retrofit, the mail filter rule calls (list, new, update, delete, apply), a
 * visible-folder listing and a login request. All calls but login need the Cookie header and a
 * session query parameter, so a session must be obtained before any rule call. Login is given only
 * cookies and hands back the unparsed response. Paths live in the companion object.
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

interface FilterRuleApiService {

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
     * When folderObjectId is not passed, the apply request targets default0/INBOX through the
     * folderId query parameter.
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
     * Because the return type is Response<String>, HTTP error statuses come back as values instead
     * of exceptions, leaving status, headers and body to the caller.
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
