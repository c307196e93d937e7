package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.LegacyCatalogueProduct

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Flat product row for one brand. Unlike the full product response, title, brand and mainImageUrl
 * may be null.
 */
data class ClubCatalogueByBrandResponse(
    @w_2("purchasable") val purchasable: Boolean,
    @w_2("title") val title: String?,
    @w_2("offeredPrice") val offeredPrice: Float,
    @w_2("completePrice") val completePrice: Float,
    @w_2("mainImageUrl") val mainImageUrl: String?,
    @w_2("idBrand") val idBrand: Int,
    @w_2("brand") val brand: String?,
    @w_2("idProduct") val idProduct: Int,
    @w_2("discount") val discount: Float,
    @w_2("articleQuantity") val articleQuantity: Int
) {
    /**
     * Copies every field unchanged, so a null title, brand or mainImageUrl reaches the domain
     * model as null.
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
