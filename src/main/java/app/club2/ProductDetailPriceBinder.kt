/*
 * Callback for a selected option index. If articles has an entry at that index, it stores the id
 * from findArticleIdForOption in the shared ObjectRef and shows that article's offered price and
 * its struck-through complete price in the footer. A null list or an index outside it only logs.
 */
package app.club2

import app.databinding2.ButtonFooterBinding
import logging.Logger2
import androidx.core.text.HtmlCompat
import format.AddressFormatter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import kotlin.jvm.internal.Ref

internal class ProductDetailPriceBinder(
    private val articles: List<CatalogueProduct.Article>?,
    private val selectedArticleId: Ref.ObjectRef<Int?>,
    private val footerButton: ButtonFooterBinding,
    private val productDetailFragment: LiberoClubProductDetailFragment,
    private val product: CatalogueProduct,
) : (Int) -> Unit {
    override fun invoke(selectedOption: Int) {
        articles?.getOrNull(selectedOption)?.let { _ ->
            val articleId = LiberoClubProductDetailFragment.findArticleIdForOption(product, articles, selectedOption)
            // The ObjectRef is shared by reference, so whoever holds it sees the new id once this
            // returns; a later selection overwrites it.
            selectedArticleId.element = articleId
            with(footerButton.progressLayout) {
                discountPriceNew.text = articles.getOrNull(selectedOption)?.offeredPrice?.toString()
                // The formatted complete price is inserted into euro_format_strike and the result
                // is parsed as HTML, so markup in the string resource takes effect.
                discountPriceTag.text = HtmlCompat.fromHtml(
                    productDetailFragment.requireContext().getString(
                        R.string.euro_format_strike,
                        articles.getOrNull(selectedOption)?.let { AddressFormatter.formatPrice(it.completePrice) },
                    ),
                    63,
                )
            }

        } ?: Logger2.instance.i("Unable to found an article for position $selectedOption")

    }

}
