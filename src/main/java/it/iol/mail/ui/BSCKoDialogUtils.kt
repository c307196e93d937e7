/*
 * Decides whether a user type gets the policy dialog, and opens the in-app web view on a password
 * page with the still-valid cookies passed as JSON strings. Only TYPE_VIRGILIO and TYPE_LIBERO
 * qualify for the dialog.
 */
package it.iol.mail.ui

import android.content.Context
import android.content.Intent
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.HttpCookieDB
import it.iol.mail.ui.webview.WebviewActivity
import java.net.HttpCookie
import timber.log.Timber
import com.squareup.moshi.Moshi

object BSCKoDialogUtils {

    /**
     * Null and any type other than TYPE_VIRGILIO or TYPE_LIBERO return false; each branch logs its
     * reason.
     */
    fun mustShowDialogForUserType(userType: Int?): Boolean {
        return if (userType == null) {
            Timber.i("UserType == null - unable to showPolicyBSCKoDialog")
            false
        } else if (userType == User.AccountType.TYPE_VIRGILIO || userType == User.AccountType.TYPE_LIBERO) {
            Timber.i("User is Libero or Virgilio - show dialog")
            true
        } else {
            Timber.i("Unhandled UserType $userType - unable to showPolicyBSCKoDialog")
            false
        }
    }

    fun openWebView(context: Context, userType: Int?, cookies: List<HttpCookie>?, moshi: Moshi) {
        // Any userType other than TYPE_VIRGILIO, null included, falls to the second address.
        val domain = if (userType == User.AccountType.TYPE_VIRGILIO) {
            "https://selfcare.virgilio.it/password"
        } else {
            "https://selfcare.libero.it/password"
        }
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("KEY_URL", domain)
        intent.putExtra("KEY_TYPE", userType)
        // A null list adds no cookie extra, while an empty list still adds an empty array.
        cookies?.let { raw_cookies ->
            val clean_cookies: List<HttpCookie> =
                raw_cookies.filter {
                    !it.hasExpired()
                }
            // The map returns each cookie unchanged and only logs its name and domain.
            val cloned_cookies: List<HttpCookie> =
                clean_cookies.map { httpCookie ->
                    Timber.i("Cookie: name ${httpCookie.name} - domain ${httpCookie.domain}")
                    httpCookie
                }
            Timber.i("BSCKoDialogUtils Filtered ${cloned_cookies.size} cookies")
            // Each cookie is converted to HttpCookieDB and serialized to a JSON string; toSet
            // drops identical strings before the array is stored.
            intent.putExtra(
                "KEY_COOKIES",
                cloned_cookies
                    .mapNotNull { cookie ->
                        moshi.adapter(HttpCookieDB::class.java).toJson(
                            HttpCookieDB.fromHttpCookie(cookie),
                        )
                    }
                    .toSet()
                    .toTypedArray(),
            )
        }
        context.startActivity(intent)
    }
}
