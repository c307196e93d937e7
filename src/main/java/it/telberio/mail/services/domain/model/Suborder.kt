/*
 * Plain data for one merchant's share of an order, holding its state, fees, prices and total, and
 * nesting its cart items and each item's optional key/value options; nothing is computed here.
 */
package it.telberio.mail.services.domain.model

data class Suborder(
    val stateSuborder: Int?,
    val shippingFeeSuborder: Float,
    val priceSuborder: Float,
    val totalFinalSuborder: Float,
    val nameMerchantSuborder: String,
    val cartItems: List<CartItem>
) {

    /**
     * urlImage is the only var in these classes, so it alone can be replaced on an existing item.
     */
    data class CartItem(
        val brand: String,
        val quantity: Int,
        val sku: String?,
        var urlImage: String,
        val articleDescription: String,
        val salePrice: Float,
        val discount: Float,
        val shippingFees: Float,
        val idArticle: Int?,
        val completePrice: Float?,
        val offeredPrice: Float?,
        val options: List<Option>?
    ) {

        data class Option(
            val key: String,
            val value: String
        )

    }

}
