package app.analytics

import android.webkit.ValueCallback
import logging.Logger

/**
 * Told by CookieManager.removeAllCookies whether any cookie was removed; only logs it.
 */
class AllCookiesRemovedCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        Logger.debug("All cookies removed: $value")
    }
}
