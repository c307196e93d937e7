/*
 * Records the user's choice from an adapter-view click into a shared Ref holder. The value is
 * computed from the product, its article list and the clicked position.
 */
package app.club2

import android.view.View
import android.widget.AdapterView
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import kotlin.jvm.internal.Ref

internal class ProductItemClickListener(
    private val selectedPosition: Ref.ObjectRef<Int?>,
    private val product: CatalogueProduct,
    private val products: List<CatalogueProduct.Article>?
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Whoever created the Ref reads element later to learn the selection, and the result may
        // be null.
        selectedPosition.element =
            LiberoClubProductDetailFragment.findArticleIdForOption(product, products, position)
    }
}
