/*
 * Manages a user's mail filter rules on the app suite server: listing, adding, applying, updating
 * and deleting filters, and turning a folder name into the server's folder object id. Every
 * request first builds a cookie list and session id with getAppSuiteCookieAndSessionId. That
 * method reuses or refreshes the login-check cookies through resolveCookies, and logs in to the
 * app suite through loginAppSuite when its cookies are missing. appSuiteRequest then runs the
 * repository call, and on a failed check it re-logs in and repeats the operation once with the
 * force flag set. The public callback methods catch every exception, log it and pass it to the
 * error callback.
 */
package it.iol.mail.backend

import com.melletix.k9.mail.Address
import app.folder.FolderType
import it.iol.mail.data.Result
import it.iol.mail.data.repository.filterrule.FilterRuleRepository
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.CommonResponse
import it.iol.mail.models.FoldersVisibilityResponse
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.models.MailFilterCreationResponse
import it.iol.mail.models.MailFilterDeletionBody
import it.iol.mail.models.MailFilterRule
import it.iol.mail.models.MailFilterRulesResponse
import logging.Logger
import app.mail.backend.AddFilterContinuation
import app.logincheck.LoginCheckManager
import java.net.HttpCookie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The User objects passed in are changed in place: login-check data and app suite cookies are
 * written to them and also persisted through userRepository.
 */
class FilterRuleController(val userRepository: UserRepository, val folderRepository: FolderRepository, val filterRuleRepository: FilterRuleRepository, internal val webService: LoginCheckManager) {

    /**
     * Because of SupervisorJob, a failing child coroutine does not cancel the other coroutines
     * launched in this scope.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun loadFilterListWithCallbacks(user: User, success: suspend (MailFilterRulesResponse) -> Unit, error: suspend (Exception) -> Unit) {
        try {
            // Passing false allows one re-login and retry when the response check fails; a second
            // failure or a transport error ends in the catch below.
            val mailFilterRulesResponse = loadFilterListData(user = user, forceToThrowOnFailureAfterLoginRetry = false).data
            success(mailFilterRulesResponse)
        } catch (e: Exception) {
            Logger.e("Error on load filter list", e)
            error(e)
        }
    }

    suspend fun loadFilterListData(user: User, forceToThrowOnFailureAfterLoginRetry: Boolean): Result.Success<MailFilterRulesResponse> {
        // Cookies are read before the request. The retry calls this method again, so it rebuilds
        // them from the cookies stored by the re-login instead of reusing this stale pair.
        val cookiesAndSession = getAppSuiteCookieAndSessionId(user = user)
        return appSuiteRequest(user = user,
            request = {
                filterRuleRepository.getListFilter(user.type, cookiesAndSession.cookies.filterToCookieHeader(), cookiesAndSession.sessionId)
            },
            checkSuccessWithRetry = { result ->
                if (result.data.isSuccessful()) {
                    true
                } else {
                    false
                }
            },
            forceToThrowOnFailureAfterLoginRetry = forceToThrowOnFailureAfterLoginRetry,
            retry = {
                loadFilterListData(user, true)
            })
    }

    suspend fun addFilterResolvingFolder(user: User, filterRule: MailFilterRule, folderName: String?, onSuccess: (MailFilterCreationResponse, MailFilterApplyResponse?) -> Unit, onError: suspend (MailFilterCreationResponse?, Exception) -> Unit, isApplyAllEmailsEnabled: Boolean) {
        try {
            val folderObjectId = if (folderName != null) {
                getFolderObjectId(user = user, folderId = folderName)
            } else null
            // The rule is changed before it is sent. With no folder name, update receives null.
            filterRule.update(folderObjectId)
            val mailFilterCreationResponse = addFilter(user = user, filterRule = filterRule, forceToThrowOnFailureAfterLoginRetry = false).data
            // The continuation gets the creation response together with isApplyAllEmailsEnabled
            // and the callbacks, and decides the rest of the flow from there.
            AddFilterContinuation(isApplyAllEmailsEnabled, this, user, filterRule, onSuccess, onError)(mailFilterCreationResponse)
        } catch (e: Exception) {
            Logger.e("Error on add filter", e)
            // A null creation response tells the caller that the failure happened before any
            // creation response was received.
            onError(null, e)
        }
    }

    internal suspend fun addFilter(user: User, filterRule: MailFilterRule, forceToThrowOnFailureAfterLoginRetry: Boolean): Result.Success<MailFilterCreationResponse> {
        val cookiesAndSession = getAppSuiteCookieAndSessionId(user = user)
        return appSuiteRequest(user = user,
            request = {
                filterRuleRepository.addFilter(user.type, cookiesAndSession.cookies.filterToCookieHeader(), cookiesAndSession.sessionId, filterRule)
            },
            checkSuccessWithRetry = { result ->
                if (result.data.isSuccessful()) {
                    true
                } else {
                    false
                }
            },
            forceToThrowOnFailureAfterLoginRetry = forceToThrowOnFailureAfterLoginRetry,
            retry = {
                addFilter(user, filterRule, true)
            })
    }

    suspend fun applyFilterWithCallbacks(user: User, rule: MailFilterRule, onSuccess: (MailFilterApplyResponse) -> Unit, onError: suspend (Exception) -> Unit) {
        try {
            // Any exception from the request or its single retry reaches onError; onSuccess runs
            // only with a response that passed the check.
            val mailFilterApplyResponse = applyFilter(user = user, filterRule = rule, forceToThrowOnFailureAfterLoginRetry = false).data
            onSuccess(mailFilterApplyResponse)
        } catch (e: Exception) {
            Logger.e("Error on apply filter", e)
            onError(e)
        }
    }

    internal suspend fun applyFilter(user: User, filterRule: MailFilterRule, forceToThrowOnFailureAfterLoginRetry: Boolean): Result.Success<MailFilterApplyResponse> {
        val cookiesAndSession = getAppSuiteCookieAndSessionId(user = user)
        return appSuiteRequest(user = user,
            request = {
                filterRuleRepository.applyFilter(user.type, cookiesAndSession.cookies.filterToCookieHeader(), cookiesAndSession.sessionId, filterRule)
            }, checkSuccessWithRetry = { result ->
                if (result.data.isSuccessFul()) {
                    true
                } else {
                    false
                }
            }, forceToThrowOnFailureAfterLoginRetry = forceToThrowOnFailureAfterLoginRetry,
            retry = {
                applyFilter(user, filterRule, true)
            })
    }

    suspend fun updateFilterWithCallbacks(user: User, mailFilterRule: MailFilterRule, updatedFolderId: String?, updatedFolderOperation: Array<Address?>, booleanValue: Boolean, onSuccess: (CommonResponse, MailFilterApplyResponse?) -> Unit, onError: suspend (CommonResponse?, Exception) -> Unit, applyToAllEmails: Boolean) {
        try {
            // The check comes before any change, so an unsupported rule is left unmodified.
            if (!mailFilterRule.isUpdateSupported) {
                throw FilterUnsupportedException()
            }
            // These changes stay on the rule object even if the server update later fails.
            mailFilterRule.update(updatedFolderOperation, booleanValue)
            val folderServerId = updatedFolderId?.let {
                getFolderObjectId(user = user, folderId = it)
            }
            // When updatedFolderId is null, this passes null to update.
            mailFilterRule.update(folderServerId)
            val commonResponse = updateFilter(user = user, mailFilterRule = mailFilterRule, forceToThrowOnFailureAfterLoginRetry = false).data
            if (applyToAllEmails) {
                // An apply failure reaches onError with the non-null update response, so the
                // caller can tell that the update itself succeeded. An update failure reaches
                // onError with null.
                applyFilterWithCallbacks(user, mailFilterRule, onSuccess = { onSuccess(commonResponse, it) }, onError = { onError(commonResponse, it) })
            } else {
                onSuccess(commonResponse, null)
            }
        } catch (e: Exception) {
            Logger.e("Error on update filter", e)
            onError(null, e)
        }
    }

    /**
     * Same flow as addFilter: the first call passes false, and the retry calls this method again
     * with true, so it can re-login at most once.
     */
    internal suspend fun updateFilter(user: User, mailFilterRule: MailFilterRule, forceToThrowOnFailureAfterLoginRetry: Boolean): Result.Success<CommonResponse> {
        val cookiesAndSession = getAppSuiteCookieAndSessionId(user = user)
        return appSuiteRequest(
            user = user,
            request = {
                filterRuleRepository.updateFilter(user.type, cookiesAndSession.cookies.filterToCookieHeader(), cookiesAndSession.sessionId, mailFilterRule)
            },
            checkSuccessWithRetry = { result ->
                when (val responseData = result.data) {
                    is CommonResponse -> {
                        if (responseData.isSuccessFul()) {
                            true
                        } else {
                            false
                        }
                    }

                    else -> {
                        true
                    }
                }
            },
            forceToThrowOnFailureAfterLoginRetry = forceToThrowOnFailureAfterLoginRetry,
            retry = {
                updateFilter(user = user, mailFilterRule = mailFilterRule, forceToThrowOnFailureAfterLoginRetry = true)
            })
    }

    suspend fun deleteFilterWithCallbacks(user: User, filterId: Int, onSuccess: (CommonResponse) -> Unit, onError: suspend (Exception) -> Unit) {
        try {
            val commonResponse = deleteFilter(user = user, filterId = filterId, forceToThrowOnFailureAfterLoginRetry = false).data
            onSuccess(commonResponse)
        } catch (e: Exception) {
            Logger.e("Error on delete filter", e)
            onError(e)
        }
    }

    /**
     * The id is wrapped in a MailFilterDeletionBody before being sent.
     */
    private suspend fun deleteFilter(user: User, filterId: Int, forceToThrowOnFailureAfterLoginRetry: Boolean): Result.Success<CommonResponse> {
        val cookiesAndSession = getAppSuiteCookieAndSessionId(user = user)
        return appSuiteRequest(
            user = user,
            request = {
                filterRuleRepository.deleteFilter(user.type, cookiesAndSession.cookies.filterToCookieHeader(), cookiesAndSession.sessionId, MailFilterDeletionBody(filterId))
            },
            checkSuccessWithRetry = { result ->
                when (val responseData = result.data) {
                    is CommonResponse -> {
                        if (responseData.isSuccessFul()) {
                            true
                        } else {
                            false
                        }
                    }

                    else -> true
                }
            },
            forceToThrowOnFailureAfterLoginRetry = forceToThrowOnFailureAfterLoginRetry,
            retry = {
                deleteFilter(user = user, filterId = filterId, forceToThrowOnFailureAfterLoginRetry = true)
            })
    }

    // On a failed check, logs in to the app suite again and retries once via [retry].
    private suspend fun <T> appSuiteRequest(user: User, request: suspend () -> Result<T>, checkSuccessWithRetry: (Result.Success<T>) -> Boolean, forceToThrowOnFailureAfterLoginRetry: Boolean, retry: suspend () -> Result.Success<T>): Result.Success<T> {
        // Control flow: a Success that passes the check is returned. A Success that fails it
        // either throws (on the retry pass) or triggers a re-login and retry. An Error rethrows
        // its exception.
        val result = request()
        when (result) {
            is Result.Success -> {
                if (checkSuccessWithRetry(result)) {
                    return result
                } else {
                    // The retry lambdas pass true here, so a check that fails again after the
                    // re-login throws instead of looping.
                    if (forceToThrowOnFailureAfterLoginRetry) {
                        throw Exception("Error on do appSuiteRequest, response: ${result.data}")
                    }
                    // The login always runs with false, so it may itself attempt a second, forced
                    // login before the retry.
                    loginAppSuite(user = user, forceToThrowOnFailureAfterLoginRetry = false)
                    // retry calls the whole operation again, including
                    // getAppSuiteCookieAndSessionId, so it uses the cookies stored by the login
                    // above.
                    return retry()
                }
            }

            is Result.Error -> {
                throw result.exception
            }

            else -> {
                // Any Result subtype other than Success or Error is not expected here and ends the
                // call.
                throw IllegalStateException()
            }
        }
    }

    /**
     * cookies is sent as the Cookie header, and sessionId is passed separately to each repository
     * call.
     */
    data class AppSuiteCookieAndSessionId(val cookies: List<HttpCookie>, val sessionId: String)

    suspend fun getAppSuiteCookieAndSessionId(user: User): AppSuiteCookieAndSessionId {
        /**
         * The login-check lookup runs on the IO dispatcher.
         */
        val loginCheckCookie = withContext(Dispatchers.IO) {
            // This runs only after resolveCookies refreshes the login check, so the app suite
            // session is rebuilt from the new tokens.
            resolveCookies(user = user, onLoginRefreshed = {
                loginAppSuite(user = user, forceToThrowOnFailureAfterLoginRetry = false)
            })
        }
        /**
         * A null cookie list makes requireNotNull throw IllegalArgumentException, which the
         * callback wrappers report through onError.
         */
        val cookies = requireNotNull(loginCheckCookie)
        val appSuiteCookies = requireNotNull(getCurrentAppSuiteCookie(user = user))
        val xTokenCookie = requireNotNull(cookies.filterCookies(name = "LIB_SSO_CK").firstOrNull())
        /**
         * The session id is the value of the first usable cookie whose name starts with
         * open-xchange-session. The call fails when there is none.
         */
        val sessionId = requireNotNull(appSuiteCookies.filterCookies(namePredicate = { it.startsWith("open-xchange-session") }).firstOrNull()?.value)
        val sessionCookies = appSuiteCookies.filterCookies(namePredicate = { it == "JSESSIONID" || it.contains("open-xchange") })
        require(appSuiteCookies.isNotEmpty())
        /**
         * The cookie list sent with each request is the JSESSIONID and open-xchange cookies,
         * followed by the LIB_SSO_CK token from the login check.
         */
        val cookiesToUse = arrayListOf(*sessionCookies.toTypedArray())
        cookiesToUse.add(xTokenCookie)
        return AppSuiteCookieAndSessionId(cookies = cookiesToUse, sessionId = sessionId)
    }

    /**
     * Used by getFolderObjectId to find the inbox's server object id, with the same single
     * re-login retry as the filter calls.
     */
    suspend fun getFolderList(user: User, forceToThrowOnFailureAfterLoginRetry: Boolean): Result.Success<FoldersVisibilityResponse> {
        val cookiesAndSession = getAppSuiteCookieAndSessionId(user = user)
        return appSuiteRequest(user = user,
            request = {
                filterRuleRepository.getFolderList(user.type, cookiesAndSession.cookies.filterToCookieHeader(), cookiesAndSession.sessionId)
            },
            checkSuccessWithRetry = { result ->
                if (result.data.isSuccessFul) {
                    true
                } else {
                    false
                }
            },
            forceToThrowOnFailureAfterLoginRetry = forceToThrowOnFailureAfterLoginRetry,
            retry = {
                getFolderList(user, true)
            })
    }

    suspend fun getCurrentAppSuiteCookie(user: User): List<HttpCookie>? {
        val appSuiteCookies = user.appSuiteCookies
        // A login happens only when no app suite cookies are stored, or none of them is a usable
        // open-xchange-user-prop cookie.
        if (appSuiteCookies == null || appSuiteCookies.filterCookies(namePredicate = { it.startsWith("open-xchange-user-prop") }).firstOrNull() == null) {
            loginAppSuite(user = user, forceToThrowOnFailureAfterLoginRetry = false)
        }
        // This re-reads user.appSuiteCookies, because loginAppSuite replaces that list when it
        // succeeds.
        return user.appSuiteCookies
    }

    internal suspend fun loginAppSuite(user: User, forceToThrowOnFailureAfterLoginRetry: Boolean) {
        // On the forced pass, forceLogin makes resolveCookies run a new login check instead of
        // reusing cached cookies.
        val currentCookies = requireNotNull(withContext(Dispatchers.IO) {
            resolveCookies(user = user, forceLogin = forceToThrowOnFailureAfterLoginRetry)
        })
        val xTokenCookie = currentCookies.filterCookies(name = "LIB_SSO_CK").firstOrNull()
        val wsToken = currentCookies.filterCookies(name = "LIB_TK_CK").firstOrNull()
        // The app suite login needs both the LIB_SSO_CK and LIB_TK_CK login-check tokens. If
        // either is missing, the else branch retries once with a forced login check.
        if (xTokenCookie != null && wsToken != null) {
            val cookieHeader = arrayOf(xTokenCookie, wsToken).toList().filterToCookieHeader()
            val loginResult = filterRuleRepository.login(user.type, cookieHeader)

            when (loginResult) {
                is Result.Success -> {
                    val response = loginResult.data
                    val cookies = arrayListOf<HttpCookie>()
                    var cookieChallange: HttpCookie? = null
                    // Only JSESSIONID and open-xchange cookies are kept. The open-xchange-session
                    // cookie is also tracked separately, because a login without it is treated as
                    // failed.
                    response.headers().forEach { pair ->
                        val headerName = pair.first
                        val headerValue = pair.second
                        // Header names are case-insensitive (HTTP/2 sends them in lower case), as
                        // LoginCheckManager reads them; only the first cookie parsed from each header
                        // value is kept.
                        if (headerName.equals("Set-Cookie", ignoreCase = true)) {
                            HttpCookie.parse(headerValue)?.firstOrNull()?.let { cookie ->
                                if (cookie.name == "JSESSIONID" || cookie.name.startsWith("open-xchange")) {
                                    cookies.add(cookie)
                                }
                                if (cookie.name.startsWith("open-xchange-session")) {
                                    cookieChallange = cookie
                                }
                            }
                        }
                    }
                    // Both conditions are needed: a response with open-xchange cookies but no
                    // session cookie falls through to the forced retry.
                    if (cookies.isNotEmpty() && cookieChallange != null) {
                        // The in-memory user is updated before persisting, so callers reading
                        // user.appSuiteCookies in the same flow see the new list.
                        user.appSuiteCookies = cookies
                        userRepository.updateAppSuiteCookies(
                            user.id,
                            cookies
                        )
                    } else {
                        if (forceToThrowOnFailureAfterLoginRetry) {
                            throw Exception("cookie's login app suite not found")
                        }
                        // The second pass runs with true, so it forces a new login check and
                        // throws if the cookies are still missing, which limits the recursion to
                        // two calls.
                        loginAppSuite(user, true)
                    }
                }

                is Result.Error -> {
                    throw loginResult.exception
                }

                else -> {
                    throw IllegalStateException()
                }
            }
        } else {
            val exception = IllegalArgumentException("Required value was null.")
            if (forceToThrowOnFailureAfterLoginRetry) {
                throw exception
            }
            // Same single forced retry as above, used when the login-check tokens are absent.
            loginAppSuite(user, true)
        }
    }

    // Reuses the stored login-check cookies while their TTL is valid, otherwise runs a new login check.
    suspend fun resolveCookies(user: User, forceLogin: Boolean = false, onLoginRefreshed: suspend () -> Unit = {}): List<HttpCookie>? {
        // A null timestamp or TTL counts as 0, which makes the cookies expired. Example: a
        // timestamp of 1000, a TTL of 500 and a current time of 1600 give 1500 < 1600, so a new
        // login check runs. At a current time of 1400, the cached cookies are returned.
        return if ((user.lastTimestampLoginCheck ?: 0L) + (user.ttl ?: 0L) < System.currentTimeMillis() || forceLogin) {
            var cookies: List<HttpCookie>? = null
            // The success callback stores the new timestamp, TTL and cookies both on the user and
            // through userRepository. The error callback rethrows, so a failed login check escapes
            // this method.
            webService.loginCheck(user, onSuccess = { result ->
                user.lastTimestampLoginCheck = result.last_timestamp_login_check
                user.ttl = result.ttl
                user.cookies = result.cookies
                userRepository.updateLoginCheckData(user.id, user.lastTimestampLoginCheck, user.ttl, result.cookies, premium = result.isPremium, iolName = result.libraryName ?: "")
                cookies = result.cookies
            }, onError = { throw it })
            // This runs after loginCheck returns and before the cookies are returned. It runs only
            // on the refresh path.
            onLoginRefreshed()
            // This holds whatever onSuccess assigned. It is null if onSuccess has not run by the
            // time loginCheck returns.
            cookies
        } else {
            // Cached path: no network call is made, and onLoginRefreshed is not invoked.
            user.cookies
        }
    }

    /**
     * A cookie is kept only if its value is neither null nor "0", its name equals name when name
     * is given, and namePredicate accepts its name. Example: with name "a", the cookies a=1, a=0
     * and b=1 leave only a=1.
     */
    fun List<HttpCookie>.filterCookies(name: String? = null, namePredicate: (String) -> Boolean = { true }): ArrayList<HttpCookie> {
        return filter { cookie ->
            (name == null || cookie.name == name) && cookie.value != "0" && cookie.value != null && namePredicate(cookie.name)
        } as ArrayList<HttpCookie>
    }

    // Joins the cookies into a single "Cookie" header value.
    fun List<HttpCookie>.filterToCookieHeader(): String {
        // Example: the cookies a=1 and b=2 give "a=1; b=2". An empty list gives an empty string.
        return joinToString("; ") { "${it.name}=${it.value}" }
    }

    /**
     * The result is built by taking the inbox's server object id, removing the inbox's raw server
     * id from its end, and appending folderId. Example: an object id "P/INBOX" with the raw id
     * "INBOX" and the folderId "Work" gives "P/Work".
     */
    suspend fun getFolderObjectId(user: User, folderId: String): String {
        val folders = getFolderList(user = user, forceToThrowOnFailureAfterLoginRetry = false)
        val inboxId = folderRepository.getFolderByType(user.uuid, FolderType.INBOX)?.serverId
        // This throws when there is no local inbox or when the server folder list has no object id
        // for it.
        val inboxObjectId = requireNotNull(inboxId?.let { folders.data.data?.getFolderObjectId(it) })
        // removeSuffix leaves the object id unchanged if it does not end with the raw id, and
        // folderId is then appended to the full id.
        return inboxObjectId.removeSuffix(inboxId!!.rawValue) + folderId
    }

    /**
     * Thrown by updateFilterWithCallbacks before any change when the rule reports that updates are
     * not supported. It reaches onError with a null response.
     */
    class FilterUnsupportedException : Exception("FilterUnsupportedException: operation not supported on this filter")
}
