/*
 * Checks a stored mail account against a login check service and turns the answer into either a
 * LoginCheckResult or a LoginCheckException, then offers companion helpers to show the matching
 * alert and open web pages. loginCheck signs the request with a SHA-256 digest, calls the
 * repository and reads the cookies that were left in default shared preferences under KEY_HEADERS.
 * A successful answer yields the TTLs, the cookies, a premium flag and a name. The companion alert
 * helpers take texts from getAlertContent, and their button callbacks run the caller's lambdas
 * before openForgotPassword or openConfigPage, both of which start WebviewActivity with KEY_URL
 * and KEY_TYPE extras.
 */
package it.iol.mail.backend.logincheck

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.melletix.k9.mail.filter.Base64
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.LoggerController
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.LoginCheckRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.extension.createOneButtonDialog
import it.iol.mail.extension.createTwoButtonDialog
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.webview.WebviewActivity
import java.net.HttpCookie
import java.security.MessageDigest
import timber.log.Timber

/**
 * The repository is wrapped in a dagger Lazy, so it is only created on the first get() inside
 * loginCheck; secureDate supplies the server-synchronised clock used for the signed timestamp.
 */
class LoginCheckManager(
    private val loginCheckRepository: Lazy<LoginCheckRepository>,
    private val context: Context,
    private val secureDate: SecureDate
) {

    /**
     * Both last_timestamp_login_check and ttl are in milliseconds; ttlErrorCheck is also in
     * milliseconds, or null when the response held no Double value; cookies is null when no header
     * set was stored in preferences.
     */
    data class LoginCheckResult(
        val last_timestamp_login_check: Long,
        val ttl: Long,
        val ttlErrorCheck: Long?,
        val cookies: List<HttpCookie>?,
        val isPremium: Boolean,
        val iolName: String
    )

    /**
     * Suspends while the repository call runs, then calls either onSuccess or onFailure from the
     * same coroutine; isErrorCheck only adds the "auth_err" argument to the request.
     */
    suspend fun loginCheck(
        user: User,
        onSuccess: suspend (result: LoginCheckResult) -> Unit,
        onFailure: suspend (exception: LoginCheckException) -> Unit,
        isErrorCheck: Boolean = false
    ) {
        val split = user.email.split("@")
        val localDomain = split.first()
        val domain = split.last()

        val password = user.password

        // Server based time when it is known, otherwise the device clock
        val serverTime = secureDate.serverTime
        /**
         * When the server time is still unknown, a new initialisation is started for the next call
         * and this call falls back to System.currentTimeMillis().
         */
        val secureTimestamp = if (serverTime == null) {
            Timber.d("retry secure date init for next iteration")
            secureDate.initServerDate()
            null
        } else {
            // Elapsed realtime since the sync, added to the server time, is immune to changes of
            // the device clock: serverTime 50_000, sync at 4_000 and now 9_000 give 55_000 ms,
            // sent as 55 seconds.
            SystemClock.elapsedRealtime() - secureDate.syncElapsedRealtime + serverTime
        }
        val timestamp = secureTimestamp ?: System.currentTimeMillis()

        /**
         * The digest input is the local part, the domain, the password, the timestamp in whole
         * seconds and a fixed constant, concatenated with no separators, so the seconds value sent
         * to the server must be the same one hashed here.
         */
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val strToEncrypt =
            ("$localDomain$domain$password${timestamp / 1000}${"LOGIN_CHECK_SECRET"}")
        messageDigest.update(strToEncrypt.toByteArray())

        Timber.i("LoginCheck: call for user ${FolderTypeConverter.userTypeName(user.userType)}")

        /**
         * The digest is sent as lowercase hex with two characters per byte, 64 characters for
         * SHA-256; the literals 2 and "mailapp" are passed unchanged on every call.
         */
        when (val result = loginCheckRepository.get()
            .checkLogin(
                user.userType,
                user.email,
                user.password,
                timestamp / 1000,
                messageDigest.digest().joinToString("") { "%02x".format(it) },
                2,
                "mailapp",
                if (isErrorCheck) "auth_err" else null,
                context
            )) {
            is Result.Success -> {
                val preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                // The stored header set is read and then removed, so each set of cookies is used
                // by one answer only; cookies stays null if nothing was stored.
                var cookies: Set<String>? = null
                if (preferences != null) {
                    cookies = preferences.getStringSet("KEY_HEADERS", null)
                    preferences.edit().remove("KEY_HEADERS").apply()
                }

                val loginCheckResponse = result.data

                // Any code other than 1000 counts as a failure, even though the call itself
                // succeeded; the exception then carries the code, the parsed cookies and the retry
                // minutes for the alert.
                if (loginCheckResponse.code != 1000) {
                    // TTL values arrive as Doubles in seconds and are scaled to milliseconds; a
                    // value of any other type becomes null here.
                    val exception = LoginCheckException(
                        email = user.email,
                        code = loginCheckResponse.code,
                        timestamp = timestamp,
                        ttl = null,
                        ttlErrorCheck = (loginCheckResponse.ttlErrorCheck as? Double)?.toLong()
                            ?.let { it * 1000 },
                        cookies = parseCookies(cookies),
                        retryMinutes = (loginCheckResponse.retryMinutes as? Double)?.toInt()
                    )
                    Timber.e(exception, "LoginCheck: Failed to login user ${FolderTypeConverter.userTypeName(user.userType)}")
                    onFailure.invoke(exception)
                } else {
                    Timber.i("LoginCheck: login for user ${user.userType} successful")

                    val parsedCookies = parseCookies(cookies)

                    // A ttl of 3600.0 gives 3_600_000 ms, while a missing or non-Double ttl gives
                    // 0.
                    val ttl = ((loginCheckResponse.ttl as? Double)?.toLong() ?: 0L) * 1000
                    val ttlErrorCheck = ((loginCheckResponse.ttlErrorCheck as? Double)?.toLong())?.let { it * 1000 }

                    // Premium flag from the advertising cookie; the last matching cookie decides
                    var premium = false
                    // Each LIB_ADV_CK cookie overwrites premium, so the last one that has a
                    // numeric fifth '-' separated field decides; missing or non-numeric fields
                    // leave the flag unchanged, and user types other than 0 and 1 never set it.
                    parsedCookies?.forEach {
                        if (it.name.equals("LIB_ADV_CK", true)) {
                            val advanceValue: String =
                                it.value.split('-').getOrElse(4) { "" }
                            when (user.userType) {
                                0 -> {
                                    // For a value "a-b-c-d-24", field 4 is 24 and 24 and 8 is 8,
                                    // so a type 0 user is premium; type 1 checks four other bits,
                                    // any of which is enough.
                                    advanceValue.toIntOrNull()?.let { advanceValueInt ->
                                        premium = (advanceValueInt and 8) > 0
                                    }
                                }
                                1 -> {
                                    advanceValue.toIntOrNull()?.let { advanceValueInt ->
                                        premium = (advanceValueInt and 0x10) > 0 ||
                                            (advanceValueInt and 0x20) > 0 ||
                                            (advanceValueInt and 0x400) > 0 ||
                                            (advanceValueInt and 0x800) > 0
                                    }
                                }
                            }
                        }
                    }
                    // Obtaining user name
                    var iolLongName = ""
                    // The name comes from the last LIB_NAME_CK cookie whose value is not "0",
                    // passed through Base64.a; without such a cookie the name stays empty.
                    parsedCookies?.forEach { cookie ->
                        if (cookie.name.equals("LIB_NAME_CK", true) && cookie.value != "0") {
                            val decodedName = Base64.a(cookie.value)
                            iolLongName = decodedName
                        }
                    }

                    onSuccess.invoke(
                        LoginCheckResult(
                            timestamp,
                            ttl,
                            ttlErrorCheck,
                            parsedCookies,
                            premium,
                            iolLongName
                        )
                    )
                }
            }
            is Result.Error -> {
                // Transport or repository errors produce an exception with no code, TTL or
                // cookies, only the address and the underlying error.
                val exception = LoginCheckException(
                    email = user.email,
                    errorType = result.exception
                )
                Timber.e(exception, "LoginCheck: Failed to login user ${FolderTypeConverter.userTypeName(user.userType)}")
                onFailure.invoke(exception)
            }
        }
    }

    companion object {

        /**
         * Each stored string is parsed as a Set-Cookie header and only its first cookie is kept;
         * headers that yield no cookie are dropped, and a null set gives null rather than an empty
         * list.
         */
        fun parseCookies(cookies: Set<String>?): List<HttpCookie>? {
            return cookies?.mapNotNull { HttpCookie.parse(it).getOrNull(0) }
        }

        fun openConfigPage(fragment: Fragment?, type: Int) {
            if (fragment != null) {
                // Type 0 and type 1 map to different provider URLs, and any other type, or a
                // missing config, gives null so no activity is started; a config without a
                // provider throws.
                val url = ConfigImpl.getInstance(fragment.requireContext())?.let { response ->
                    val provider = response.provider!!
                    when (type) {
                        0 -> provider.urlPlaceholderIconHome
                        1 -> provider.urlPlaceholderIconYg
                        else -> null
                    }
                }

                url?.let {
                    val intent = Intent(fragment.context, WebviewActivity::class.java)
                    intent.putExtra("KEY_URL", url)
                    intent.putExtra("KEY_TYPE", type)
                    fragment.startActivity(intent)
                }
            }
        }

        fun openForgotPassword(fragment: Fragment?, userType: Int, cookies: List<HttpCookie>?) {
            if (fragment != null) {
                // The "?reg=mailapp" suffix is appended as is, so the URL from the config is
                // expected to carry no query string of its own.
                val urlForgotPassword = ConfigImpl.getForgotPasswordUrl(userType, fragment.context) + "?reg=mailapp"

                IOLMailApplication().trackEvent(fragment.requireContext(), "forgot_password")

                val intent = Intent(fragment.context, WebviewActivity::class.java)
                intent.putExtra("KEY_URL", urlForgotPassword)
                intent.putExtra("KEY_TYPE", userType)

                // Each cookie is serialised to JSON with Gson and passed as a String array;
                // identical JSON strings collapse into one entry because they are collected into a
                // set first.
                cookies?.let { httpCookies ->
                    intent.putExtra(
                        "KEY_COOKIES",
                        httpCookies.mapTo(mutableSetOf<String>()) { cookie ->
                            val gson = GsonBuilder().create()
                            val gsonCookies = gson.toJson(
                                cookie, object : TypeToken<HttpCookie>() {}.type
                            )
                            gsonCookies
                        }.toTypedArray()
                    )
                }

                fragment.startActivity(intent)
            }
        }

        // Shows the alert matching the login check error code, or nothing when no texts are available
        fun showLoginCheckAlert(
            fragment: BaseFragment,
            userName: String,
            code: Int?,
            cookies: List<HttpCookie>?,
            type: Int,
            onRetryBtnClick: () -> Unit = {},
            onDiscardBtnClick: () -> Unit = {},
            retryMinutes: Int? = null
        ): AlertDialog? {
            // The result is null when the fragment has no container, and in that case no dialog is
            // created and null is returned.
            val pairResponse = getAlertContent(fragment.container, code, retryMinutes)
            var alert: AlertDialog? = null

            pairResponse?.let { (title, description) ->
                Timber.i("LoginCheck: show dialog for response [CODE = $code]")

                // Codes -1211 and -1210 offer the forgot password page and -1202 the configuration
                // page; the remaining codes show one button that only runs the two caller lambdas.
                when (code) {
                    -1211 -> {
                        // In the two-button dialogs the click callback runs onRetryBtnClick before
                        // opening the page, so the caller's state changes before the web view
                        // starts; onDiscardBtnClick is not called here.
                        alert = createTwoButtonDialog(
                            fragment,
                            title,
                            description,
                            fragment.container?.getString("login_check.alert.1211.right_btn"),
                            fragment.container?.getString("login_check.alert.1211.left_btn")
                        ) {
                            onRetryBtnClick()
                            openForgotPassword(fragment, type, cookies)
                        }
                    }
                    -1210 -> {
                        alert = createTwoButtonDialog(
                            fragment,
                            title,
                            description,
                            fragment.container?.getString("login_check.alert.1210.right_btn"),
                            fragment.container?.getString("login_check.alert.1210.left_btn")
                        ) {
                            onRetryBtnClick()
                            openForgotPassword(fragment, type, cookies)
                        }
                    }
                    -1202 -> {
                        alert = createTwoButtonDialog(
                            fragment,
                            title,
                            description,
                            fragment.container?.getString("login_check.alert.1202.right_btn"),
                            fragment.container?.getString("login_check.alert.1202.left_btn")
                        ) {
                            onRetryBtnClick()
                            openConfigPage(fragment, type)
                        }
                    }
                    -1050 -> {
                        alert = createOneButtonDialog(
                            fragment,
                            title,
                            description,
                            fragment.container?.getString("login_check.alert.1050.right_btn")
                        ) {
                            onRetryBtnClick()
                            onDiscardBtnClick()
                        }
                    }
                    -1001 -> {
                        alert = createOneButtonDialog(
                            fragment,
                            title,
                            description,
                            fragment.container?.getString("login_check.alert.1001.right_btn")
                        ) {
                            onRetryBtnClick()
                            onDiscardBtnClick()
                        }
                    }
                    -1221 -> {
                        alert = createOneButtonDialog(
                            fragment,
                            title,
                            description,
                            fragment.container?.getString("login_check.alert.1221.right_btn")
                        ) {
                            onRetryBtnClick()
                            onDiscardBtnClick()
                        }
                    }
                    else -> {
                        // An unknown code is logged and also triggers LoggerController.sendLog for
                        // this user name before the generic dialog is shown.
                        Timber.e("LoginCheck: error code not found [CODE = $code]")
                        LoggerController.sendLog(fragment.context, userName, false)
                        alert = createOneButtonDialog(
                            fragment,
                            title,
                            description,
                            fragment.container?.getString("login_check.alert.else.right_btn")
                        ) {
                            onRetryBtnClick()
                            onDiscardBtnClick()
                        }
                    }
                }
            }
            return alert
        }

        /**
         * Returns the title and message pair looked up by key in the container, or null when the
         * container is null; either string may itself be null when a key is missing.
         */
        fun getAlertContent(
            fragment: BaseFragment.Container?,
            errorCode: Int?,
            retryMinutes: Int? = null
        ): Pair<String?, String?>? {
            return fragment?.run {
                when (errorCode) {
                    -1211 -> Pair(
                        getString("login_check.alert.1211.title"),
                        getString("login_check.alert.1211.msg")
                    )
                    -1210 -> Pair(
                        getString("login_check.alert.1210.title"),
                        getString("login_check.alert.1210.msg")
                    )
                    -1202 -> Pair(
                        getString("login_check.alert.1202.title"),
                        getString("login_check.alert.1202.msg")
                    )
                    -1050 -> Pair(
                        getString("login_check.alert.1050.title"),
                        getString("login_check.alert.1050.msg")?.replace("[N]", "$retryMinutes")
                    )
                    -1001 -> Pair(
                        getString("login_check.alert.1001.title"),
                        getString("login_check.alert.1001.msg")
                    )
                    -1221 -> Pair(
                        getString("login_check.alert.1221.title"),
                        getString("login_check.alert.1221.msg")
                    )
                    else -> {
                        val title = getString("login_check.alert.else.title")
                        // A null or zero code removes the " ([CODE])" placeholder entirely, while
                        // any other code fills it in, so code -42 turns "[CODE]" into "-42".
                        val msg = if (errorCode == null || errorCode == 0) {
                            getString("login_check.alert.else.msg")
                                ?.replace(" ([CODE])", "")
                        } else {
                            getString("login_check.alert.else.msg")
                                ?.replace("[CODE]", "$errorCode")
                        }
                        Pair(title, msg)
                    }
                }
            }
        }
    }
}
