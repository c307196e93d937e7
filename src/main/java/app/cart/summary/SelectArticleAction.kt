/*
 * Clears the adapter's dialog, then sends the item's article id to onArticleSelected, but only
 * when that id is not null.
 */
package app.cart.summary

import it.telberio.mail.services.domain.model.Suborder
import kotlin.jvm.internal.Lambda

class SelectArticleAction(
    private val presenter: CartSummaryAdapter,
    private val item: Suborder.CartItem
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.dialog = null
        item.idArticle?.let { presenter.listener.onArticleSelected(it) }
    }
}
