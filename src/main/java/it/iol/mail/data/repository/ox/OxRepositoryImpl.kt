/*
 * Runs every remote OX client call for a user, opening a session first when none is valid and
 * retrying once after a 403. Every endpoint call picks its path prefix from the account type via
 * buildPath and passes the cookies held by oxSessionManager, all inside a doNetworkCall lambda.
 * createSession runs under a mutex: it fetches a session response with retries and clears the old
 * session. It then gets login-check cookies, either still valid ones from the stored user or fresh
 * ones from loginCheckUseCase, loads the Set-Cookie headers into oxSessionManager, and finally
 * strips LIB_TK_CK from the stored user. Spam marking is queued as a serialized command when the
 * network is unavailable, and collected contacts merge local records ahead of server ones.
 */
package it.iol.mail.data.repository.ox

import app.net.ConnectionChecker
import com.squareup.moshi.Moshi
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.OxClientCommandType
import it.iol.mail.data.source.local.database.entities.OxClientQueue
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.remote.oxclient.GetAttachmentMailBody
import it.iol.mail.data.source.remote.oxclient.OxClientService
import it.iol.mail.data.source.remote.oxclient.OxNetworkResponse
import it.iol.mail.data.source.remote.oxclient.SearchAttachmentBody
import it.iol.mail.data.source.remote.oxclient.SpamBody
import it.iol.mail.data.source.remote.oxclient.UpdateContactBody
import it.iol.mail.data.source.remote.oxclient.UpdateContactNoteBody
import it.iol.mail.data.source.remote.oxclient.UpdateContactSuggestionBody
import it.iol.mail.data.source.remote.oxclient.UpdateSmartInboxActionMailBody
import it.iol.mail.data.source.remote.oxclient.UpdateSmartInboxActionSenderBody
import it.iol.mail.data.source.remote.oxclient.UpdateSmartInboxBody
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.OxContact.ContactSource
import it.iol.mail.domain.OxQuota
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.models.InvalidOXUser
import it.iol.mail.models.OxError
import it.iol.mail.models.OxException
import java.net.HttpCookie
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.ResponseBody
import retrofit2.Response
import logging.Logger2
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase

/**
 * Holds no per-call state of its own beyond createSessionMutex; session cookies live in
 * oxSessionManager, which every endpoint method reads on each call.
 */
class OxRepositoryImpl @Inject constructor(
    internal val oxClientService: OxClientService,
    private val loginCheckUseCase: LoginCheckUseCase,
    internal val userRepository: UserRepository,
    private val moshi: Moshi,
    val oxSessionManager: OxSessionManager,
    private val contactCollectedLocalRepository: ContactCollectedLocalRepository,
    private val oxClientQueueRepository: OxClientQueueRepository,
    private val appReachability: ConnectionChecker
) : OxRepository {

    companion object {
        /**
         * The retry loop makes MAX_RETRY attempts and then one last attempt, so with 2 a session
         * fetch can hit the network up to three times.
         */
        private const val MAX_RETRY = 2
    }

    @Throws(InvalidOXUser::class)
    override suspend fun createSession(user: User) {
        // All createSession calls on this instance run one at a time, so two concurrent 403
        // recoveries cannot clear and rebuild oxSessionManager over each other.
        createSessionMutex.withLock {
            // Resolved before any network call, so an unsupported account type fails with
            // InvalidOXUser and leaves the current session in place.
            val path = buildPath(user)
            // Wrapped in a lambda so doCreateSessionWithRetry can send the same request again on
            // each attempt.
            val createSessionBlock: suspend () -> Response<ResponseBody> = {
                this.createSessionBlock(user, path)
            }
            // Throws OxException when no attempt returns 200, and the existing session is left
            // untouched because clearing only happens after this succeeds.
            val response = doCreateSessionWithRetry(user, createSessionBlock)

            // The old session is dropped only now, once a new response is in hand, so stale
            // cookies are not mixed with the new ones.
            oxSessionManager.clearSession()

            // Uses the stored user rather than the caller's copy, so the cookie and TTL checks
            // below see the latest saved values.
            val updatedUser = userRepository.getUser(user.id) ?: throw Exception("USER IS NULL...why?!?")

            // May run a login check itself when the stored cookies are missing or past their TTL,
            // and throws InvalidOXUser if that fails.
            val cookies = getLoginCheckCookies(updatedUser)
            oxSessionManager.ssoCookie = cookies.libSsoCkCookie

            // Keeps only Set-Cookie headers, matched case-insensitively, takes the first cookie
            // each header parses to, and drops cookies whose value is "0". For headers
            // "Set-Cookie: A=x" and "set-cookie: B=0" only A is kept. A malformed header makes
            // HttpCookie.parse throw IllegalArgumentException.
            val sessionCookie = response
                .headers()
                .filter { it.first.equals("Set-Cookie", ignoreCase = true) }
                .map { HttpCookie.parse(it.second)[0] }
                .filter { it.value != "0" }

            oxSessionManager.createSessionFromCookies(sessionCookie)
            // Reads the user again after getLoginCheckCookies, falling back to updatedUser if the
            // lookup returns null.
            removeLibTkCkCookie(userRepository.getUser(user.id) ?: updatedUser)
        }
    }

    /**
     * Like every endpoint below, the lambda reads buildPath and the oxSessionManager cookies each
     * time it runs, so the retry inside doNetworkCall after a new session picks up the fresh
     * values.
     */
    override suspend fun deleteContact(user: User, id: String) = doNetworkCall(user) {
        oxClientService.contactDelete(
            buildPath(user) + "contact",
            id,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard
        )
    }

    /**
     * The mapping runs only on success; any failure throws out of doNetworkCall before it.
     */
    override suspend fun getAllAttachments(user: User): List<OxAttachment> = doNetworkCall(user) {
        oxClientService.attachmentAll(
            buildPath(user) + "attachment/all",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard
        )
    }.map { it.toDomain() }

    /**
     * Contacts from this listing are tagged CONTACT_ALL, the same source that getContact and
     * searchContact use.
     */
    override suspend fun getAllContacts(user: User): List<OxContact> = doNetworkCall(user) {
        oxClientService.contactAll(
            buildPath(user) + "contact/all",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard
        )
    }.map { it.toDomain(ContactSource.CONTACT_ALL) }

    /**
     * filename and size may be null and go into the request body as they are.
     */
    override suspend fun getAttachmentMail(
        user: User,
        id: String,
        folder: String,
        filename: String?,
        size: Long?
    ): List<OxAttachmentMail> = doNetworkCall(user) {
        oxClientService.attachmentMail(
            buildPath(user) + "attachment/mail",
            id,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            GetAttachmentMailBody(folder, filename, size)
        )
    }.map { it.toDomain() }

    /**
     * The server list is fetched first, so a failing call throws and the local contacts are not
     * returned either.
     */
    override suspend fun getCollectedContacts(user: User): List<OxContact> {
        val serverContacts = doNetworkCall(user) {
            oxClientService.contactCollectedGet(
                buildPath(user) + "contact/collected",
                oxSessionManager.ssoCookie.value,
                oxSessionManager.bravoLioSession.value,
                oxSessionManager.bravoLioJSESSIONID,
                oxSessionManager.bravoLioPublicSession,
                oxSessionManager.bravoLioSecret,
                oxSessionManager.bravoLioSession,
                oxSessionManager.bravoLioShard
            )
        }.map { it.toDomain(ContactSource.COLLECTED) }
        // Local records carry only a name and an address, so the other contact fields stay at
        // their defaults.
        val localContacts = contactCollectedLocalRepository.getAll(user.id).map {
            OxContact(
                displayName = it.name,
                emailAddress = it.emailAddress,
                contactSource = ContactSource.COLLECTED
            )
        }
        // Local entries come first and duplicates are not removed: 2 local plus 3 server contacts
        // give 5, with the 2 local ones at the front.
        return localContacts + serverContacts
    }

    /**
     * Returns a single contact mapped with the same source tag as the full listing.
     */
    override suspend fun getContact(user: User, id: String): OxContact = doNetworkCall(user) {
        oxClientService.contactGet(
            buildPath(user) + "contact",
            id,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard
        )
    }.toDomain(ContactSource.CONTACT_ALL)

    /**
     * The search term is sent in the request body, unlike searchContact, which passes it as a
     * separate argument.
     */
    override suspend fun getSearchAttachments(user: User, filename: String): List<OxAttachment> = doNetworkCall(user) {
        oxClientService.attachmentSearch(
            buildPath(user) + "attachment/search",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            SearchAttachmentBody(filename)
        )
    }.map { it.toDomain() }

    /**
     * Returns the manager's current cookies directly, without checking validity or opening a
     * session.
     */
    override fun getSessionCookies(): List<HttpCookie> {
        return oxSessionManager.cookies
    }

    /**
     * The mapped result is a single object, not a list.
     */
    override suspend fun getSmartInbox(user: User): OxSmartInbox = doNetworkCall(user) {
        oxClientService.smartInboxGet(
            buildPath(user) + "smartinbox",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard
        )
    }.toDomain()

    override suspend fun postCollectedContacts(user: User, contact: OxContact): String = doNetworkCall(user) {
        oxClientService.contactCollectedPost(
            buildPath(user) + "contact/collected",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            UpdateContactBody(
                name = contact.name,
                surname = contact.surname,
                email = contact.email,
                company = contact.company,
                phone = contact.phone
            )
        )
    }.toDomain()

    /**
     * Only name, surname, email, company and phone of the contact are sent.
     */
    override suspend fun postContact(user: User, contact: OxContact): String = doNetworkCall(user) {
        oxClientService.contactPost(
            buildPath(user) + "contact",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            UpdateContactBody(
                name = contact.name,
                surname = contact.surname,
                email = contact.email,
                company = contact.company,
                phone = contact.phone
            )
        )
    }.toDomain()

    /**
     * The result type is whatever doNetworkCall yields for this service call, with no mapping
     * applied.
     */
    override suspend fun putContact(user: User, id: String, contact: OxContact) = doNetworkCall(user) {
        oxClientService.contactPut(
            buildPath(user) + "contact",
            id,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            UpdateContactBody(
                name = contact.name,
                surname = contact.surname,
                email = contact.email,
                company = contact.company,
                phone = contact.phone
            )
        )
    }

    /**
     * The note is sent as the entire body, with the contact id passed separately.
     */
    override suspend fun putContactNote(user: User, id: String, note: String) = doNetworkCall(user) {
        oxClientService.contactNote(
            buildPath(user) + "contact/note",
            id,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            UpdateContactNoteBody(note)
        )
    }

    /**
     * The flag is sent wrapped in its own body type, next to the contact id.
     */
    override suspend fun putContactSuggestion(user: User, id: String, suggestion: Boolean) = doNetworkCall(user) {
        oxClientService.contactSuggestion(
            buildPath(user) + "contact/suggestion",
            id,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            UpdateContactSuggestionBody(suggestion)
        )
    }

    /**
     * When smartInbox.categories is null the body's categories field is null too; otherwise each
     * category is copied field by field.
     */
    override suspend fun putSmartInbox(user: User, smartInbox: OxSmartInbox) = doNetworkCall(user) {
        oxClientService.smartInboxPut(
            buildPath(user) + "smartinbox",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            UpdateSmartInboxBody(
                categories = smartInbox.categories?.let { categories ->
                    UpdateSmartInboxBody.Categories(
                        enabled = categories.enabled,
                        categories = categories.list.map {
                            UpdateSmartInboxBody.Categories.Category(
                                id = it.id,
                                name = it.name,
                                description = it.description,
                                active = it.active
                            )
                        }
                    )
                }
            )
        )
    }

    /**
     * Each id becomes its own body element, so an empty list sends an empty array.
     */
    override suspend fun putSmartInboxActionMail(user: User, categoryId: String, id: List<String>) = doNetworkCall(user) {
        oxClientService.smartInboxActionMailPut(
            buildPath(user) + "smartinbox/action/mail",
            categoryId,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            id.map { UpdateSmartInboxActionMailBody(it) }
        )
    }

    /**
     * All sender addresses go into one body object, unlike the mail action, which builds one
     * element per id.
     */
    override suspend fun putSmartInboxActionSender(user: User, categoryId: String, from: List<String>) = doNetworkCall(user) {
        oxClientService.smartInboxActionSenderPut(
            buildPath(user) + "smartinbox/action/sender",
            categoryId,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard,
            UpdateSmartInboxActionSenderBody(from)
        )
    }

    /**
     * Goes through the same session and 403 handling as every other endpoint.
     */
    override suspend fun quota(user: User): OxQuota = doNetworkCall(user) {
        oxClientService.quotaGet(
            buildPath(user) + "quota",
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard
        )
    }.toDomain()

    /**
     * The search term is passed as its own argument rather than in a body.
     */
    override suspend fun searchContact(user: User, search: String): List<OxContact> = doNetworkCall(user) {
        oxClientService.contactSearch(
            buildPath(user) + "contact/search",
            search,
            oxSessionManager.ssoCookie.value,
            oxSessionManager.bravoLioSession.value,
            oxSessionManager.bravoLioJSESSIONID,
            oxSessionManager.bravoLioPublicSession,
            oxSessionManager.bravoLioSecret,
            oxSessionManager.bravoLioSession,
            oxSessionManager.bravoLioShard
        )
    }.map { it.toDomain(ContactSource.CONTACT_ALL) }

    /**
     * Availability is checked once up front. When the network looks available but the call then
     * fails, the exception propagates and nothing is queued.
     */
    override suspend fun setSpam(user: User, messageId: String, folder: String): QueueResponse<String?> {
        val param = SpamBody(messageId, folder)
        if (!appReachability.isNetworkAvailable()) {
            // The body is stored as JSON built by Moshi, so whatever replays the queue must decode
            // SpamBody from this payload.
            OxClientQueue(
                userId = user.id,
                commandType = OxClientCommandType.SET_SPAM,
                payload = moshi.adapter(SpamBody::class.java).toJson(param)
            ).also { oxClientQueueRepository.insert(it) }
            Logger2.appLogger.info("Command added to queue")
            return QueueResponse.Enqueued
        } else {
            // Only the online path yields a Response; callers must handle Enqueued, which carries
            // no server result.
            return QueueResponse.Response(
                doNetworkCall(user) {
                    oxClientService.spamSet(
                        buildPath(user) + "spam",
                        oxSessionManager.ssoCookie.value,
                        oxSessionManager.bravoLioSession.value,
                        oxSessionManager.bravoLioJSESSIONID,
                        oxSessionManager.bravoLioPublicSession,
                        oxSessionManager.bravoLioSecret,
                        oxSessionManager.bravoLioSession,
                        oxSessionManager.bravoLioShard,
                        param
                    )
                }.toDomain()
            )
        }
    }

    /**
     * Mirrors setSpam, differing only in the queued command type and the service method.
     */
    override suspend fun unsetSpam(user: User, messageId: String, folder: String): QueueResponse<String?> {
        val param = SpamBody(messageId, folder)
        if (!appReachability.isNetworkAvailable()) {
            OxClientQueue(
                userId = user.id,
                commandType = OxClientCommandType.UNSET_SPAM,
                payload = moshi.adapter(SpamBody::class.java).toJson(param)
            ).also { oxClientQueueRepository.insert(it) }
            Logger2.appLogger.info("Command added to queue")
            return QueueResponse.Enqueued
        } else {
            return QueueResponse.Response(
                doNetworkCall(user) {
                    oxClientService.spamUnset(
                        buildPath(user) + "spam",
                        oxSessionManager.ssoCookie.value,
                        oxSessionManager.bravoLioSession.value,
                        oxSessionManager.bravoLioJSESSIONID,
                        oxSessionManager.bravoLioPublicSession,
                        oxSessionManager.bravoLioSecret,
                        oxSessionManager.bravoLioSession,
                        oxSessionManager.bravoLioShard,
                        param
                    )
                }.toDomain(),
            )
        }
    }

    /**
     * Returns the first cookie with this name whose value is not "0", or null when the list is
     * null or holds no such cookie.
     */
    private fun getLibTkCkCookie(cookies: List<HttpCookie>?): HttpCookie? {
        return cookies?.find { it.name == "LIB_TK_CK" && it.value != "0" }
    }

    /**
     * Same matching rule as getLibTkCkCookie, applied to LIB_SSO_CK.
     */
    private fun getSsoCkCookie(cookies: List<HttpCookie>?): HttpCookie? {
        return cookies?.find { it.name == "LIB_SSO_CK" && it.value != "0" }
    }

    /**
     * Only the two supported account types map to a prefix; any other type throws InvalidOXUser,
     * which every endpoint hits before calling the service.
     */
    override fun buildPath(user: User): String {
        return when (user.type) {
            User.AccountType.TYPE_VIRGILIO -> "virgilio/"
            User.AccountType.TYPE_LIBERO -> "libero/"
            else -> throw InvalidOXUser(user, "Invalid user type")
        }
    }

    /**
     * Shared by every createSession call on this instance; kotlinx Mutex is not reentrant, so code
     * holding it must not call createSession again.
     */
    val createSessionMutex = Mutex()

    /**
     * A 200 returns at once. A 403 runs a login check before the next try, and any other code
     * simply retries. With MAX_RETRY 2, a 403, then a 500, then a 200 on the final call returns
     * that 200.
     */
    suspend fun doCreateSessionWithRetry(
        user: User,
        networkCall: suspend () -> Response<ResponseBody>
    ): Response<ResponseBody> {
        for (i in 0 until MAX_RETRY) {
            val response = networkCall()
            if (response.code() == 200) {
                return response
            } else if (response.code() == 403) {
                // The login check's result is ignored; its effect is only that the following
                // attempt is made after it.
                loginCheckUseCase.execute(user)
            }
        }
        // The final attempt gets no login check after it, whatever its status.
        val response = networkCall()
        if (response.code() == 200) {
            return response
        } else {
            // An empty or unparsable error body makes fromJson throw, and that exception becomes
            // the cause of the OxException instead of a parsed error.
            throw try {
                OxException(
                    error = moshi.adapter(OxError::class.java).fromJson(response.errorBody()?.string() ?: "")
                )
            } catch (e: Exception) {
                OxException(cause = e)
            }
        }
    }

    /**
     * Turns a service response into its content or an OxException, recovering from at most one 403
     * per call.
     */
    internal suspend fun <T> doNetworkCall(
        user: User,
        networkCall: suspend () -> OxNetworkResponse<T, OxError>
    ): T {
        // A session is opened lazily, so the first call after start-up or after clearSession pays
        // for createSession.
        if (!oxSessionManager.hasValidSession()) {
            createSession(user)
        }

        when (val response = networkCall()) {
            is OxNetworkResponse.ApiError -> {
                // Only a 403 gets a new session and a single retry; a 403 on the retry is thrown,
                // not retried again.
                if (response.statusCode == 403) {
                    createSession(user)
                    // The same lambda runs again and reads the cookies the new session just
                    // stored.
                    when (val retryResponse = networkCall()) {
                        is OxNetworkResponse.Success -> return retryResponse.content
                        is OxNetworkResponse.UnknownError -> throw OxException(
                            statusCode = response.statusCode,
                            cause = retryResponse.error
                        )

                        is OxNetworkResponse.ApiError -> throw OxException(
                            statusCode = retryResponse.statusCode,
                            error = retryResponse.error
                        )
                    }
                } else {
                    // Non-403 API errors are thrown with their status code and parsed error,
                    // without touching the session.
                    throw OxException(
                        statusCode = response.statusCode,
                        error = response.error
                    )
                }
            }

            is OxNetworkResponse.Success -> return response.content

            is OxNetworkResponse.UnknownError -> throw OxException(cause = response.error)
        }
    }

    /**
     * Uses the user's stored cookies while both are present and the TTL window is open, and
     * otherwise runs a fresh login check.
     */
    @Throws(InvalidOXUser::class)
    internal suspend fun getLoginCheckCookies(user: User): LoginCheckCookies {
        val libTkCkCookie = getLibTkCkCookie(user.cookies)
        val libSsoCkCookie = getSsoCkCookie(user.cookies)
        if (libTkCkCookie != null && libSsoCkCookie != null) {
            // Null timestamp or TTL count as 0, so a user with neither is valid only when the
            // clock reads 0 or less. With lastTimestampLoginCheck 1000 and ttl 500, the cookies
            // stay valid up to 1500 ms.
            val isTtlValid = System.currentTimeMillis() <= (user.lastTimestampLoginCheck ?: 0L) + (user.ttl ?: 0L)
            if (isTtlValid) return LoginCheckCookies(
                libTkCkCookie = libTkCkCookie,
                libSsoCkCookie = libSsoCkCookie
            )
        }
        // A failed check, or a successful one that lacks either cookie, throws InvalidOXUser,
        // which aborts createSession.
        return when (val result = loginCheckUseCase.execute(user)) {
            is LoginCheckResult.Failure -> throw InvalidOXUser(user, "Unable to run loginCheck ${result.exception}")
            is LoginCheckResult.Success -> LoginCheckCookies(
                libTkCkCookie = getLibTkCkCookie(result.data.cookies)
                    ?: throw InvalidOXUser(user, "Unable to get libTkCkCookie from loginCheck"),
                libSsoCkCookie = getSsoCkCookie(result.data.cookies)
                    ?: throw InvalidOXUser(user, "Unable to get libSsoCkCookie from loginCheck")
            )
        }
    }

    /**
     * Changes the passed user object and also saves the filtered cookies to the repository.
     */
    internal suspend fun removeLibTkCkCookie(user: User) {
        // A null cookie list stays null here and is stored as an empty one.
        val updatedCookies = user.cookies?.filterNot { it.name == "LIB_TK_CK" }
        // The in-memory copy is updated too, so later reads of this object no longer see
        // LIB_TK_CK.
        user.cookies = updatedCookies
        userRepository.updateLoginCheckCookies(
            userId = user.id,
            cookies = updatedCookies.orEmpty(),
        )
    }
}
