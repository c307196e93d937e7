/*
 * Binds a list of gift cards to rows inflated from the shared showcase layout through
 * CardItemBinding2. Each bind fills the image and title and sets that row's click handler. A card
 * is passed to the listener as ShowcaseSliders, so ShowcaseGiftCard is a ShowcaseSliders.
 */
package app.club

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardItemBinding2
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import it.telberio.mail.services.domain.model.ShowcaseSliders
import ui.ImageLoader

/**
 * The club showcase's gift cards: each shows its image and title, and a tap hands the card to the
 * listener (none: the tap is ignored).
 */
class GiftCardSliderAdapter(
    @JvmField val items: List<ShowcaseGiftCard>,
    clickListener: OnSliderClickListener?
) : RecyclerView.Adapter<GiftCardSliderAdapter.GiftCardViewHolder>() {

    @JvmField
    val listener: OnSliderClickListener? = clickListener

    interface OnSliderClickListener {
        fun onSliderClick(sliders: ShowcaseSliders)
    }

    class GiftCardViewHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * attachToParent is false because RecyclerView adds the row itself. ShowcaseItemSliderAdapter
     * inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GiftCardViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.showcase_club_item_tickets_courses, parent, false)
    )

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val card = items[position]
        ImageLoader.loadImage(holder.binding.imageView, card.image)
        holder.binding.titleText.text = card.title
        // Each bind replaces the row's click listener, so a recycled row reports the card it shows
        // now, not the one it showed before.
        holder.binding.root.setOnClickListener { listener?.onSliderClick(card) }
    }
}
