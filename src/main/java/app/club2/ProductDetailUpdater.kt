package app.club2

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.m_2
import androidx.core.text.HtmlCompat
import androidx.navigation.Navigation
import ui.ImageLoader
import app.app2.hide
import app.cart.summary.GifCardTypeAdapter
import app.cart.summary.PreviewListAdapter
import app.shop.util.StockMessages
import com.google.android.material.textfield.d_2
import it.iol.mail.ui.folder.SwitchingClickListener
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import kotlin.jvm.internal.Ref

/**
 * Fills the product detail screen. Only the first article of articleList sets the stock, code,
 * prices and images, and a null product leaves most fields empty.
 */
class ProductDetailUpdater (
    private val focusChange: LiberoClubProductDetailFragment
) : (CatalogueProduct?) -> Unit {
    override fun invoke(product: CatalogueProduct?) {
        focusChange.run {
            val articleList = product?.articleList
            // Shared with the click listeners, which update the selected article
            val idArticle = Ref.ObjectRef<Int?>()
            // Starts as the first article's id, or null when the list is missing or empty. The
            // option listeners and the action button share this Ref, so they see the latest
            // selection.
            idArticle.element = articleList?.getOrNull(0)?.idArticle

            val discount = articleList?.getOrNull(0)?.discount
            val completePrice = articleList?.getOrNull(0)?.completePrice

            product?.brand?.let { brand -> binding.toolbarLayout.toolbar.setTitle(brand) }
            val images = binding.imagesLayout
            val price = binding.priceLayout
            val info = binding.productInfo
            if (args.clubData.clubType != ClubTypeTCKey.GIFT_CARD) {
                info.optionsInput.onFocusChangeListener = d_2(info, 1)
                val stockText = info.stockText
                // Ticket and course types show no stock line and no discount block.
                if (args.clubData.clubType != ClubTypeTCKey.BIGLIETTERIA && args.clubData.clubType != ClubTypeTCKey.CORSI) {
                    // A missing quantity counts as 100. When no stock or offer message comes back,
                    // the stock text is hidden.
                    val quantity = articleList?.getOrNull(0)?.articleQuantity ?: 100
                    StockMessages.stockOrOfferMessage(binding.root.context, quantity, null)?.let {
                        stockText.text = it
                    } ?: stockText.hide()
                } else {
                    stockText.hide()
                }
                info.codeText.text = getString(R.string.club_brand_products_detail_code, articleList?.getOrNull(0)?.sku.toString())
                // The full price is hidden only when it is exactly 0f. A missing article leaves it
                // visible.
                price.fullPriceContainer.visibility = if ((articleList?.getOrNull(0)?.completePrice == 0f)) View.GONE else View.VISIBLE
                price.fullPriceText.text = HtmlCompat.fromHtml(
                    requireContext().getString(
                        R.string.euro_format_strike,
                        articleList?.getOrNull(0)?.let { m_2.Z(it.completePrice) },
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
                if (args.clubData.clubType != ClubTypeTCKey.BIGLIETTERIA && args.clubData.clubType != ClubTypeTCKey.CORSI) {
                    price.discountPriceText.text = requireContext().getString(
                        R.string.euro_format,
                        discount?.let { m_2.Z(it) },
                    )
                    // Worked example: a discount of 15 on a complete price of 60 gives 25. The
                    // result is null if either value is missing.
                    val discountPercent =
                        completePrice?.let { total -> discount?.times(100)?.div(total) }
                    price.discountPercentText.text = getString(R.string.club_brand_products_detail_discount, discountPercent?.let { m_2.Y(it) })
                } else {
                    price.discountLabel.hide()
                    price.discountPriceText.hide()
                    price.discountPercentText.hide()
                }
                images.imagesList.adapter = PreviewListAdapter(product?.articleList?.getOrNull(0)?.images, this)
            }
            // This runs for every club type, gift cards included.
            price.fullPriceContainer.visibility = if ((articleList?.getOrNull(0)?.completePrice == 0f)) View.GONE else View.VISIBLE
            price.fullPriceText.text = HtmlCompat.fromHtml(requireContext().getString(R.string.euro_format_strike, articleList?.getOrNull(0)?.let { m_2.Z(it.completePrice) }), HtmlCompat.FROM_HTML_MODE_COMPACT)
            price.offeredPriceText.text = articleList?.getOrNull(0)?.offeredPrice?.toString()
            ImageLoader.load(images.productImage, articleList?.getOrNull(0)?.images?.getOrNull(0))

            info.brandText.text = product?.brand
            // Opens the product list filtered by brand. The brand id is -1 when the product has
            // none.
            info.brandText.setOnClickListener(
                Navigation.createNavigateOnClickListener(
                    ActionToProductsList(ClubFiltersData(idBrandSearchRequest = product?.idBrand ?: -1), 0, null)
                )
            )
            info.titleText.text = product?.title
            info.productNameText.text = product?.title
            if (product?.options != null) {
                val description = product.options.getOrNull(0)?.description
                info.optionsInput.hint = description
                val list = product.options.getOrNull(0)?.list
                // Options show only when the first entry of the first option list is not blank.
                // Otherwise both option inputs are hidden.
                if (list?.getOrNull(0)?.isNotBlank() == true) {
                    if (args.clubData.clubType == ClubTypeTCKey.GIFT_CARD) {
                        // Pairs each card option with a selected flag, so the first card starts
                        // selected.
                        val cards = list.mapIndexed { index, s -> s to (index == 0) }
                        val onCardSelected = ProductDetailPriceBinder(articleList, info, idArticle, binding, this, product)
                        info.giftCardOptionsList.adapter = GifCardTypeAdapter(cards, onCardSelected)
                    } else {
                        info.optionsDropdown.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                R.layout.list_item,
                                ArrayList(list)
                            )
                        )
                        // Passing false shows the first entry without filtering the dropdown list.
                        info.optionsDropdown.setText(list[0], false)
                        info.optionsDropdown.onItemClickListener = ProductItemClickListener(idArticle, product, articleList)
                    }
                } else {
                    info.optionsInput.hide()
                    info.giftCardOptionsList.hide()
                }
            }
            binding.actionButton.setOnClickListener(SwitchingClickListener(4, idArticle, binding, this))
            product?.description?.let {
                // Turns escaped quotes into plain quotes before the HTML is parsed.
                binding.descriptionText.text = HtmlCompat.fromHtml(it.replace("\\'", "'", ignoreCase = false).replace("\\\"", "\"", ignoreCase = false), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
            } ?: run { binding.descriptionText.visibility = View.INVISIBLE }
        }
    }
}
