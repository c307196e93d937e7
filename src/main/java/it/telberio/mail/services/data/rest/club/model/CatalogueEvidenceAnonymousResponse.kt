package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Unlike the brand response, this carries no prices, discount or dateTo.
 */
data class CatalogueEvidenceAnonymousResponse(
    @w_2("articleQuantity")
    val articleQuantity: Int,
    @w_2("brand")
    val brand: String,
    @w_2("idBrand")
    val idBrand: Int,
    @w_2("image")
    val image: String,
    @w_2("tipoCatalogo")
    val tipoCatalogo: String,
    @w_2("title")
    val title: String,
    @w_2("idProduct")
    val idProduct: Int,
){
    /**
     * The omitted constructor parameters must have defaults in CatalogueEvidenceBrand;
     * tipoCatalogo becomes opps through ClubTypeTCKey.fromString.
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
