/*
 * Binds a suborder JSON payload with Jackson into a per-merchant record of state, shipping fee,
 * price and final total, plus its cart items. Where a JsonAlias is given, a property accepts
 * either its main JSON name or the alternate one, so payloads that use different field names fill
 * the same field.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

data class SuborderResponse(
    @JsonProperty("stateSuborder") val stateSuborder: Int?,
    @JsonProperty("shippingFeeSuborder") val shippingFeeSuborder: Float,
    @JsonProperty("priceSuborder") @JsonAlias("suborderTotalPrice") val priceSuborder: Float,
    @JsonProperty("totalFinalSuborder") @JsonAlias("suborderTotalFinal") val totalFinalSuborder: Float,
    @JsonProperty("nameMerchantSuborder") @JsonAlias("merchantSuborder") val nameMerchantSuborder: String,
    @JsonProperty("cartItems") @JsonAlias("items") val cartItems: List<CartItem>
) {

    /**
     * One purchased article. The fields sku, idArticle, completePrice, offeredPrice and options
     * are nullable, and options are read through OptionListDeserializer instead of the default
     * list binding.
     */
    data class CartItem(
        @JsonProperty("brand") val brand: String,
        @JsonProperty("quantity") val quantity: Int,
        @JsonProperty("sku") val sku: String?,
        @JsonProperty("urlImage") val urlImage: String,
        @JsonProperty("articleDescription") @JsonAlias("descProduct") val articleDescription: String,
        @JsonProperty("salePrice") val salePrice: Float,
        @JsonProperty("discount") val discount: Float,
        @JsonProperty("shippingFees") val shippingFees: Float,
        @JsonProperty("idArticle") val idArticle: Int?,
        @JsonProperty("completePrice") val completePrice: Float?,
        @JsonProperty("offeredPrice") val offeredPrice: Float?,
        @JsonProperty("options") @com.fasterxml.jackson.databind.annotation.JsonDeserialize(using = OptionListDeserializer::class) val options: List<Option>?
    ) {

        /**
         * A single option on an article, stored as a pair of required strings for key and value.
         */
        data class Option(
            @JsonProperty("key") val key: String,
            @JsonProperty("value") val value: String
        )
    }
}
