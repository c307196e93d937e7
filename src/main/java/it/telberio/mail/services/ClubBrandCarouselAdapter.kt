/*
 * Supplies carousel images for a RecyclerView from a list of ClubBrand items, loading each item's
 * image and reporting taps by position.
 */
package it.telberio.mail.services

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.club.SimpleViewHolder
import it.telberio.mail.services.domain.model.ClubBrand
import ui2.loadImageWithDefaultPlaceholder

class ClubBrandCarouselAdapter(
    list: List<ClubBrand>,
    private val onItemClick: ((Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first item is added once more at the front and the last once more at the end, so [A, B,
     * C] becomes [A, A, B, C, C]. An empty list stays empty.
     */
    private val items: List<ClubBrand> = when {
        list.isEmpty() -> emptyList()
        else -> list.run {
            listOf(first()) + this + listOf(last())
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SimpleViewHolder
        holder.itemView.findViewById<ImageView>(R.id.carouselImage).loadImageWithDefaultPlaceholder(items[position].fullImageUrl)
        // The position passed counts the extra front item, so it is offset by one from the index
        // in the original list.
        holder.itemView.setOnClickListener { onItemClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.showcase_club_item_image_slider, parent, false)
        return SimpleViewHolder(view)
    }
}
