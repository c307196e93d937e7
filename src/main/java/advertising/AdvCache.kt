/*
 * Keeps the latest loaded ad content or view for each ad unit and slot, and a new entry replaces
 * the earlier one under the same key.
 */
package advertising

import ads.config.AdContent
import android.view.View
import app.logging.Logger2

class AdvCache {

    val cache: MutableMap<String, AdvCacheData> = mutableMapOf()

    @Synchronized
    fun cacheAdv(adUnitKey: String, indexAdUnit: Int, adv: AdContent?, view: View?) {
        Logger2.debug("Enter $adUnitKey - $indexAdUnit - ${adv?.toString()}")
        // Calls where both the ad and the view are null leave the map untouched.
        if (adv != null || view != null) {
            val dateString = System.currentTimeMillis()
            val advCacheData = AdvCacheData(adUnitKey, indexAdUnit, adv, view, dateString)
            // The key joins the unit key and the index as text, so "top" with index 2 gives
            // "top2".
            cache[adUnitKey + indexAdUnit] = advCacheData
        }
        Logger2.debug("Exit --> ${cache.size}")
    }
}
