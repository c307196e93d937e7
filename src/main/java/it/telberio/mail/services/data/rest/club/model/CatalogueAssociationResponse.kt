package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueAssociation
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Every field but dateTo is non-nullable here, so completePrice, discount and offeredPrice always
 * reach the domain model as values.
 */
data class CatalogueAssociationResponse(
    @w_2("articleQuantity")
    val articleQuantity: Int,
    @w_2("brand")
    val brand: String,
    @w_2("completePrice")
    val completePrice: Float,
    @w_2("discount")
    val discount: Float,
    @w_2("idBrand")
    val idBrand: Int,
    @w_2("idProduct")
    val idProduct: Int,
    @w_2("image")
    val image: String,
    @w_2("offeredPrice")
    val offeredPrice: Float,
    @w_2("title")
    val title: String,
    @w_2("dateTo")
    val dateTo: String?,
) {
    /**
     * Copies each field one to one; dateTo stays a raw string and is not parsed here.
     */
    fun toDomain(
    ): CatalogueAssociation = CatalogueAssociation(
        articleQuantity = articleQuantity,
        brand = brand,
        completePrice = completePrice,
        discount = discount,
        idBrand = idBrand,
        idProduct = idProduct,
        image = image,
        offeredPrice = offeredPrice,
        title = title,
        dateTo = dateTo,
    )
}
