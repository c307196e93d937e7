/*
 * Requests one advertisement from Maor for a MaorAdv and reports the result as a NewsAdv.
 * loadAdvertisement builds an AdvReference from the ad's id, a "list" tag and the library's
 * maorHandle. It passes the weak activity reference through and wires two result paths into
 * AdCallbackListener.
 */
package app.news.ui

import ads.config.AdContent
import adv.AdvReference
import android.view.View
import app.news.support.AdCallbackListener
import app.news.support.InterstitialThrottle
import android.app.Activity
import app.news.cache.ViewCache
import it.telberio.maor.Maor
import it.telberio.news.NewsLibrary
import it.telberio.news.domain.model.NewsAndAdv
import java.lang.ref.WeakReference

object NewsAdvLoader {
    internal val viewCache = ViewCache()
    private val loadTracker = InterstitialThrottle()

    fun loadAdvertisement(adv: NewsAndAdv.MaorAdv, reference: WeakReference<Activity>, callback: ( NewsAdv ) -> Unit ) {
        val advUrl = adv.id + 1
        val advId = adv.id
        // Each path fills one side of NewsAdv and leaves the other null. It stores the result in
        // viewCache under adv.id before calling callback, so the cache already holds it when the
        // callback runs.
        val adContentCallback = { adContent: AdContent ->
            val newsAdv = NewsAdv(adContent, null)
            viewCache.put(adv.id, newsAdv)
            callback(newsAdv)
        }
        val viewCallback = { view: View ->
            val newsAdv = NewsAdv(null, view)
            viewCache.put(adv.id, newsAdv)
            callback(newsAdv)
        }
        val advReference = AdvReference(advId, advUrl, "list", NewsLibrary.getInstance().maorHandle)
        Maor.getInstance().requestAdvertisement(advReference, reference, AdCallbackListener(viewCallback, EventCallbackForwarder(adContentCallback)))
    }
}
