package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueAssociation
import com.fasterxml.jackson.annotation.JsonProperty

data class CatalogueAssociationResponse(
    @JsonProperty("articleQuantity")
    val articleQuantity: Int,
    @JsonProperty("brand")
    val brand: String,
    @JsonProperty("completePrice")
    val completePrice: Float,
    @JsonProperty("discount")
    val discount: Float,
    @JsonProperty("idBrand")
    val idBrand: Int,
    @JsonProperty("idProduct")
    val idProduct: Int,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("offeredPrice")
    val offeredPrice: Float,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("dateTo")
    val dateTo: String?,
) {
    /**
     * Copies every field across by name with no conversion or checks; dateTo is the only nullable
     * field, and a null value is passed on as null.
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
