package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonAlias as c_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Only stateSuborder may be null at this level; the fee, price and merchant fields are non-null,
 * as is cartItems, which may still be empty.
 */
data class SuborderResponse(
    @w_2("stateSuborder") val stateSuborder: Int?,
    @w_2("shippingFeeSuborder") val shippingFeeSuborder: Float,
    @w_2("priceSuborder") @c_2("suborderTotalPrice") val priceSuborder: Float,
    @w_2("totalFinalSuborder") @c_2("suborderTotalFinal") val totalFinalSuborder: Float,
    @w_2("nameMerchantSuborder") @c_2("merchantSuborder") val nameMerchantSuborder: String,
    @w_2("cartItems") @c_2("items") val cartItems: List<CartItem>
) {

    /**
     * sku, idArticle, completePrice, offeredPrice and options may be null, so callers must handle
     * their absence.
     */
    data class CartItem(
        @w_2("brand") val brand: String,
        @w_2("quantity") val quantity: Int,
        @w_2("sku") val sku: String?,
        @w_2("urlImage") val urlImage: String,
        @w_2("articleDescription") @c_2("descProduct") val articleDescription: String,
        @w_2("salePrice") val salePrice: Float,
        @w_2("discount") val discount: Float,
        @w_2("shippingFees") val shippingFees: Float,
        @w_2("idArticle") val idArticle: Int?,
        @w_2("completePrice") val completePrice: Float?,
        @w_2("offeredPrice") val offeredPrice: Float?,
        @w_2("options") @com.fasterxml.jackson.databind.annotation.JsonDeserialize(using = OptionListDeserializer::class) val options: List<Option>?
    ) {

        data class Option(
            @w_2("key") val key: String,
            @w_2("value") val value: String
        )
    }
}
