/*
 * Holds one product from a brand's catalogue listing in JSON and converts it into the flat domain
 * `LegacyCatalogueProduct`. Unlike the nested catalogue product, it has no articles or options,
 * only one main image and summary prices.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LegacyCatalogueProduct

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * `title`, `mainImageUrl` and `brand` may be null, while the prices, ids and quantity must be
 * present.
 */
data class ClubCatalogueByBrandResponse(
    @JsonProperty("purchasable") val purchasable: Boolean,
    @JsonProperty("title") val title: String?,
    @JsonProperty("offeredPrice") val offeredPrice: Float,
    @JsonProperty("completePrice") val completePrice: Float,
    @JsonProperty("mainImageUrl") val mainImageUrl: String?,
    @JsonProperty("idBrand") val idBrand: Int,
    @JsonProperty("brand") val brand: String?,
    @JsonProperty("idProduct") val idProduct: Int,
    @JsonProperty("discount") val discount: Float,
    @JsonProperty("articleQuantity") val articleQuantity: Int
) {
    /**
     * Copies each field one to one, so nulls stay null and no price is recomputed.
     */
    fun toDomain(): LegacyCatalogueProduct = LegacyCatalogueProduct(
        purchasable = purchasable,
        title = title,
        offeredPrice = offeredPrice,
        completePrice = completePrice,
        mainImageUrl = mainImageUrl,
        idBrand = idBrand,
        brand = brand,
        idProduct = idProduct,
        discount = discount,
        articleQuantity = articleQuantity
    )
}
