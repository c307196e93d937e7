/*
 * Shows brand slides in a RecyclerView, each with an image and a title. The source list is padded
 * with copies of its first and last items. Each bind builds its own image loader and then enqueues
 * a request that targets the slide's ImageView.
 */
package it.telberio.mail.services

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.ComponentRegistry
import ui.ImageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import app.club.EmptyViewHolder2
import x4.t_2

class BrandSliderAdapter(
    brands: List<CatalogueEvidenceBrand>
) : RecyclerView.Adapter<EmptyViewHolder2>() {

    /**
     * An empty input stays empty; otherwise brands A, B, C become A, A, B, C, C, so getItemCount
     * reports 5 and positions index this padded list.
     */
    val brands: List<CatalogueEvidenceBrand> = if (brands.isEmpty()) emptyList() else {
        listOf(brands.first()) + brands + listOf(brands.last())
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder2 {
        return EmptyViewHolder2(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.showcase_club_item_product_slider_anonimo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EmptyViewHolder2, position: Int) {
        val view = holder.itemView.findViewById<ImageView>(R.id.brand_image_anon)
        val image = brands[position].image
        val placeholder = R.drawable.placeholder_square_image

        // Dedicated loader with an additional decoder factory
        val imageLoader = ImageLoader.Builder(view.context)
            .components(ComponentRegistry.Builder().add(t_2.a_2(0)).build())
            .build()

        // The same square placeholder shows while loading, on error and when the image data is
        // null.
        val requestBuilder = ImageRequest.Builder(view.context)
            .data(image)
            .target(ImageViewTarget(view))
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
        requestBuilder.b()
        imageLoader.enqueue(requestBuilder.build())

        holder.itemView.findViewById<TextView>(R.id.slide_title).text = brands[position].title
    }
}
