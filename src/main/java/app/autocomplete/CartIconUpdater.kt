/*
 * Swaps the app bar's cart menu icon to the full-cart drawable when the given cart has any
 * suborders; an empty cart leaves the icon as it is.
 */
package app.autocomplete

import androidx.core.content.ContextCompat
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar

private class CartIconUpdater(private val it: AppBar) : Function1<GetCartClub, Unit> {
    override fun invoke(p1: GetCartClub) {
        if (p1.suborders.isNotEmpty()) {
            it.menu.findItem(R.id.cart)
                .setIcon(ContextCompat.getDrawable(it.context, R.drawable.ic_libero_club_full_cart_icon))
        }
    }
}
