/*
 * Runs a server login check for a mail account and turns the answer into either a LoginCheckResult
 * or a LoginCheckException. loginCheck builds a SHA-256 digest from the username, domain, password
 * and server time in seconds, then calls the repository on the IO dispatcher. A successful call
 * collects the Set-Cookie headers, which buildResult parses together with the response body. A
 * failed call becomes an exception passed to onError. The companion's helpers map error codes to
 * dialog text and buttons, which can open password recovery or a help page in WebviewActivity.
 */
package app.logincheck

import accounts.AccountTypeLabels
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.analytics.FragmentUiUtils
import com.gartetro.iab.GartetroCMP
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.R
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.user.LoginCheckRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.HttpCookieDB
import it.iol.mail.models.LoginCheckResponse
import it.iol.mail.ui.webview.WebviewActivity
import java.net.HttpCookie
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.codec.binary.Base64
import timber.log.Timber

class LoginCheckManager(
	private val repositoryProvider: Lazy<LoginCheckRepository>,
	private val clock: SecureDate
) {
	@Suppress("LongMethod", "MagicNumber", "CyclomaticComplexMethod", "NestedBlockDepth")
	suspend fun loginCheck(
		user: User,
		onSuccess: suspend (LoginCheckResult) -> Unit,
		onError: suspend (LoginCheckException) -> Unit,
		authErr: Boolean = false
	) {
		// Hash user/psw
		val username = user.email.split("@").first()
		val domain = user.email.split("@").last()
		// serverTime is in milliseconds; the same seconds value (serverTime / 1000) goes into the
		// hash input and into the timestamp parameter, so the two always agree.
		val serverTime = clock.getServerTime()
		val hashClear = "$username$domain${user.password}${(serverTime / 1000)}" + ""
		val md = MessageDigest.getInstance("SHA-256")
		// The hash input is encoded as UTF-8 before digesting.
		md.update(hashClear.toByteArray(Charset.forName("UTF-8")))

		Timber.i("LoginCheck: call for user ${AccountTypeLabels.label(user.type)}")

		// The digest formatting, the repository call and both callbacks all run inside this IO
		// context.
		withContext(Dispatchers.IO) {
			// Format every byte of the digest into the hash string
			val digest = md.digest()
			val hash = StringBuilder(digest.size * 2)
			// Each byte becomes two lowercase hex digits, so the 32-byte SHA-256 digest gives a
			// 64-character string; a byte of -1 formats as "ff".
			digest.forEach { hash.append(String.format("%02x", it)) }

			// cause is "auth_err" only when authErr is true, and euconsent is empty when the
			// consent storage is absent.
			when (val loginResult = repositoryProvider.get().getLoginCheck(
					type = user.type,
					loginId = user.email,
					password = user.password,
					timestamp = serverTime / 1000,
					digest = hash.toString(),
					ticket = 2,
					service_id = "mailapp",
					cause = if (authErr) "auth_err" else "",
					euconsent = GartetroCMP.getStorage()?.consentString ?: ""
			)) {
				is Result.Success -> {
					// Collect the raw Set-Cookie header values
					val body = loginResult.data.body()
					val cookies = mutableListOf<String>()
					// Header names are matched case-insensitively, and every Set-Cookie value is
					// kept in arrival order.
					loginResult.data.headers().forEach { headerPair ->
						val key = headerPair.first
						val value = headerPair.second
						if (key.equals("Set-Cookie", ignoreCase = true)) {
							cookies.add(value)
						}
					}

					// Success needs a non-null body that reports isSuccess; a null body instead
					// gives an exception whose code, TTL and block minutes are all null.
					if (body != null && body.isSuccess()) {
						Timber.i("LoginCheck: login for user ${AccountTypeLabels.label(user.type)} successful")
						onSuccess(buildResult(user.type, serverTime, body, cookies))
					} else {
						val loginErrorCheck = body?.retcode
						// ttl_auth_err is used only when it is a Double and is turned from seconds
						// into milliseconds, e.g. 30.0 becomes 30000.
						val ttlErrorCheck = (body?.ttl_auth_err as? Double)?.toLong()?.let { it * 1000 }
						// HttpCookie.parse can return several cookies per header; only the first
						// of each is kept.
						val httpCookies = cookies.mapNotNull { HttpCookie.parse(it).firstOrNull() }
						// block_minutes is truncated to an Int, e.g. 5.7 becomes 5, and is null
						// unless it is a Double.
						val blockMinutesErrorCheck = (body?.block_minutes as? Double)?.toInt()
						val exception = LoginCheckException(
								email = user.email,
								code = loginErrorCheck,
								ttlErrorCheck = ttlErrorCheck,
								cookies = httpCookies,
								retryMinutes = blockMinutesErrorCheck,
								timestamp = serverTime
						)
						Timber.e(exception, "LoginCheck: Failed to login user ${AccountTypeLabels.label(user.type)}")
						onError(exception)
					}
				}
				is Result.Error -> {
					// A repository error carries only the email and the cause, with no server
					// code, cookies or timestamp.
					val exception = LoginCheckException(
							email = user.email,
							errorType = loginResult.exception
					)
					Timber.e(exception, "LoginCheck: Failed to login user ${AccountTypeLabels.label(user.type)}")
					onError(exception)
				}
				// The repository answers only once the call is over
				is Result.Loading -> {}
			}
		}
	}

	/**
	 * Holds a successful check; last_timestamp_login_check is the server time in milliseconds, and
	 * ttl and ttlErrorCheck are also in milliseconds.
	 */
	data class LoginCheckResult(
		val last_timestamp_login_check: Long,
		val ttl: Long,
		val ttlErrorCheck: Long?,
		val cookies: List<HttpCookie>,
		val isPremium: Boolean,
		val libraryName: String?,
		val legacyUser: Boolean?,
		val obsoletePassword: Boolean?,
		val changePassword: Boolean?,
		val twoStepAuth: Boolean?,
		val app_migr_appself: String?,
		val app_migr_info: String?
	) {
		/**
		 * Returns true if any of the [legacyUser], [obsoletePassword] and [changePassword] flags is != true.
		 */
		fun needsUserAction(): Boolean {
			return legacyUser != true || obsoletePassword != true || changePassword != true
		}
	}

	data class LoginCheckAdv(
		val ageRange: String?,
		val ageRangeDetail: String?,
		val isUnderage: Boolean,
		val ppidCookie: String?
	)


	/**
	 * The helpers keep no state; they depend only on their arguments and the Android context.
	 */
	companion object LoginCheckHelper {

		@Suppress("NestedBlockDepth")
		fun buildResult(
			userType: Int,
			lastLoginCheck: Long,
			loginCheckResponse: LoginCheckResponse,
			cookies: List<String>): LoginCheckResult {
			// if LIB_NAME_CK is returned and its value is different from "0",
			// then decode it (Base64).
			var libraryName: String? = ""
			// isPremium stays false unless a LIB_ADV_CK cookie sets it; with several such cookies,
			// the last one that parses for user type 0 or 1 decides the value.
			var isPremium = false
			val httpCookies = cookies.mapNotNull { HttpCookie.parse(it).firstOrNull() }
			httpCookies.forEach { cookie ->
				if (cookie.name.equals("LIB_ADV_CK", true)) {
					// Takes the fifth dash-separated field; with fewer than five fields, or a
					// non-numeric one, this cookie leaves isPremium unchanged.
					val cvl = cookie.value
							.split('-')
							.elementAtOrNull(4)

					// Bit tests depend on userType, e.g. a field of "40" is 0x28, whose 0x08 bit
					// makes type 0 premium; other types keep the previous value.
					cvl?.toIntOrNull()?.let { pv ->
						isPremium = when (userType) {
							0 -> (pv.and(0x08) > 0 || pv.and(0x20) > 0)
							1 -> (pv.and(0x10) > 0 || pv.and(0x20) > 0 || pv.and(0x400) > 0 || pv.and(0x800) > 0)
							else -> isPremium
						}
					}
				}
				if (cookie.name.equals("LIB_NAME_CK", true)) {
					// A value of "0" leaves libraryName at its initial value, as does a missing
					// LIB_NAME_CK cookie.
					if (cookie.value != "0") {
						// The value is Base64-decoded and the bytes are read back as a UTF-8
						// string.
						libraryName = cookie.value?.let { String(Base64().decode(it.toByteArray())) }
					}
				}
			}

			return LoginCheckResult(
				last_timestamp_login_check = lastLoginCheck,
				ttl = (loginCheckResponse.ttl as? Double)?.toLong()?.let { it * 1000 } ?: 0L,
				ttlErrorCheck = (loginCheckResponse.ttl_auth_err as? Double)?.toLong()?.let { it * 1000 },
				cookies = httpCookies,
				isPremium = isPremium,
				libraryName = libraryName,
				legacyUser = loginCheckResponse.legacyUser,
				obsoletePassword = loginCheckResponse.obsoletePassword,
				changePassword = loginCheckResponse.changePassword,
				twoStepAuth = loginCheckResponse.twoStepAuth,
				app_migr_appself = loginCheckResponse.app_migr_appself,
				app_migr_info = loginCheckResponse.app_migr_info
			)
		}

		fun parseAdvResult(cookies: List<HttpCookie>?): LoginCheckAdv {
			var ageRangeMin: String? = null
			var ageRangeMax: String? = null
			var ppidCookie: String? = null

			cookies?.forEach { cookie ->
				if (cookie.name.equals("", true)) {
					val split = cookie.value.replace("", "|")
							.split("|")
							.toTypedArray()

					if (split.size > 1) {
						val values = split[1].split(*charArrayOf())
						ageRangeMin = values.elementAtOrNull(0)
						ageRangeMax = values.elementAtOrNull(1)
					}
				} else if (cookie.name.equals("", true)) {
					ppidCookie = cookie.value
				}
			}

			val minorAge = ageRangeMin.equals("", true) && ageRangeMax.equals("", true)

			return LoginCheckAdv(ageRangeMin, ageRangeMax, minorAge, ppidCookie)
		}

		fun alertContentFor(
			context: Context?,
			loginCheckError: Int?,
			blockMinutesErrorCheck: Int?
		): Pair<String, String>? {

			// A null context yields null, which makes showErrorDialog show nothing.
			if (context == null) {
				return null
			} else {
				// Each known code has its own title and message; for -1050 the "[N]" placeholder
				// gets the block minutes, and a null value is written as "null".
				return when (loginCheckError) {
					-1211 -> {
						Pair(
							context.getString(R.string.login_check_alert_1211_title),
							context.getString(R.string.login_check_alert_1211_msg)
						)
					}
					-1210 -> {
						Pair(
							context.getString(R.string.login_check_alert_1210_title),
							context.getString(R.string.login_check_alert_1210_msg)
						)
					}
					-1202 -> {
						Pair(
							context.getString(R.string.login_check_alert_1202_title),
							context.getString(R.string.login_check_alert_1202_msg)
						)
					}
					-1050 -> {
						Pair(
							context.getString(R.string.login_check_alert_1050_title),
							context.getString(R.string.login_check_alert_1050_msg).replace(
									"[N]",
									blockMinutesErrorCheck.toString()
							)
						)
					}
					-1001 -> {
						Pair(
							context.getString(R.string.login_check_alert_1001_title),
							context.getString(R.string.login_check_alert_1001_msg)
						)
					}
					-1221 -> {
						Pair(
							context.getString(R.string.login_check_alert_1221_title),
							context.getString(R.string.login_check_alert_1221_msg)
						)
					}
					-1017 -> {
						Pair(
							context.getString(R.string.login_check_alert_1017_title),
							context.getString(R.string.login_check_alert_1017_msg)
						)
					}
					else -> {
						Pair(
							context.getString(R.string.login_check_alert_else_title),
							if (loginCheckError == null || loginCheckError == 0) {
								(context.getString(R.string.login_check_alert_else_msg))
										.replace(" ([CODE])", "")
							} else {
								(context.getString(R.string.login_check_alert_else_msg))
										.replace("[CODE]", loginCheckError.toString())
							}
						)
					}
				}
			}
		}

		fun showErrorDialog(
			fragment: Fragment?,
			moshi: Moshi,
			loginCheckError: Int?,
			cookies: List<HttpCookie>?,
			userAccountType: Int,
			onReset: () -> Unit = { },
			onRetry: () -> Unit = { },
			blockMinutesErrorCheck: Int? = null
		): androidx.appcompat.app.AlertDialog? {
			// With no fragment nothing is shown and the caller gets null.
			if (fragment == null) {
				Timber.i("Unable to show dialog: fragment is $fragment")
				return null
			}

			// requireContext throws if the fragment is not attached to a context.
			val context = fragment.requireContext()
			val content = alertContentFor(context, loginCheckError, blockMinutesErrorCheck)

			return content?.let {
				Timber.i("LoginCheck: show dialog for response [CODE = $loginCheckError]")
				// Codes -1211 and -1210 lead to password recovery, -1202 to the help page and the
				// others to onRetry; every positive action calls onReset first.
				when (loginCheckError) {
					-1211 -> {
						FragmentUiUtils.showDialogWithButtons(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_1211_right_btn),
							fragment.getString(R.string.login_check_alert_1211_left_btn),
							{ onReset(); openPasswordRecovery(fragment, moshi, userAccountType, cookies) })
					}
					-1210 -> {
						FragmentUiUtils.showDialogWithButtons(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_1210_right_btn),
							fragment.getString(R.string.login_check_alert_1210_left_btn),
							{ onReset(); openPasswordRecovery(fragment, moshi, userAccountType, cookies) })
					}
					-1202 -> {
						FragmentUiUtils.showDialogWithButtons(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_1202_right_btn),
							fragment.getString(R.string.login_check_alert_1202_left_btn),
							{ onReset(); openHelpPage(fragment, userAccountType) })
					}
					-1050 -> {
						FragmentUiUtils.showAlertDialog(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_1050_right_btn),
							onPositiveButtonTap = { onReset(); onRetry() })
					}
					-1001 -> {
						FragmentUiUtils.showAlertDialog(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_1001_right_btn),
							onPositiveButtonTap = { onReset(); onRetry() })
					}
					-1221 -> {
						FragmentUiUtils.showAlertDialog(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_1221_right_btn),
							onPositiveButtonTap = { onReset(); onRetry() })
					}
					-1017 -> {
						FragmentUiUtils.showAlertDialog(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_1017_right_btn),
							onPositiveButtonTap = { onReset(); onRetry() })
					}
					else -> {
						Timber.e("LoginCheck: error code not found [CODE = $loginCheckError]")
						FragmentUiUtils.showAlertDialog(
							fragment,
							it.first,
							it.second,
							fragment.getString(R.string.login_check_alert_else_right_btn),
							onPositiveButtonTap = { onReset(); onRetry() })
					}
				}
			}
		}

		fun openPasswordRecovery(fragment: Fragment?, moshi: Moshi, type: Int, cookies: List<HttpCookie>?) {
			if (fragment == null) return

			val pwdRecoveryUrl = ConfigImpl.getUrlPwdRecovery(type, fragment.requireContext())
			// The recovery URL from config gets the reg query parameter appended as it stands.
			val url = pwdRecoveryUrl + "?reg=mailapp"

			val intent = Intent(fragment.context, WebviewActivity::class.java)
			intent.putExtra("KEY_URL", url)
			intent.putExtra("KEY_TYPE", type)

			// Each cookie is converted to HttpCookieDB and serialized to JSON with Moshi; the set
			// drops identical JSON strings, and a null list adds no KEY_COOKIES extra.
			cookies?.let { cookieList ->
				val cookiesSet: MutableSet<String> = mutableSetOf()
				cookieList.forEach { cookie ->
					moshi.adapter(HttpCookieDB::class.java).toJson(
						HttpCookieDB.fromHttpCookie(cookie)
					)?.let {
						cookiesSet.add(it)
					}
				}

				intent.putExtra("KEY_COOKIES", cookiesSet.toTypedArray())
			}

			// The activity is started from the fragment, so the fragment must be attached at that
			// point.
			fragment.startActivity(intent)
		}

		fun openHelpPage(fragment: Fragment?, userType: Int) {
			if (fragment == null) return

			val helpUrl = ConfigImpl.getUrlHelp(userType, fragment.requireContext())
			// When the config has no help URL for this user type, no activity is started.
			if (helpUrl != null) {
				val intent = Intent(fragment.context, WebviewActivity::class.java)
				intent.putExtra("KEY_URL", helpUrl)
				intent.putExtra("KEY_TYPE", userType)

				fragment.startActivity(intent)
			}
		}
	}
}
