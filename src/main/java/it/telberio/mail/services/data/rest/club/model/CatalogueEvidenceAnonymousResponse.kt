/*
 * Reads an anonymous catalogue-evidence entry from JSON and maps it to the same
 * CatalogueEvidenceBrand domain type that CatalogueEvidenceBrandResponse produces, but without
 * price or date data.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import com.fasterxml.jackson.annotation.JsonProperty

data class CatalogueEvidenceAnonymousResponse(
    @JsonProperty("articleQuantity")
    val articleQuantity: Int,
    @JsonProperty("brand")
    val brand: String,
    @JsonProperty("idBrand")
    val idBrand: Int,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("tipoCatalogo")
    val tipoCatalogo: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("idProduct")
    val idProduct: Int,
){
    /**
     * Only tipoCatalogo is converted, from its raw string into a ClubTypeTCKey;
     * CatalogueEvidenceBrand's price and dateTo parameters are left out, so they take the defaults
     * that class declares.
     */
    fun toDomain(): CatalogueEvidenceBrand = CatalogueEvidenceBrand(
        articleQuantity = articleQuantity,
        brand = brand,
        idBrand = idBrand,
        image = image,
        tipoCatalogo = ClubTypeTCKey.fromString(tipoCatalogo),
        title = title,
        idProduct = idProduct
    )
}
