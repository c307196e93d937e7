/*
 * Each time the timer fires, launches a coroutine in the listing ad's scope that loads its ad.
 */
package it.iol.mail.backend.advertising

import kotlinx.coroutines.launch
import java.util.TimerTask

class ListingAdTimerTask(private val listingAd: AdvertisingManager.ListingAd) : TimerTask() {

    override fun run() {
        listingAd.scope.launch {
            listingAd.loadAd()
        }
    }

}
