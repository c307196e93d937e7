/*
 * Binds an advertising row. bind takes a slot index from the item, pads the row, and asks the
 * advertising manager for that slot. Both callbacks of the request end in show, which puts the
 * delivered view into the row's root layout. show attaches the new view before it removes the old
 * one, so the row keeps exactly one child once it finishes.
 */
package it.iol.mail.ui.listing.viewholders

import advertising.AdvertisingManager
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdListingItemBinding
import it.iol.mail.ui.listing.AdvPositionType
import it.iol.mail.ui.listing.ListingMessages
import it.iol.mail.ui.listing.PaginatedInteraction

/**
 * An ad row of the listing: the top slot asks for position 0, a middle slot for its own index.
 * The loaded ad view, or the fallback view on failure, replaces the row's current child.
 */
class AdvListingViewHolder(
    val binding: AdListingItemBinding,
    private val advertisingManager: AdvertisingManager,
    private val activity: Activity,
    private val mpuPadding: Int,
) : RecyclerView.ViewHolder(binding.root), AdvItemViewHolderBind {

    override fun <T> bind(item: T, position: Int, paginatedInteraction: PaginatedInteraction<T>) {
        val adv = item as? ListingMessages.AdvUI ?: return
        // Example: a TOP item with advIndex 3 still requests slot 0, while a middle item with
        // advIndex 3 requests slot 3.
        val index = if (adv.advPositionType == AdvPositionType.TOP) 0 else adv.advIndex
        binding.rootLayout.setPadding(0, mpuPadding, 0, mpuPadding)
        advertisingManager.getMiddleAdv(
            activity,
            index,
            { adContent -> show(advertisingManager.createAdView(activity, adContent)) },
            { view -> show(view) },
        )
    }

    private fun show(view: View?) {
        if (view == null) return
        val rootLayout = binding.rootLayout
        val previous = rootLayout.getChildAt(0)
        // Without this check, a view that arrives again would be hidden, re-added and then removed
        // as the "previous" child, leaving the row empty.
        if (previous == view) return
        previous?.visibility = View.INVISIBLE
        (view.parent as? ViewGroup)?.removeView(view)
        view.visibility = View.VISIBLE
        rootLayout.addView(
            view,
            RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT),
        )
        // Removed only after the new view is added, so the layout never drops to zero children in
        // between.
        previous?.let { rootLayout.removeView(it) }
    }
}
