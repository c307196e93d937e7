/*
 * Fills the product detail screen from a CatalogueProduct. Prices, stock text and images come from
 * the first article, and only the first option is offered as a choice. The club type decides the
 * layout: gift cards skip the stock, code and discount block and show options as a card list,
 * while tickets and courses hide stock and discount fields. The idArticle holder is handed to the
 * option listeners and read by the save button only when it is clicked, so the article added to
 * the cart is whichever one was current at that moment.
 */
package app.club2

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.viewModelScope
import club.dorreria.AddToCartContinuation
import format.AddressFormatter
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import androidx.core.text.HtmlCompat
import androidx.navigation.Navigation
import ui.ImageLoader
import app.cart.summary.GifCardTypeAdapter
import app.cart.summary.PreviewListAdapter
import app.shop.util.StockMessages
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import kotlin.jvm.internal.Ref

class ProductDetailUpdater (
    private val focusChange: LiberoClubProductDetailFragment
) : (CatalogueProduct?) -> Unit {
    override fun invoke(product: CatalogueProduct?) {
        focusChange.run {
            val articleList = product?.articleList
            // Shared with the click listeners, which update the selected article
            val idArticle = Ref.ObjectRef<Int?>()
            // Starts as the first article's id; it is null when the product or its article list is
            // null or empty, and then the save button adds nothing.
            idArticle.element = articleList?.getOrNull(0)?.idArticle

            val discount = articleList?.getOrNull(0)?.discount
            val completePrice = articleList?.getOrNull(0)?.completePrice

            // Throws NullPointerException if binding is null at call time.
            val binding = binding!!
            product?.brand?.let { brand -> binding.header.appBar.setTitle(brand) }
            val images = binding.iconLayout
            val price = binding.progressLayout
            val info = binding.emptyLayout
            // Gift cards skip this whole block: no stock text, product code, discount fields or
            // preview list.
            if (productViewModel.clubFilterData.clubTypeTCKey != ClubTypeTCKey.GIFT_CARD) {
                val stockText = info.footerText
                if (productViewModel.clubFilterData.clubTypeTCKey != ClubTypeTCKey.BIGLIETTERIA && productViewModel.clubFilterData.clubTypeTCKey != ClubTypeTCKey.CORSI) {
                    // A missing article or quantity defaults to 100; when stockOrOfferMessage
                    // returns null the stock text is hidden.
                    val quantity = articleList?.getOrNull(0)?.articleQuantity ?: 100
                    StockMessages.stockOrOfferMessage(binding.root.context, quantity, null)?.let {
                        stockText.text = it
                    } ?: run { stockText.visibility = View.GONE }
                } else {
                    stockText.visibility = View.GONE
                }
                info.titleText.text = getString(R.string.club_brand_products_detail_code, articleList?.getOrNull(0)?.sku.toString())
                // Only a complete price of exactly 0f hides the discount view; a missing article
                // compares unequal and leaves it visible.
                price.discountViewDetail.visibility = if ((articleList?.getOrNull(0)?.completePrice == 0f)) View.GONE else View.VISIBLE
                price.discountPriceTag.text = HtmlCompat.fromHtml(
                    requireContext().getString(
                        R.string.euro_format_strike,
                        articleList?.getOrNull(0)?.let { AddressFormatter.formatPrice(it.completePrice) },
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
                if (productViewModel.clubFilterData.clubTypeTCKey != ClubTypeTCKey.BIGLIETTERIA && productViewModel.clubFilterData.clubTypeTCKey != ClubTypeTCKey.CORSI) {
                    price.discountName.text = requireContext().getString(
                        R.string.euro_format,
                        discount?.let { AddressFormatter.formatPrice(it) },
                    )
                    // Computed as discount * 100 / completePrice, e.g. discount 5 and complete
                    // price 20 give 25. A 0 over 0 gives NaN, which is shown as 0, and a missing
                    // price gives null.
                    val discountPercent =
                        completePrice?.let { total -> discount?.times(100)?.div(total) }
                    price.discountBrand.text = getString(R.string.club_brand_products_detail_discount, discountPercent?.let { if (it.isNaN()) 0 else it.roundToInt() })
                } else {
                    price.discountOldPrice.visibility = View.GONE
                    price.discountName.visibility = View.GONE
                    price.discountBrand.visibility = View.GONE
                }
                images.recyclerView.adapter = PreviewListAdapter(product?.articleList?.getOrNull(0)?.images.orEmpty(), this)
            }
            // These lines run for every club type, so gift cards also get the visibility, struck
            // price and offered price; for other types they repeat the earlier setting with the
            // same result.
            price.discountViewDetail.visibility = if ((articleList?.getOrNull(0)?.completePrice == 0f)) View.GONE else View.VISIBLE
            price.discountPriceTag.text = HtmlCompat.fromHtml(requireContext().getString(R.string.euro_format_strike, articleList?.getOrNull(0)?.let { AddressFormatter.formatPrice(it.completePrice) }), HtmlCompat.FROM_HTML_MODE_COMPACT)
            price.discountPriceNew.text = articleList?.getOrNull(0)?.offeredPrice?.toString()
            ImageLoader.loadImage(images.imageView, articleList?.getOrNull(0)?.images?.getOrNull(0).orEmpty())

            info.hintText.text = product?.brand
            // A tap on the brand opens the product list filtered with idBrand passed as rank, or
            // -1 when the product or its brand id is null.
            info.hintText.setOnClickListener(
                Navigation.createNavigateOnClickListener(
                    ActionToProductsList(ClubFiltersData(rank = product?.idBrand ?: -1), 0, null)
                )
            )
            info.countText.text = product?.title
            info.emptyText.text = product?.title
            // Only the first option is used, and its description becomes the field hint.
            if (product?.options != null) {
                val description = product.options.getOrNull(0)?.description
                info.searchLayout.hint = description
                val list = product.options.getOrNull(0)?.list
                // Choices appear only when the first entry is non-blank; otherwise both the
                // dropdown field and the card list are hidden.
                if (list?.getOrNull(0)?.isNotBlank() == true) {
                    if (productViewModel.clubFilterData.clubTypeTCKey == ClubTypeTCKey.GIFT_CARD) {
                        // Pairs each entry with a selected flag that is true only for the first,
                        // e.g. [a, b] becomes [(a, true), (b, false)].
                        val cards = list.mapIndexed { index, s -> s to (index == 0) }
                        val onCardSelected = ProductDetailPriceBinder(articleList, idArticle, binding, this, product)
                        info.suggestionList.adapter = GifCardTypeAdapter(ArrayList(cards), onCardSelected)
                    } else {
                        info.searchInput.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                R.layout.list_item,
                                ArrayList(list)
                            )
                        )
                        // Preselects the first entry with filtering off, so the dropdown still
                        // lists every entry.
                        info.searchInput.setText(list[0], false)
                        info.searchInput.onItemClickListener = ProductItemClickListener(idArticle, product, articleList)
                    }
                } else {
                    info.searchLayout.visibility = View.GONE
                    info.suggestionList.visibility = View.GONE
                }
            }
            binding.saveButton.setOnClickListener { button ->
                // The click dispatcher's case for this screen: the selected article goes to the cart.
                idArticle.element?.let { index ->
                    viewModel.viewModelScope.launch(viewModel.mainContext) { AddToCartContinuation(viewModel, index, 1)() }
                }
                // Debounce: block further clicks for a short while
                button.isClickable = false
                button.postDelayed({ button.isClickable = true }, 500L)
            }
            // Escaped quotes \' and \" are turned into plain quotes before legacy HTML parsing;
            // LinkMovementMethod makes the links tappable. With no description the view becomes
            // INVISIBLE, so it keeps its space in the layout.
            product?.description?.let {
                binding.titleText.text = HtmlCompat.fromHtml(it.replace("\\'", "'", ignoreCase = false).replace("\\\"", "\"", ignoreCase = false), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            } ?: run { binding.titleText.visibility = View.INVISIBLE }
        }
    }
}
