/*
 * Works like GiftCardSliderAdapter on plain ShowcaseSliders, with the same layout and binding. Its
 * clickListener is non-null, so every tap reaches a listener.
 */
package app.club

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardItemBinding2
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ShowcaseSliders
import ui.ImageLoader

/**
 * A club showcase row's cards (inspirations, tickets, courses): each shows its image and title, and
 * a tap hands the card to the listener.
 */
class ShowcaseItemSliderAdapter(
    val sliders: List<ShowcaseSliders>,
    val clickListener: OnItemClickListener
) : RecyclerView.Adapter<ShowcaseItemSliderAdapter.ItemViewHolder>() {

    /**
     * Receives the same ShowcaseSliders object that sliders holds at the tapped position.
     */
    interface OnItemClickListener {
        fun onItemClick(sliders: ShowcaseSliders)
    }

    class ItemViewHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = sliders.size

    /**
     * Passing parent with attachToParent false gives the row the RecyclerView's layout params and
     * leaves adding it to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.showcase_club_item_tickets_courses, parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = sliders[position]
        ImageLoader.loadImage(holder.binding.imageView, item.image)
        holder.binding.titleText.text = item.title
        // Set on every bind, so a recycled holder's earlier listener, which captured a different
        // item, is replaced.
        holder.binding.root.setOnClickListener { clickListener.onItemClick(item) }
    }
}
