/*
 * Parses the JSON reply to a product removal and copies its five fields unchanged into the domain
 * RemoveProduct.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.RemoveProduct

import com.fasterxml.jackson.annotation.JsonProperty

data class RemoveProductResponse(
    @JsonProperty("extKeyPartner") val extKeyPartner: String,
    @JsonProperty("extUserKey") val extUserKey: String,
    @JsonProperty("idUser") val idUser: Int,
    @JsonProperty("op") val op: String,
    @JsonProperty("partner") val partner: String
) {
    /**
     * Named arguments keep each value matched to its field whatever the parameter order.
     */
    fun toDomain(): RemoveProduct =
        RemoveProduct(
            extKeyPartner = extKeyPartner,
            extUserKey = extUserKey,
            idUser = idUser,
            op = op,
            partner = partner
        )
}
