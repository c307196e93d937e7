/*
 * Sends mail-filter requests (visible folders, listing, creating, applying, updating and deleting
 * rules, and a login call) to one of two remote services, picked by the account type. Every public
 * method switches to ioDispatcher, matches accountType against the two User.AccountType constants,
 * and passes a lambda calling the matching service to networkRequest. networkRequest logs the call
 * and turns anything thrown into Result.Error, so callers get a Result instead of an exception.
 * Cookies, session and request bodies go to the services unchanged. The class keeps no state
 * between calls beyond the two services and the dispatcher.
 */
package it.iol.mail.data.repository.filterrule

import it.iol.mail.data.Result
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.remote.filterrule.LiberoFilterRuleApiService
import it.iol.mail.data.source.remote.filterrule.VirgilioFilterRuleApiService
import it.iol.mail.models.CommonResponse
import it.iol.mail.models.FoldersVisibilityResponse
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.models.MailFilterCreationResponse
import it.iol.mail.models.MailFilterDeletionBody
import it.iol.mail.models.MailFilterRule
import it.iol.mail.models.MailFilterRulesResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * ioDispatcher defaults to Dispatchers.IO, but a caller or test can pass another dispatcher, and
 * every request then runs on it.
 */
class FilterRuleRepositoryImpl(
    private val virgilioFilterRuleApiService: VirgilioFilterRuleApiService,
    private val liberoFilterRuleApiService: LiberoFilterRuleApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FilterRuleRepository {

    /**
     * Runs apiCall and wraps its value in Result.Success. urlRequest only labels the two log lines
     * and is never sent, so a wrong string changes the logs but not which endpoint the service
     * calls.
     */
    private suspend fun <T> networkRequest(urlRequest: String, apiCall: suspend () -> T): Result<T> {
        return withContext(ioDispatcher) { // Change context to IO Thread and switch back after the result
            try {
                Timber.d("API call: $urlRequest")
                val response = apiCall()
                // This is logged only after apiCall returns without throwing, so a missing
                // "response OK" line after "API call" means the call failed.
                Timber.d("API $urlRequest response OK")
                Result.Success(response)
            } catch (e: Exception) {
                // Any Exception thrown by apiCall, such as a network or parsing failure, ends up
                // here and is returned rather than rethrown, so callers must check for
                // Result.Error.
                Result.Error(e)
            }
        }
    }

    /**
     * The public methods already run on ioDispatcher before networkRequest switches to the same
     * dispatcher again, so the service call runs there either way.
     */
    override suspend fun getFolderList(accountType: Int, cookies: String, session: String): Result<FoldersVisibilityResponse> {
        return withContext(ioDispatcher) {
            // Only TYPE_VIRGILIO and TYPE_LIBERO are handled; any other value, for example an
            // unset account type, reaches the else branch. That IllegalStateException is thrown
            // outside networkRequest, so it reaches the caller instead of becoming Result.Error.
            when (accountType) {
                User.AccountType.TYPE_VIRGILIO ->
                    networkRequest("https://mail1.provider-one.example/appsuite/api/folders?action=allVisible&content_type=mail&columns=1") {
                        virgilioFilterRuleApiService.getFolderList(cookies, session)
                    }

                User.AccountType.TYPE_LIBERO ->
                    networkRequest("https://mail1.provider-two.example/appsuite/api/folders?action=allVisible&content_type=mail&columns=1") {
                        liberoFilterRuleApiService.getFolderList(cookies, session)
                    }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Same dispatch as getFolderList; the two branches differ only in which service receives the
     * cookies and session.
     */
    override suspend fun getListFilter(accountType: Int, cookies: String, session: String): Result<MailFilterRulesResponse> {
        return withContext(ioDispatcher) {
            when (accountType) {
                User.AccountType.TYPE_VIRGILIO ->
                    networkRequest("https://mail1.provider-one.example/appsuite/api/mailfilter/v2?action=list") {
                        virgilioFilterRuleApiService.getListFilter(cookies, session)
                    }

                User.AccountType.TYPE_LIBERO ->
                    networkRequest("https://mail1.provider-two.example/appsuite/api/mailfilter/v2?action=list") {
                        liberoFilterRuleApiService.getListFilter(cookies, session)
                    }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The whole MailFilterRule goes to the service unchanged, and the MailFilterCreationResponse
     * comes back inside Result.Success.
     */
    override suspend fun addFilter(
        accountType: Int,
        cookies: String,
        session: String,
        filter: MailFilterRule,
    ): Result<MailFilterCreationResponse> {
        return withContext(ioDispatcher) {
            when (accountType) {
                User.AccountType.TYPE_VIRGILIO ->
                    networkRequest("https://mail1.provider-one.example/appsuite/api/mailfilter/v2?action=new") {
                        virgilioFilterRuleApiService.addFilter(cookies, session, filter)
                    }

                User.AccountType.TYPE_LIBERO ->
                    networkRequest("https://mail1.provider-two.example/appsuite/api/mailfilter/v2?action=new") {
                        liberoFilterRuleApiService.addFilter(cookies, session, filter)
                    }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Sends the rule to the apply endpoint, and the reply arrives as a MailFilterApplyResponse.
     */
    override suspend fun applyFilter(
        accountType: Int,
        cookies: String,
        session: String,
        filter: MailFilterRule,
    ): Result<MailFilterApplyResponse> {
        return withContext(ioDispatcher) {
            when (accountType) {
                User.AccountType.TYPE_VIRGILIO ->
                    networkRequest("https://mail1.provider-one.example/appsuite/api/mailfilter/v2?action=apply") {
                        // The rule is passed by the parameter name body, so it does not depend on
                        // the position of that parameter in applyFilter.
                        virgilioFilterRuleApiService.applyFilter(cookies, session, body = filter)
                    }

                User.AccountType.TYPE_LIBERO ->
                    networkRequest("https://mail1.provider-two.example/appsuite/api/mailfilter/v2?action=apply") {
                        liberoFilterRuleApiService.applyFilter(cookies, session, body = filter)
                    }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Takes the same MailFilterRule type as addFilter; only the service method and the update
     * label in the log tell the two apart, and the answer is a plain CommonResponse.
     */
    override suspend fun updateFilter(
        accountType: Int,
        cookies: String,
        session: String,
        filter: MailFilterRule,
    ): Result<CommonResponse> {
        return withContext(ioDispatcher) {
            when (accountType) {
                User.AccountType.TYPE_VIRGILIO ->
                    networkRequest("https://mail1.provider-one.example/appsuite/api/mailfilter/v2?action=update") {
                        virgilioFilterRuleApiService.updateFilter(cookies, session, filter)
                    }

                User.AccountType.TYPE_LIBERO ->
                    networkRequest("https://mail1.provider-two.example/appsuite/api/mailfilter/v2?action=update") {
                        liberoFilterRuleApiService.updateFilter(cookies, session, filter)
                    }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Deletion sends a MailFilterDeletionBody instead of a full MailFilterRule, so callers build
     * that body themselves.
     */
    override suspend fun deleteFilter(
        accountType: Int,
        cookies: String,
        session: String,
        filterDeletionBody: MailFilterDeletionBody,
    ): Result<CommonResponse> {
        return withContext(ioDispatcher) {
            when (accountType) {
                User.AccountType.TYPE_VIRGILIO ->
                    networkRequest("https://mail1.provider-one.example/appsuite/api/mailfilter/v2?action=delete") {
                        virgilioFilterRuleApiService.deleteFilter(cookies, session, filterDeletionBody)
                    }

                User.AccountType.TYPE_LIBERO ->
                    networkRequest("https://mail1.provider-two.example/appsuite/api/mailfilter/v2?action=delete") {
                        liberoFilterRuleApiService.deleteFilter(cookies, session, filterDeletionBody)
                    }

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Takes cookies but no session. The result holds the whole Response<String> rather than only
     * its body, so the caller can read the status code and headers itself.
     */
    override suspend fun login(accountType: Int, cookies: String): Result<Response<String>> {
        return withContext(ioDispatcher) {
            when (accountType) {
                User.AccountType.TYPE_VIRGILIO ->
                    networkRequest("https://mail1.provider-one.example/appsuite/api/login?action=liberoLogin") {
                        virgilioFilterRuleApiService.login(cookies)
                    }

                User.AccountType.TYPE_LIBERO ->
                    networkRequest("https://mail1.provider-two.example/appsuite/api/login?action=liberoLogin") {
                        liberoFilterRuleApiService.login(cookies)
                    }

                else -> throw IllegalStateException()
            }
        }
    }
}
