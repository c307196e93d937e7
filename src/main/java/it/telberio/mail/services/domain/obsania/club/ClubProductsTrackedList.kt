/*
 * Flattens a club cart into one list of tracked products, plus the cart's shipping and offered
 * totals. populateFromCart copies the totals, then appends one entry for each cart item across
 * every suborder. It never clears the list, so calling it twice on the same instance duplicates
 * every entry.
 */
package it.telberio.mail.services.domain.obsania.club

import it.telberio.mail.services.domain.model.GetCartClub

data class ClubProductsTrackedList (
    var productTrackList: MutableList<ClubProductsTracked>? = mutableListOf(),
    var totalShipping: Double? = null,
    var totalOffered: Double? = null,
    ) {

    data class ClubProductsTracked (
        val articleDescription: String?,
        val brand: String,
        val idArticle: String,
        val cost: Number?,
        val quantity: Int,
        val orderValue: Number?,
        val shippingCost: Float
    )

    fun populateFromCart(club: GetCartClub) {
        totalShipping = club.totalShipping
        totalOffered = club.totalOffered
        /**
         * If productTrackList has been set to null, the safe call drops every item while the
         * totals above are still updated.
         */
        club.suborders.forEach { sub ->
            sub.cartItems.forEach { item ->
                productTrackList?.add(
                    ClubProductsTracked(
                        articleDescription = item.articleDescription,
                        brand = item.brand,
                        idArticle = item.idArticle.toString(),
                        cost = item.offeredPrice,
                        quantity = item.quantity,
                        orderValue = item.offeredPrice,
                        shippingCost = item.shippingFees
                    )
                )
            }
        }
    }
}
