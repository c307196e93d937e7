/*
 * Click listener that opens the stored url with an ACTION_VIEW intent started from the listing
 * ad's activity.
 */
package it.iol.mail.backend.advertising

import android.content.Intent
import android.net.Uri
import android.view.View

class PlaceholderAdClickListener(private val url: String, private val listingAd: AdvertisingManager.ListingAd) : View.OnClickListener {

    override fun onClick(view: View) {
        val iAction = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If the listing ad has no activity, the click is ignored.
        listingAd.activity?.startActivity(iAction)
    }
}
