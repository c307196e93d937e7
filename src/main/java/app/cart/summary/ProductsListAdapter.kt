/*
 * Lists product rows (viewType 1) and ticket rows (viewType 3) followed by a footer card (viewType
 * 2); whether the key is GIFT_CARD changes how product prices appear. The footer is added once in
 * init, and setItems always inserts new items before it, optionally dropping the product rows
 * first. A product row click reports product.code, a ticket row click reports ticket.stock, and
 * the footer calls onFooterClick. The footer shows only while selectedPosition is greater than the
 * number of product and ticket rows.
 */
package app.cart.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractProductSliderItemBinding
import app.databinding2.CardItemBinding2
import app.databinding2.MaterialCardBinding
import format.AddressFormatter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import app.shop.util.StockMessages
import ui.CardAnimationUtils
import ui.ImageLoader
import kotlin.math.roundToInt

/**
 * selectedPosition is never used as an index here; it is compared with countProducts() to decide
 * whether the footer shows.
 */
class ProductsListAdapter(
    var selectedPosition: Int,
    list: ArrayList<ListItem>,
    private val onItemClick: (Int) -> Unit,
    private val onFooterClick: () -> Unit,
    key: ClubTypeTCKey

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Rows in display order. The FooterItem from init stays last, because setItems inserts at the
     * footer's index.
     */
    private val items: ArrayList<ListItem> = arrayListOf()


    /**
     * Fixed at construction; every product bind reads it to choose between the gift card and the
     * regular price layout.
     */
    private val giftCard = key == ClubTypeTCKey.GIFT_CARD

    /**
     * The footer goes in first so that setItems finds its index and places the initial items
     * before it.
     */
    init {
        items.add(FooterItem())
        setItems(list, false, selectedPosition)
    }


    /**
     * cleanItems removes only viewType 1 rows, so ticket rows stay, and only then is
     * selectedPosition replaced. Example: items [P, P, F] with list [P] and cleanItems true become
     * [P, F].
     */
    fun setItems(
        list: ArrayList<ListItem>,
        cleanItems: Boolean,
        newSelectedPosition: Int) { //Remove the product items, then insert the new ones before the footer
        with(items) {
            var removed = false
            if (cleanItems) {
                removed = removeIf(IsProductTypePredicate)

                selectedPosition = newSelectedPosition
            }
            // Inserts at the footer index, or at the end if no footer exists. Notifies when items
            // were removed or addAll changed the list, that is, when list was non-empty.
            if (addAll(this.indexOfFirst { it.viewType == 2 }.takeIf { it >= 0 } ?: this.size, list) || removed) {
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Counts product and ticket rows, leaving out the footer, by scanning the whole list on each
     * call. Example: [P, T, F] gives 2.
     */
    fun countProducts() = items.filter { it.viewType == 1 || it.viewType == 3 }.size

    class ProductViewHolder(val binding: AbstractProductSliderItemBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterViewHolder(val binding: MaterialCardBinding) : RecyclerView.ViewHolder(binding.root)
    class TicketViewHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)


    /**
     * This value picks the holder type in onCreateViewHolder and the branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> {
                val binding = AbstractProductSliderItemBinding.inflate(inflater, parent, false)
                return ProductViewHolder(binding)
            }
            3 -> {
                val binding = CardItemBinding2.inflate(inflater, parent, false)
                return TicketViewHolder(binding)
            }
            else -> {
                val binding = MaterialCardBinding.inflate(inflater, parent, false)
                return FooterViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            2 -> {
                (holder as FooterViewHolder).binding.apply {
                    // Example: with 2 product rows, selectedPosition 3 shows the card and
                    // selectedPosition 2 hides it.
                    cardView.visibility = if (selectedPosition > countProducts())View.VISIBLE else View.GONE
                    cardView.setOnClickListener {
                        onFooterClick.invoke()
                    }
                }
            }
            1 -> {
                (holder as ProductViewHolder).binding.apply {
                    val product = items[position] as ProductItem

                    // With a saving, a gift card row shows only the struck price; a regular row
                    // shows the complete price, discount percent and badge.
                    completePriceStrikeText.visibility =
                        if (giftCard && product.savings != 0F) View.VISIBLE else View.GONE
                    completePriceText.visibility =
                        if (!giftCard && product.savings != 0F) View.VISIBLE else View.GONE
                    discountPercentText.visibility =
                        if (!giftCard && product.savings != 0F) View.VISIBLE else View.GONE
                    discountBadge.visibility =
                        if (!giftCard && product.savings != 0F) View.VISIBLE else View.GONE
                    divider.visibility = if (giftCard) View.GONE else View.VISIBLE
                    infoText.visibility =
                        if (giftCard) View.GONE else View.VISIBLE
                    // The large and small offered prices swap: the large one shows without a
                    // saving and the small one with a saving, and INVISIBLE keeps the space of
                    // whichever is hidden.
                    offeredPriceLargeText.visibility =
                        if (product.savings != 0F) View.INVISIBLE else View.VISIBLE
                    // This later assignment sets the final visibility of completePriceStrikeText,
                    // INVISIBLE instead of GONE when it is not shown.
                    completePriceStrikeText.visibility =
                        if (product.savings != 0F && giftCard) View.VISIBLE else View.INVISIBLE
                    offeredPriceText.visibility =
                        if (product.savings == 0F) View.INVISIBLE else View.VISIBLE



                    ImageLoader.loadImageWithDefaultPlaceholder(productImage, product.imageUrl)
                    brandText.text = product.title
                    titleText.text = product.subtitle
                    completePriceStrikeText.text = HtmlCompat.fromHtml(completePriceStrikeText.context.getString(
                        R.string.euro_format_strike,
                        AddressFormatter.formatPrice(product.strikePrice)), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    completePriceText.text = HtmlCompat.fromHtml(completePriceText.context.getString(
                        R.string.euro_format_strike,
                        AddressFormatter.formatPrice(product.strikePrice)), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    offeredPriceText.text = offeredPriceText.context.getString(
                        R.string.euro_format,
                        AddressFormatter.formatPrice(product.price))
                    offeredPriceLargeText.text = offeredPriceLargeText.context.getString(
                        R.string.euro_format,
                        AddressFormatter.formatPrice(product.price))
                    // Percentage off the struck price. Example: savings 5 on strikePrice 20 gives
                    // 25. Float division, so a zero strikePrice gives Infinity rather than
                    // throwing; no saving gives 0.
                    discountPercentText.text = discountPercentText.context.getString(
                        R.string.club_products_list_discount_template,

                        if (product.savings == 0F) 0 else (product.savings * 100 / product.strikePrice).roundToInt())

                    // A null message hides infoText and the divider. They are shown again at the
                    // top of each bind, so a reused row does not stay hidden.
                    StockMessages.stockOrOfferMessage(
                        root.context,
                        product.badgeType,
                        product.label)?.let {
                        infoText.text = it
                    }
                        ?: run {
                            CardAnimationUtils.hide(infoText)
                            CardAnimationUtils.hide(divider)
                        }
                    root.setOnClickListener {
                        // Product rows report their code, while ticket rows report a different
                        // field through the same callback.
                        onItemClick.invoke(product.code)
                    }
                }

            }
            3 -> {
                (holder as TicketViewHolder).binding.apply {
                    val ticket = items[position] as TicketItem

                    // Only a positive saving shows the struck price, so a negative one also hides
                    // it; product rows test for any nonzero saving instead.
                    priceText.visibility =
                        if (ticket.savings > 0F) View.VISIBLE else View.GONE

                    ImageLoader.loadImageWithDefaultPlaceholder(imageView, ticket.imageUrl)
                    titleText.text = ticket.title
                    discountText.text = ticket.subtitle
                    priceText.text = HtmlCompat.fromHtml(priceText.context.getString(
                        R.string.euro_format_strike,
                        AddressFormatter.formatPrice(ticket.strikePrice)), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    subtitleText.text = subtitleText.context.getString(
                        R.string.euro_format,
                        AddressFormatter.formatPrice(ticket.price))


                    root.setOnClickListener {
                        // Ticket rows pass their stock value to the same onItemClick that product
                        // rows use for their code.
                        onItemClick.invoke(ticket.stock)
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * viewType is fixed by each subclass: 1 for products, 2 for the footer, 3 for tickets;
     * getItemViewType and countProducts rely on these values.
     */
    open class ListItem(
        val viewType: Int
    )

    class ProductItem(
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val strikePrice: Float,
        val price: Float,
        val savings: Float,
        val badgeType: Int,
        val code: Int,
        val label: String?
    ) : ListItem(1)

    class TicketItem(
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val strikePrice: Float,
        val price: Float,
        val savings: Float,
        val stock: Int
    ) : ListItem(3)

    /**
     * Has no data; it only marks the position of the footer card.
     */
    class FooterItem() : ListItem(2)

}
