/*
 * Routes URLs opened from an ad view to outside activities. handleUrl parses the URL and picks a
 * branch by its scheme. Each branch builds an ACTION_VIEW intent and starts it through the ad
 * view's context. Only when that start does not throw does it call onAdLeftApplication on the ad
 * view. The app scheme goes through openProductLink, which swaps in a web product page when the
 * named shopping package has no launch intent.
 */
package com.amazon.aps.ads.util.adview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import m5.ErrorLogger
import p5.UriLauncher

/**
 * Handles URLs opened from the ad view.
 */
class AdClickHandler(@JvmField val adView: AdView) {
    /**
     * When the shopping package is installed, this starts the given uri unchanged. Otherwise it
     * rewrites the link: a url ending in "products/B00X" becomes the fixed product-page prefix
     * plus "B00X". A url with no "products/" past index 0 keeps the original uri. Exceptions from
     * startActivity propagate to handleUrl.
     */
    fun openProductLink(uri: Uri, url: String) {
        var intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        val pm = adView.adViewContext.packageManager
        val hasAmazonShoppingApp = pm.getLaunchIntentForPackage("com.amazon.mShop.android.shopping") != null

        if (!hasAmazonShoppingApp) {
            val productUrlStart = url.indexOf("products/")
            if (productUrlStart > 0) {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://www.amazon.com/dp/" + url.substring(productUrlStart + 9)
                    )
                )
            }
        }
        adView.adViewContext.startActivity(intent)
        adView.onAdLeftApplication()
    }

    /**
     * Handles a URL opened from the ad view.
     *
     * @param url URL to handle.
     * @return True if URL was handled successfully.
     */
    fun handleUrl(url: String): Boolean {
        // The body runs once, and each return inside it leaves handleUrl itself. Any Exception
        // thrown along the way is swallowed, so the method falls through to false.
        repeat(1) {
            try {
                val uri = Uri.parse(url)
                if (uri.scheme == null) {
                    return false
                }
                val scheme = uri.scheme
                if (scheme == WEB_INTENT_SCHEME) {
                    val personalUrlStart = url.indexOf("//") + 2

                    if (personalUrlStart >= 2 && personalUrlStart < url.length) {
                        val personalUrl = url.substring(personalUrlStart)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(HTTPS_SCHEME + "://" + personalUrl))
                        adView.adViewContext.startActivity(intent)
                        adView.onAdLeftApplication()
                        return true
                    }
                } else {
                    if (scheme == APP_SCHEME) {
                        openProductLink(uri, url)
                        return true
                    } else {
                        if (scheme == MARKET_SCHEME || scheme == AMZN_SCHEME) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = uri
                                adView.adViewContext.startActivity(intent)
                                adView.onAdLeftApplication()
                                return true
                            } catch (e: ActivityNotFoundException) {
                                // When no activity accepts the intent, UriLauncher.launch is tried
                                // next; a RuntimeException there is logged and the method returns
                                // false.
                                try {
                                    UriLauncher.launch(adView.adViewContext, uri)
                                    adView.onAdLeftApplication()
                                    return true
                                } catch (e: RuntimeException) {
                                    ErrorLogger.logAdViewError()
                                }
                            }
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = uri
                            adView.adViewContext.startActivity(intent)
                            adView.onAdLeftApplication()
                            return true
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    companion object {
        private const val APP_SCHEME = "com.amazon.mobile.shopping"
        private const val WEB_INTENT_SCHEME = APP_SCHEME + ".web"
        private const val MARKET_SCHEME = "market"
        private const val AMZN_SCHEME = "amzn"
        private const val HTTPS_SCHEME = "https"
    }
}
