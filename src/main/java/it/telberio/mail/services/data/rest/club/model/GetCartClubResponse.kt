package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.domain.model.Suborder
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property is bound to the JSON key named in its JsonProperty annotation, so the key
 * totaleDiscount must match the server's spelling exactly; all cart totals are Double.
 */
data class GetCartClubResponse(
    @JsonProperty("idCart")
    val idCart: Int,
    @JsonProperty("suborders")
    val suborders: List<SuborderResponse>,
    @JsonProperty("totalComplete")
    val totalComplete: Double,
    @JsonProperty("totalFinal")
    val totalFinal: Double,
    @JsonProperty("totalOffered")
    val totalOffered: Double,
    @JsonProperty("totalSales")
    val totalSales: Double,
    @JsonProperty("totalShipping")
    val totalShipping: Double,
    @JsonProperty("totaleDiscount")
    val totaleDiscount: Double
) {
    /**
     * Maps suborders, cart items and options in their original order, one domain object per entry,
     * so an empty suborder list yields an empty domain list. Options are nullable: a null options
     * list stays null through ?.map rather than becoming empty, while every other field is passed
     * across unchanged.
     */
    fun toDomain(): GetCartClub =
        GetCartClub(
            idCart = idCart,
            suborders = suborders.map { suborder ->
                Suborder(
                    cartItems = suborder.cartItems.map { cartItem ->
                        Suborder.CartItem(
                            articleDescription = cartItem.articleDescription,
                            brand = cartItem.brand,
                            completePrice = cartItem.completePrice,
                            discount = cartItem.discount,
                            idArticle = cartItem.idArticle,
                            offeredPrice = cartItem.offeredPrice,
                            options = cartItem.options?.map { option ->
                                Suborder.CartItem.Option(
                                    key = option.key,
                                    value = option.value
                                )
                            },
                            quantity = cartItem.quantity,
                            salePrice = cartItem.salePrice,
                            shippingFees = cartItem.shippingFees,
                            sku = cartItem.sku,
                            urlImage = cartItem.urlImage
                        )
                    },
                    priceSuborder = suborder.priceSuborder,
                    shippingFeeSuborder = suborder.shippingFeeSuborder,
                    stateSuborder = suborder.stateSuborder,
                    totalFinalSuborder = suborder.totalFinalSuborder,
                    nameMerchantSuborder = suborder.nameMerchantSuborder
                )
            },
            totalComplete = totalComplete,
            totalFinal = totalFinal,
            totalOffered = totalOffered,
            totalSales = totalSales,
            totalShipping = totalShipping,
            totaleDiscount = totaleDiscount
        )
}
