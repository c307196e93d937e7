/*
 * Reads a priced catalogue-evidence entry from JSON and maps it to the domain
 * CatalogueEvidenceBrand, as the fuller counterpart of CatalogueEvidenceAnonymousResponse.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike CatalogueAssociationResponse, completePrice, discount and offeredPrice are nullable here,
 * so a brand entry may carry no pricing at all.
 */
data class CatalogueEvidenceBrandResponse(
    @JsonProperty("articleQuantity")
    val articleQuantity: Int,
    @JsonProperty("brand")
    val brand: String,
    @JsonProperty("completePrice")
    val completePrice: Float?,
    @JsonProperty("discount")
    val discount: Float?,
    @JsonProperty("idProduct")
    val idProduct: Int,
    @JsonProperty("idBrand")
    val idBrand: Int,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("offeredPrice")
    val offeredPrice: Float?,
    @JsonProperty("tipoCatalogo")
    val tipoCatalogo: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("dateTo")
    val dateTo: String?,
) {
    /**
     * Passes the nullable prices and dateTo through as given, and converts only tipoCatalogo,
     * through ClubTypeTCKey.fromString, into the domain catalogue key.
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
