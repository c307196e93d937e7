/*
 * Rebuilds the associations row of the product detail screen from a list of catalogue
 * associations. For each item it inflates one card, from either the product or gift card layout or
 * the tickets and courses layout. It fills in the image, the texts and the formatted euro prices,
 * sends a click to the fragment's onItemClicked, and adds the card to the container. The layout
 * depends on the view model's club filter type, not on the item, so the cards of one call normally
 * share a layout.
 */
package app.club2

import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import kotlin.math.roundToInt
import androidx.databinding.DataBindingUtil
import app.databinding2.AbstractProductSliderItemBinding
import app.databinding2.CardItemBinding2
import format.AddressFormatter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueAssociation
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import app.shop.util.StockMessages
import ui.CardAnimationUtils
import ui.ImageLoader

/**
 * Fills the associations section with one row per association: gift cards use the
 * product/gift card layout, every other club type the tickets/courses layout.
 */
class ProductListRenderer(
    val fragment: LiberoClubProductDetailFragment
) : Function1<List<CatalogueAssociation>, Unit> {

    override fun invoke(associations: List<CatalogueAssociation>) {
        // An empty list returns before anything changes, so cards and the message text from an
        // earlier call stay on screen.
        if (associations.isEmpty()) return

        // binding!! throws if the fragment's binding is null, so this must run while the view
        // exists.
        fragment.binding!!.messageText.visibility = View.VISIBLE

        val container = fragment.binding!!.buttonRow
        // Clearing first means each call replaces the cards instead of adding to the previous
        // ones.
        container.removeAllViews()

        for (item in associations) {
            val state = fragment.productViewModel.clubFilterData
            val clubType = state.clubTypeTCKey

            if (clubType == ClubTypeTCKey.GIFT_CARD) {
                val inflater = LayoutInflater.from(container.context)
                val itemBinding = DataBindingUtil.inflate<AbstractProductSliderItemBinding>(
                    inflater,
                    R.layout.showcase_club_item_product_or_gift_card,
                    container,
                    false,
                    null
                )

                // Re-reads the club type. In this branch it is GIFT_CARD, so the full price text,
                // percentage, badge, divider and info text are hidden.
                val isGiftCard = fragment.productViewModel.clubFilterData.clubTypeTCKey == ClubTypeTCKey.GIFT_CARD

                itemBinding.completePriceStrikeText.visibility = if (isGiftCard) View.VISIBLE else View.GONE
                itemBinding.completePriceText.visibility = if (!isGiftCard) View.VISIBLE else View.GONE
                itemBinding.discountPercentText.visibility = if (isGiftCard) View.GONE else View.VISIBLE
                itemBinding.discountBadge.visibility = if (isGiftCard) View.GONE else View.VISIBLE
                itemBinding.divider.visibility = if (isGiftCard) View.GONE else View.VISIBLE
                itemBinding.infoText.visibility = if (!isGiftCard) View.VISIBLE else View.GONE
                // With GIFT_CARD the visible price depends on the discount. A discount of 0 shows
                // only the large offered price, and any other value shows the struck complete
                // price with the normal offered price. INVISIBLE rather than GONE keeps the hidden
                // view's space in the layout.
                itemBinding.offeredPriceLargeText.visibility =
                    if (isGiftCard && item.discount == 0f) View.VISIBLE else View.INVISIBLE
                itemBinding.completePriceStrikeText.visibility =
                    if (item.discount != 0f && isGiftCard) View.VISIBLE else View.INVISIBLE
                itemBinding.offeredPriceText.visibility =
                    if (item.discount == 0f && isGiftCard) View.INVISIBLE else View.VISIBLE

                ImageLoader.loadImageWithDefaultPlaceholder(itemBinding.productImage, item.image)
                itemBinding.brandText.text = item.brand
                itemBinding.titleText.text = item.title
                // Both complete price texts use the strike format, and the string goes through
                // HtmlCompat so any markup in it is rendered.
                itemBinding.completePriceStrikeText.text =
                    HtmlCompat.fromHtml(
                        fragment.getString(
                            R.string.euro_format_strike,
                            AddressFormatter.formatPrice(item.completePrice)
                        ),
                        63
                    )
                itemBinding.completePriceText.text =
                    HtmlCompat.fromHtml(
                        fragment.getString(
                            R.string.euro_format_strike,
                            AddressFormatter.formatPrice(item.completePrice)
                        ),
                        63
                    )
                itemBinding.offeredPriceText.text = fragment.getString(
                    R.string.euro_format,
                    AddressFormatter.formatPrice(item.offeredPrice)
                )
                itemBinding.offeredPriceLargeText.text =
                    fragment.getString(
                        R.string.euro_format,
                        AddressFormatter.formatPrice(item.offeredPrice)
                    )

                // discount as a percentage of the complete price
                val discountPercent = (item.discount * 100f) / item.completePrice
                // E.g. discount 5 on a complete price of 20 gives 25. A complete price of 0 gives
                // Infinity, or NaN when the discount is also 0, which is shown as 0.
                itemBinding.discountPercentText.text =
                    fragment.getString(
                        R.string.club_talrovo_detail_percentage,
                        if (discountPercent.isNaN()) 0 else discountPercent.roundToInt()
                    )

                // The info line takes a stock or offer message built from the article quantity and
                // end date. When none is returned, the info text and the divider are hidden.
                val context = fragment.binding!!.root.context
                val infoMessage = StockMessages.stockOrOfferMessage(
                    context,
                    item.articleQuantity,
                    item.dateTo
                )
                if (infoMessage != null) {
                    itemBinding.infoText.text = infoMessage
                } else {
                    CardAnimationUtils.hide(itemBinding.infoText)
                    CardAnimationUtils.hide(itemBinding.divider)
                }

                // The lambda captures this iteration's item, so each card reports its own
                // association.
                itemBinding.root.setOnClickListener {
                    fragment.onItemClicked(item)
                }

                container.addView(itemBinding.root)
            } else {
                val inflater = LayoutInflater.from(container.context)
                val binding = DataBindingUtil.inflate<CardItemBinding2>(
                    inflater,
                    R.layout.showcase_club_item_tickets_courses,
                    container,
                    false,
                    null
                )

                // The struck complete price shows only for a positive discount. A discount of zero
                // or less removes it with GONE.
                binding.priceText.visibility = if (item.discount > 0f) View.VISIBLE else View.GONE

                ImageLoader.loadImageWithDefaultPlaceholder(binding.imageView, item.image)
                // In this layout the brand goes into titleText and the title into discountText.
                binding.titleText.text = item.brand
                binding.discountText.text = item.title

                binding.priceText.text = HtmlCompat.fromHtml(
                    binding.priceText.context.getString(
                        R.string.euro_format_strike,
                        AddressFormatter.formatPrice(item.completePrice)
                    ),
                    63
                )

                // Here the strings come from each view's own context, while the gift card branch
                // gets them from the fragment.
                binding.subtitleText.text = binding.subtitleText.context.getString(
                    R.string.euro_format,
                    AddressFormatter.formatPrice(item.offeredPrice)
                )

                binding.root.setOnClickListener {
                    fragment.onItemClicked(item)
                }

                container.addView(binding.root)
            }
        }
    }
}
