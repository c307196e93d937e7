/*
 * Registers and deletes a device's push notification token with a remote API on behalf of mail
 * accounts, and re-authenticates once when the server answers 401. Each operation reads the stored
 * push token from NotificationHelper preferences, then builds the account identity, a bearer
 * header and an encoded auth payload through the companion helpers. It passes these to
 * IOLApiRepository and reports the outcome through the caller's callbacks. On a 401 for an account
 * where isIOLAccount() holds, LoginCheckManager refreshes the login data, which is copied onto the
 * User and saved through UserRepository before a single retry with retrying turned off.
 */
package app.notification

import accounts.AccountTypeLabels
import android.content.Context
import app.logincheck.LoginCheckManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import encoding.encode
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.token.IOLApiRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.TokenApiRegisterRequest
import logging.Logger

/**
 * Holds no mutable state of its own; each call works only on the User passed in and on shared
 * preferences.
 */
class TokenApiManager(
    private val userRepository: UserRepository,
    private val apiRepository: IOLApiRepository,
    private val context: Context,
    private val loginCheckManager: LoginCheckManager,
) {
    /**
     * Registers the given user first, then every other stored account that passes the filter
     * below. The caller's callbacks apply only to the given user, and the loop runs whatever that
     * first registration's outcome was.
     */
    suspend fun tokenRegister(
        user: User,
        onSuccess: suspend () -> Unit = {},
        onError: (Exception) -> Unit = {},
        onLoginError: suspend (LoginCheckException) -> Unit = {},
        retryOnLoginCheck: Boolean = true,
    ) {
        registerUserToken(
            user,
            onSuccess,
            onError,
            onLoginError,
            retryOnLoginCheck
        )

        Logger.verbose("Start token register for additional iol accounts")

        // Each additional account gets callbacks that only log, so its failures never reach the
        // caller's onError or onLoginError.
        userRepository.getAllUsers().forEach { account ->
            Logger.verbose("Found account: ${account.email}")
            // Skips accounts that fail isIOLAccount(), have notifications off or are inactive. It
            // also skips the user just handled, matched by id, so that account is not registered
            // twice.
            if (!account.isIOLAccount() || !account.notificationsEnabled || account.accountInactive || (account.id == user.id)) {
                return@forEach
            }

            Logger.debug("Update also token for user ${account.email}")
            registerUserToken(
                account,
                onSuccess = { Logger.verbose("Token register for user ${account.email} is done") },
                onError = { Logger.info("Token register for user ${account.email} failed - $it") },
                onLoginError = { Logger.info("Token register for user ${account.email} failed - $it") },
                retryOnLoginCheck = retryOnLoginCheck
            )
        }

        Logger.verbose("Finished token register for additional iol accounts")
    }

    /**
     * Deletes the stored push token for one user only. Unlike tokenRegister, it does not loop over
     * other accounts.
     */
    suspend fun tokenDelete(
        user: User,
        onSuccess: suspend () -> Unit = {},
        onError: (Exception) -> Unit = {},
        onLoginError: suspend (LoginCheckException) -> Unit = {},
        retryOnLoginCheck: Boolean = true,
    ) {
        Logger.debug("DeleteToken: delete for user ${AccountTypeLabels.label(user.type)}...")

        // Outlook accounts are identified by their Microsoft GUID, falling back to the email when
        // it is null. All other types use the email.
        val identity = if (user.type == User.AccountType.TYPE_OUTLOOK) user.microsoftGuid ?: user.email else user.email
        val device = TokenHelper.providerName(user)
        NotificationHelper.initPreferences(context)
        // The GMS token is read first. The HMS token is read only when no GMS token is stored, and
        // the preferences are initialized again before that read.
        val token = NotificationHelper.preferences?.getString("KEY_TOKEN_GMS", null)
            ?: run {
                NotificationHelper.initPreferences(context)
                NotificationHelper.preferences?.getString("KEY_TOKEN_HMS", null)
            }

        val authorization = TokenHelper.bearerAuthorization(user)
        val payload = TokenHelper.buildAuthPayload(user)

        val result =
            apiRepository.tokenDelete(identity, device, "VIRGILIO", token ?: "", "", authorization, payload)
        if (result is Result.Success) {
            val accountResolver = result.data
            // The retry flag is false on the nested call, so each tokenDelete chain performs at
            // most one login check.
            if (user.isIOLAccount() && (accountResolver.code() == 401) && retryOnLoginCheck) {
                Logger.debug("DeleteToken: delete for user ${AccountTypeLabels.label(user.type)} returned 401, retry LoginCheck...")

                loginCheckManager
                    .loginCheck(
                        user,
                        onSuccess = { loginCheckResult ->
                            user.apply {
                                // Copies the login check result onto the in-memory user. Cookies
                                // are replaced only when the result carries them. A null result
                                // sets premium to false and iolName to an empty string.
                                lastTimestampLoginCheck = loginCheckResult?.last_timestamp_login_check
                                ttl = loginCheckResult?.ttl
                                loginCheckResult?.cookies?.let { cookies = it }
                                premium = loginCheckResult?.isPremium == true
                                iolName = loginCheckResult?.libraryName ?: ""
                            }

                            userRepository.updateLoginCheckData(
                                user.id,
                                user.lastTimestampLoginCheck,
                                user.ttl,
                                user.cookies ?: emptyList(),
                                premium = user.premium, iolName = user.iolName
                            )
                            // retry for one time
                            tokenDelete(
                                user,
                                onSuccess = onSuccess,
                                onError = onError,
                                onLoginError = onLoginError,
                                retryOnLoginCheck = false
                            )
                        },
                        onError = {
                            Logger.error(
                                "DeleteToken: Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)}, Token register failed",
                                it
                            )
                            onLoginError(it)
                        }
                    )
            } else {
                // Any success response that is not a 401 eligible for retry is reported as
                // success, including other HTTP error codes.
                Logger.debug("DeleteToken: delete for user ${AccountTypeLabels.label(user.type)} was successful")
                onSuccess()
            }
        } else if (result is Result.Error) {
            // Only Result.Error reaches onError. Any other Result subtype triggers neither
            // callback.
            Logger.error("DeleteToken: " + "Failed to delete token for user ${AccountTypeLabels.label(user.type)}", result.exception)
            onError(result.exception)
        }
    }

    /**
     * Named TokenHelper, so the TokenHelper.x calls in this class resolve to this companion.
     */
    companion object TokenHelper {
        /**
         * Maps the account type to the provider string sent to the API. Any type not listed yields
         * an empty string.
         */
        fun providerName(user: User) = when (user.type) {
            User.AccountType.TYPE_VIRGILIO -> "VIRGILIO"
            User.AccountType.TYPE_LIBERO -> "LIBERO"
            User.AccountType.TYPE_GOOGLE -> "GMAIL"
            User.AccountType.TYPE_OUTLOOK -> "OUTLOOK"
            else -> ""
        }

        /**
         * The header always starts with "Bearer ". Google sends the ID token and Outlook sends the
         * access token, each preferring authState's current value over lastTokenResponse. Any
         * other type, such as Libero, sends "Bearer " followed by the account email.
         */
        fun bearerAuthorization(user: User) = "Bearer " + when (user.type) {
            User.AccountType.TYPE_GOOGLE -> user.authState?.idToken ?: user.authState?.lastTokenResponse?.idToken ?: ""
            User.AccountType.TYPE_OUTLOOK -> user.authState?.accessToken ?: user.authState?.lastTokenResponse?.accessToken ?: ""
            else -> user.email
        }

        fun buildAuthPayload(user: User): String {
            val data = when (user.type) {
                User.AccountType.TYPE_VIRGILIO,
                User.AccountType.TYPE_LIBERO -> {
                    // The login token comes from the cookie named LIB_LOG_APP_CK. When that cookie
                    // is absent, the payload is a plain empty string and is not encoded.
                    val token = user.cookies?.find { it.name == "LIB_LOG_APP_CK" }?.value
                    if (token == null)
                        ""
                    else
                        """{ "loginToken": "$token"}""".encode()
                }

                // Google payloads carry the access token, taken from authState and then from
                // lastTokenResponse. Outlook and every other type fall through to an encoded empty
                // JSON object.
                User.AccountType.TYPE_GOOGLE -> {
                    val token = user.authState?.accessToken
                        ?: user.authState?.lastTokenResponse?.accessToken
                    """{ "accessToken": "$token"}""".encode()
                }

                else -> "{}".encode()
            }

            return data
        }
    }

    /**
     * Registers one user's push token. tokenRegister uses it both for the given user and for each
     * additional account.
     */
    suspend fun registerUserToken(
        user: User,
        onSuccess: suspend () -> Unit = { },
        onError: (Exception) -> Unit = {},
        onLoginError: suspend (LoginCheckException) -> Unit = {},
        retryOnLoginCheck: Boolean = true,
    ) {
        Logger.debug("RegisterToken: register for user ${AccountTypeLabels.label(user.type)}...")

        // A push token is only read when Google Play services are available
        NotificationHelper.initPreferences(context)
        // Availability is checked on every call rather than cached, so a change in Play services
        // state affects the next registration.
        val gmsAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        NotificationHelper.initPreferences(context)
        // Only the GMS token key is read here. Without Play services the token stays null even if
        // an HMS token is stored.
        val token = if (gmsAvailable) NotificationHelper.preferences?.getString("KEY_TOKEN_GMS", null) else null

        val request = if (token != null) {
            // The userId uses the same Outlook GUID-or-email rule as the identity in tokenDelete.
            // platformVersion is the device's SDK level.
            TokenApiRegisterRequest(
                userId = if (user.type == User.AccountType.TYPE_OUTLOOK) user.microsoftGuid ?: user.email else user.email,
                platform = "ANDROID",
                platformVersion = android.os.Build.VERSION.SDK_INT,
                token = token,
                iolApp = "VIRGILIO"
            )
        } else {
            null
        }

        // A missing token fails through onError without any network call, and onLoginError is not
        // invoked.
        if (request == null) {
            val error = Exception("Token register exception - missing token")
            Logger.error("RegisterToken: Failed to register token for user ${AccountTypeLabels.label(user.type)}", error)
            onError(error)
            return
        }

        val authorization = TokenHelper.bearerAuthorization(user)
        val payload = TokenHelper.buildAuthPayload(user)

        val result = apiRepository.tokenRegister(user.type, request, authorization, payload)
        if (result is Result.Success) {
            val accountResolver = result.data
            // The data is nullable here, so a null response simply counts as success. The retry
            // flag stays false on the nested call, bounding the login check to once.
            if (user.isIOLAccount() && (accountResolver?.code() == 401) && retryOnLoginCheck) {
                Logger.debug("RegisterToken: register for user ${AccountTypeLabels.label(user.type)} returned 401, retry LoginCheck...")

                loginCheckManager
                    .loginCheck(
                        user,
                        onSuccess = { loginCheckResult ->
                            user.apply {
                                lastTimestampLoginCheck = loginCheckResult?.last_timestamp_login_check
                                ttl = loginCheckResult?.ttl
                                loginCheckResult?.cookies?.let { cookies = it }
                                premium = loginCheckResult?.isPremium == true
                                iolName = loginCheckResult?.libraryName ?: ""
                            }

                            userRepository.updateLoginCheckData(
                                user.id,
                                user.lastTimestampLoginCheck,
                                user.ttl,
                                user.cookies ?: emptyList(),
                                premium = user.premium,
                                iolName = user.iolName
                            )

                            tokenRegister(
                                user,
                                onSuccess,
                                onError,
                                onLoginError,
                                retryOnLoginCheck = false
                            )
                        },
                        onError = {
                            Logger.error(
                                "RegisterToken: Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)}, Token register failed",
                                it
                            )
                            onLoginError(it)
                        }
                    )
            } else {
                Logger.debug("RegisterToken: register for user ${AccountTypeLabels.label(user.type)} was successful")
                onSuccess()
            }
        } else if (result is Result.Error) {
            // Repository failures are logged with the exception and forwarded unchanged to
            // onError.
            Logger.error("RegisterToken: " + "Failed to register token for user ${AccountTypeLabels.label(user.type)}", result.exception)
            onError(result.exception)
        }
    }
}
