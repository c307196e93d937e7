/*
 * Binds club product cards from a brand list padded with copies of its first and last items. A
 * card shows the image, brand, title and prices. When discounts are enabled and both amounts
 * exist, it also shows a rounded-up discount percentage; otherwise the price views are hidden.
 * Tapping a card passes its brand to the listener.
 */
package it.telberio.mail.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import it.telberio.mail.services.databinding.ShowcaseClubItemProductSliderBinding
import format.AddressFormatter
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import kotlin.math.ceil
import ui2.hide
import ui2.loadImageWithDefaultPlaceholder as loadImage

class ProductSliderAdapter(
    initialBrands: List<CatalogueEvidenceBrand>,
    val showDiscount: Boolean,
    val listener: OnBrandClickListener
) : RecyclerView.Adapter<ProductSliderAdapter.ProductViewHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call; binding always reads the
     * holder's own binding instead.
     */
    var binding: ShowcaseClubItemProductSliderBinding? = null

    val brands: List<CatalogueEvidenceBrand>

    init {
        // The list is wrapped with a copy of its first item in front and of its last item at the end
        brands = when {
            // An empty input gets no padding, so the adapter then reports zero items.
            initialBrands.isEmpty() -> emptyList()
            else -> listOf(initialBrands.first()) + initialBrands + listOf(initialBrands.last())
        }
    }


    override fun getItemCount() = brands.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val binding = holder.binding

        val brand = brands[position]

        binding.productImage.loadImage(brand.image)

        binding.productBrandText.text = brand.brand

        binding.productTitleText.text = brand.title

        val context = binding.root.context
        // The full price is converted to an integer before it goes into the HTML strike format, so
        // any fraction is dropped, and a missing price passes null to the format.
        val priceTextWithStyle: CharSequence = HtmlCompat.fromHtml(
            context.getString(
                R.string.euro_format_strike_int,
                brand.completePrice?.toInt()
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        binding.completePriceText.text = priceTextWithStyle

        binding.offeredPriceText.text = brand.offeredPrice?.let(AddressFormatter::formatPrice)

        val discount = brand.discount
        val completePrice = brand.completePrice

        if(showDiscount && discount != null && completePrice != null) {
            // Worked example: a discount of 15 on a full price of 40 gives 1500 / 40 = 37.5, and
            // ceil raises it to 38.
            var discountPercentage = (discount * 100).toDouble().div(completePrice)
            discountPercentage = ceil(discountPercentage)

            binding.discountText.text = binding.root.context.getString(
                R.string.club_talrovo_detail_percentage_showcase_card,
                discountPercentage.toInt()
            )

            // If the percentage is exactly zero, only the badge is hidden; both prices still show.
            binding.discountText.visibility = if (discountPercentage.equals(0.0)) View.GONE else View.VISIBLE
            binding.completePriceText.visibility = View.VISIBLE
            binding.offeredPriceText.visibility = View.VISIBLE
        } else {
            // This branch also hides the full price that was set above.
            arrayOf(binding.completePriceText, binding.offeredPriceText, binding.discountText).forEach { it.hide() }
        }

        // The brand comes from the padded list, so edge copies report the same brand as the items
        // they duplicate.
        binding.productCard.setOnClickListener {
            listener.onBrandClick(brand)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ShowcaseClubItemProductSliderBinding.inflate(
            inflater,
            parent,
            false
        )

        return ProductViewHolder(binding!!)
    }

    inner class ProductViewHolder(val binding: ShowcaseClubItemProductSliderBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnBrandClickListener {
        fun onBrandClick(brand: CatalogueEvidenceBrand)
    }
}
