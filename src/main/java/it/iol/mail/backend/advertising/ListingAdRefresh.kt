/*
 * Reloads the listing ad while it still has a refresh callback; without one, calls cancelTimerTask
 * instead.
 */
package it.iol.mail.backend.advertising

internal fun runListingAdRefresh(ad: AdvertisingManager.ListingAd) {
    if (ad.onRefreshCallback != null) {
        ad.loadListingAd()
    } else {
        ad.cancelTimerTask()
    }
}
