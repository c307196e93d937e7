package app.analytics

import android.webkit.ValueCallback
import logging.Logger

/**
 * Told by CookieManager.removeSessionCookies whether any session cookie was removed; only logs it.
 */
class SessionCookiesRemovedCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        Logger.debug("Session cookies removed: $value")
    }
}
