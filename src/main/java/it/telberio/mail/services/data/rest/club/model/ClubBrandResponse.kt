/*
 * Holds a club brand read from JSON and copies its four fields unchanged into the domain
 * `ClubBrand`.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubBrand

import com.fasterxml.jackson.annotation.JsonProperty

data class ClubBrandResponse(
    @JsonProperty("brand") val brand: String,
    @JsonProperty("idBrand") val idBrand: Int,
    @JsonProperty("image") val image: String,
    @JsonProperty("numProd") val numProd: Int
) {
    fun toDomain(): ClubBrand =
        ClubBrand(
            brand = brand,
            idBrand = idBrand,
            image = image,
            numProd = numProd
        )
}
