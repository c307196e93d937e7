/*
 * Declares the suspend calls that read and change an account's mail filter rules and folder
 * visibility on the webmail server, each returning a Result. Every call except login takes both
 * the cookie string and the session string. login takes only the cookies.
 */
package it.iol.mail.data.repository.filterrule

import it.iol.mail.data.Result
import it.iol.mail.models.CommonResponse
import it.iol.mail.models.FoldersVisibilityResponse
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.models.MailFilterCreationResponse
import it.iol.mail.models.MailFilterDeletionBody
import it.iol.mail.models.MailFilterRule
import it.iol.mail.models.MailFilterRulesResponse
import retrofit2.Response

/**
 * Mail filter rules of an account on its webmail server; accountType picks the server (0 Virgilio,
 * 1 Libero).
 */
interface FilterRuleRepository {
    suspend fun getFolderList(accountType: Int, cookies: String, session: String): Result<FoldersVisibilityResponse>

    suspend fun getListFilter(accountType: Int, cookies: String, session: String): Result<MailFilterRulesResponse>

    suspend fun addFilter(accountType: Int, cookies: String, session: String, filter: MailFilterRule): Result<MailFilterCreationResponse>

    suspend fun applyFilter(accountType: Int, cookies: String, session: String, filter: MailFilterRule): Result<MailFilterApplyResponse>

    suspend fun updateFilter(accountType: Int, cookies: String, session: String, filter: MailFilterRule): Result<CommonResponse>

    /**
     * Deletion takes its own body type rather than the MailFilterRule that the other write calls
     * take.
     */
    suspend fun deleteFilter(accountType: Int, cookies: String, session: String, filterDeletionBody: MailFilterDeletionBody): Result<CommonResponse>

    /**
     * Returns the whole Retrofit Response, with status and headers, rather than a parsed model
     * like the other calls.
     */
    suspend fun login(accountType: Int, cookies: String): Result<Response<String>>
}
