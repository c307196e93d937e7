/*
 * Copies cookies from the app's own cookie store into the platform WebView cookie store and only
 * then loads the page, so the first request already carries them.
 */
package ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import it.telberio.mail.services.data.cookie.CookieManager
import it.telberio.maor.rest.login.LoginServiceEndPoint

/**
 * Sets up a [WebView] with JavaScript enabled, injects the stored public cookies,
 * and loads the given URL.
 */
object WebViewCookieLoader {

    @SuppressLint("SetJavaScriptEnabled")
    fun loadWithCookies(
        webView: WebView,
        url: String,
        cookieManager: CookieManager,
    ) {
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.webViewClient = WebViewClient()

        val webViewCookieManager = android.webkit.CookieManager.getInstance()
        webViewCookieManager.setAcceptCookie(true)
        // Session cookies from earlier loads are cleared first, so the session cookies left are
        // the ones copied below.
        webViewCookieManager.removeSessionCookies(null)

        // Every public cookie except LIB_TK_CK is set for the page URL and for both the Libero and
        // Virgilio login base URLs, using the cookie's string form as the cookie line.
        cookieManager.getAllPublicCookies().forEach { cookie ->
            if (cookie.name != "LIB_TK_CK") {
                webViewCookieManager.setCookie(url, cookie.toString())
                webViewCookieManager.setCookie(LoginServiceEndPoint.LIBERO.baseUrl, cookie.toString())
                webViewCookieManager.setCookie(LoginServiceEndPoint.VIRGILIO.baseUrl, cookie.toString())
            }
        }
        webView.loadUrl(url)
    }
}
