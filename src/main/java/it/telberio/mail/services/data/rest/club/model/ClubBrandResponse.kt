package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.ClubBrand

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class ClubBrandResponse(
    @w_2("brand") val brand: String,
    @w_2("idBrand") val idBrand: Int,
    @w_2("image") val image: String,
    @w_2("numProd") val numProd: Int
) {
    /**
     * Copies each field unchanged into the domain model, with no defaults or checks.
     */
    fun toDomain(): ClubBrand =
        ClubBrand(
            brand = brand,
            idBrand = idBrand,
            image = image,
            numProd = numProd
        )
}
