package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Prices and discount are nullable here, unlike CatalogueAssociationResponse, so a maintainer
 * cannot assume they are present.
 */
data class CatalogueEvidenceBrandResponse(
    @w_2("articleQuantity")
    val articleQuantity: Int,
    @w_2("brand")
    val brand: String,
    @w_2("completePrice")
    val completePrice: Float?,
    @w_2("discount")
    val discount: Float?,
    @w_2("idProduct")
    val idProduct: Int,
    @w_2("idBrand")
    val idBrand: Int,
    @w_2("image")
    val image: String,
    @w_2("offeredPrice")
    val offeredPrice: Float?,
    @w_2("tipoCatalogo")
    val tipoCatalogo: String,
    @w_2("title")
    val title: String,
    @w_2("dateTo")
    val dateTo: String?,
) {
    /**
     * Null prices, discount and dateTo pass through unchanged with no fallback; tipoCatalogo
     * becomes opps through ClubTypeTCKey.fromString.
     */
    fun toDomain(
    ): CatalogueEvidenceBrand = CatalogueEvidenceBrand(
        articleQuantity = articleQuantity,
        brand = brand,
        completePrice = completePrice,
        discount = discount,
        idProduct = idProduct,
        idBrand = idBrand,
        image = image,
        offeredPrice = offeredPrice,
        tipoCatalogo = ClubTypeTCKey.fromString(tipoCatalogo),
        title = title,
        dateTo = dateTo,
    )
}
