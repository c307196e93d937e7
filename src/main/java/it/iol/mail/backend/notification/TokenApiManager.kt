/*
 * Sends the device's stored push token to IOLApiRepository to register or delete it for one User,
 * taking login name, platform, provider and auth values from the user's accountType through the
 * Utils companion helpers. Both suspend methods follow the same path: build the request, call the
 * repository, then branch on the Result. On a login-check account, a Success whose a.e equals 401
 * triggers LoginCheckManager.loginCheck. Its success handler copies the refreshed session fields
 * onto the user, saves them through FolderTypeConverter.updateUser, and calls the same method
 * again with retry = false. Outcomes reach the caller only through the onSuccess, onFailure and
 * onFailureLoginCheck callbacks.
 */
package it.iol.mail.backend.notification

import android.content.Context
import android.os.Build
import com.melletix.k9.mail.filter.Base64
import it.iol.mail.backend.logincheck.LoginCheckManager
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.token.IOLApiRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.TokenApiRegisterRequest
import timber.log.Timber

/**
 * Holds no mutable state of its own. The User passed in is changed in place during the 401
 * refresh, so any caller holding that same object sees the new cookies, ttl, isPremium and
 * iolName.
 */
class TokenApiManager(
    private val userRepository: UserRepository,
    private val iolApiRepository: IOLApiRepository,
    private val context: Context,
    private val loginCheckManager: LoginCheckManager
) {

    // Account types: 0 Virgilio, 1 Libero, 3 Gmail, 5 Outlook
    companion object Utils {
        /**
         * True only for accountType 0 or 1. These are also the types whose auth header uses the
         * email and whose payload uses a session cookie rather than authState.
         */
        fun isVirgilioOrLibero(user: User): Boolean {
            return (
                user.accountType == 0 ||
                    user.accountType == 1
                )
        }

        // Both operands are compile-time constants
        private fun getProviderName(): String {
            // The comparison is always false, so every call returns "VIRGILIO" whatever the user,
            // and both register and delete send that value as the provider.
            return if ("virgilio" == "libero") "LIBERO" else "VIRGILIO"
        }

        private fun getLoginName(user: User): String {
            // Only accountType 5 uses outlookEmail, falling back to email when it is null. Every
            // other type, including unknown ones, sends email.
            return if (user.accountType != 5) {
                user.email
            } else {
                user.outlookEmail ?: user.email
            }
        }

        fun getPlatformName(user: User): String {
            // Unknown account types map to an empty string rather than throwing, so a delete
            // request still goes out with a blank platform.
            return when (user.accountType) {
                0 -> "VIRGILIO"
                1 -> "LIBERO"
                3 -> "GMAIL"
                5 -> "OUTLOOK"
                else -> ""
            }
        }

        fun buildAuthHeader(context: Context, user: User): String {
            // The "Bearer " prefix is always added. Types 0, 1 and any unknown type put the email
            // after it. Type 3 tries authState.c() then authState.e.f, and ends with an empty
            // value if both are null. Type 5 tries authState.a() then authState.e.d.
            return "Bearer " + when (user.accountType) {
                0, 1 ->
                    user.email

                3 ->
                    user.authState?.c()
                        ?: user.authState?.e?.f ?: ""

                5 ->
                    user.authState?.a()
                        ?: user.authState?.e?.d

                else ->
                    user.email
            }
        }

        fun buildAuthPayload(user: User): String {
            return when (user.accountType) {
                0, 1 -> {
                    // A null cookie list and a list with no cookie named LIB_LOG_APP_CK both give
                    // null here, which leads to an empty payload.
                    val sessionCookieValue = user.cookies?.firstOrNull {
                        it.name == "LIB_LOG_APP_CK"
                    }?.value
                    // This return leaves the function directly from inside the when branch. A null
                    // from Base64.d becomes an empty string.
                    return if (sessionCookieValue != null) {
                        val json = "{ \"loginToken\": \"$sessionCookieValue\"}"
                        Base64.d(json) ?: ""
                    } else {
                        ""
                    }
                }

                3 -> {
                    // Takes authState.a() with authState.e.d as fallback, the same order as the
                    // type 5 header, and places it as the accessToken value of the JSON text.
                    val json = "{ \"accessToken\": \"" +
                        (user.authState?.a() ?: user.authState?.e?.d) + "\"}"
                    Base64.d(json)
                }

                else -> {
                    // Type 5 and every type other than 0, 1 and 3 get the empty JSON object.
                    Base64.d("{}")
                }
            }
        }
    }

    suspend fun tokenDelete(
        user: User,
        onSuccess: suspend () -> Unit = { },
        onFailure: (Exception) -> Unit = { Timber.e(it.message) },
        onFailureLoginCheck: suspend (LoginCheckException) -> Unit = { Timber.e(it.message) },
        retry: Boolean = true
    ) {
        Timber.i("DeleteToken: delete for user ${user.accountType}...")
        val loginName: String = Utils.getLoginName(user)
        val platformName = Utils.getPlatformName(user)
        val providerName = Utils.getProviderName()
        // GMS token first, HMS token as fallback
        NotificationUtils.initPreferences(context)
        // The HMS key is read only when the GMS key is absent, so a device holding both sends the
        // GMS token. If neither exists, registrationId is sent as null and the delete request
        // still goes out.
        var pushNotificationTokenAvailable: String? =
            NotificationUtils.sharedPreferences!!.getString("KEY_TOKEN_GMS", null)
        if (pushNotificationTokenAvailable == null) {
            NotificationUtils.initPreferences(context)
            pushNotificationTokenAvailable =
                NotificationUtils.sharedPreferences!!.getString("KEY_TOKEN_HMS", null)
        }

        // Header and payload are rebuilt on every attempt, so the retried call uses the cookies
        // stored by the login check.
        val authHeader = Utils.buildAuthHeader(context, user)
        val authPayload = Utils.buildAuthPayload(user)

        val result = iolApiRepository.deleteToken(
            loginName = loginName,
            platformName = platformName,
            providerName = providerName,
            registrationId = pushNotificationTokenAvailable,
            onesignalPlayerId = null,
            authHeader = authHeader,
            authPayload = authPayload
        )

        if (result is Result.Success) {
            val data = result.data
            // A 401 arrives as a Success, not an Error, so it is checked here. Example: the first
            // call gets 401 with retry true and the login check succeeds. The nested call then
            // runs with retry false, so a second 401 falls through to the else branch and
            // onSuccess.
            if (user.isLoginCheckAccount() && data.a.e == 401 && retry) {
                Timber.i("DeleteToken: delete for user ${user.accountType} returned 401, retry LoginCheck...")
                // Errors from the login check go to onFailureLoginCheck, not onFailure, so callers
                // can tell a failed session refresh from a failed request.
                loginCheckManager.loginCheck(
                    user,
                    onSuccess = { loginCheckResponse ->
                        user.lastTimestampLoginCheck = loginCheckResponse?.lastTimestampLoginCheck
                        user.ttl = loginCheckResponse?.ttl
                        loginCheckResponse?.cookies?.let { user.cookies = it }
                        user.isPremium = loginCheckResponse?.isPremium ?: false
                        user.iolName = loginCheckResponse?.iolName ?: ""
                        val userId = user.id
                        FolderTypeConverter.updateUser(
                            userRepository,
                            userId,
                            lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                            ttl = user.ttl,
                            cookies = user.cookies,
                            isPremium = user.isPremium,
                            iolName = user.iolName
                        )
                        tokenDelete(
                            user,
                            onSuccess,
                            onFailure,
                            onFailureLoginCheck,
                            retry = false
                        )
                    },
                    onError = { e ->
                        Timber.e(e, "DeleteToken: Failed to LoginCheck for user ${user.accountType}, Token register failed")
                        onFailureLoginCheck(e)
                    }
                )
            } else {
                Timber.i("DeleteToken: delete for user ${user.accountType} was successful")
                onSuccess()
            }
        } else if (result is Result.Error) {
            Timber.e(result.exception, "DeleteToken: Failed to delete token for user ${FolderTypeConverter.toLogString(user.accountType)}")
            // If result is neither Success nor Error, no callback runs.
            onFailure(result.exception)
        }
    }

    suspend fun tokenRegister(
        user: User,
        onSuccess: suspend () -> Unit = { },
        onFailure: (Exception) -> Unit = { Timber.e(it.message) },
        onFailureLoginCheck: suspend (LoginCheckException) -> Unit = { Timber.e(it.message) },
        retry: Boolean = true
    ) {
        Timber.i("RegisterToken: register for user ${user.accountType}...")
        // Only the GMS path builds a request. An available HMS, no services at all, and a GMS
        // device without a stored token all yield null.
        val tokenRequest: TokenApiRegisterRequest? = when {
            NotificationUtils.isGoogleServicesAvailable(context) -> {
                NotificationUtils.initPreferences(context)
                val token = NotificationUtils.sharedPreferences!!.getString("KEY_TOKEN_GMS", null)
                if (token != null) {
                    TokenApiRegisterRequest(
                        loginLang_name = Utils.getLoginName(user),
                        platform = "ANDROID",
                        version_os = Build.VERSION.SDK_INT,
                        push_notification = token,
                        provider = Utils.getProviderName()
                    )
                } else {
                    null
                }
            }

            NotificationUtils.isHmsAvailable(context) -> {
                null
            }

            else -> {
                null
            }
        }
        // A missing request stops here before any network call. It is reported through onFailure
        // and never reaches the login check.
        if (tokenRequest == null) {
            val exception = Exception("Token register exception - missing token")
            Timber.e(exception, "RegisterToken: Failed to register token for user ${FolderTypeConverter.toLogString(user.accountType)}")
            onFailure(exception)
            return
        }

        // Unlike deletion, the account type is passed to the repository directly, and the login
        // name travels inside the request body.
        val result = iolApiRepository.registerToken(
            user.accountType,
            tokenRequest,
            Utils.buildAuthHeader(context, user),
            Utils.buildAuthPayload(user)
        )

        if (result is Result.Success) {
            val data = result.data
            // data is checked for null before a.e is read. Otherwise the rule matches tokenDelete,
            // allowing at most one login check per call chain.
            if (user.isLoginCheckAccount() && data != null && data.a.e == 401 && retry) {
                Timber.i("RegisterToken: register for user ${user.accountType} returned 401, retry LoginCheck...")
                loginCheckManager.loginCheck(
                    user,
                    onSuccess = { loginCheckResponse ->
                        user.lastTimestampLoginCheck = loginCheckResponse?.lastTimestampLoginCheck
                        user.ttl = loginCheckResponse?.ttl
                        loginCheckResponse?.cookies?.let { user.cookies = it }
                        user.isPremium = loginCheckResponse?.isPremium ?: false
                        user.iolName = loginCheckResponse?.iolName ?: ""
                        val userId = user.id
                        FolderTypeConverter.updateUser(
                            userRepository,
                            userId,
                            lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                            ttl = user.ttl,
                            cookies = user.cookies,
                            isPremium = user.isPremium,
                            iolName = user.iolName
                        )
                        tokenRegister(
                            user,
                            onSuccess,
                            onFailure,
                            onFailureLoginCheck,
                            retry = false
                        )
                    },
                    onError = { e ->
                        Timber.e(e, "RegisterToken: Failed to LoginCheck for user ${user.accountType}, Token register failed")
                        onFailureLoginCheck(e)
                    }
                )
            } else {
                // This branch also runs for a 401 when the account is not a login-check account,
                // or when retry is already false.
                Timber.i("RegisterToken: register for user ${user.accountType} was successful")
                onSuccess()
            }
        } else if (result is Result.Error) {
            Timber.e(result.exception, "RegisterToken: Failed to register token for user ${FolderTypeConverter.toLogString(user.accountType)}")
            onFailure(result.exception)
        }
    }
}
