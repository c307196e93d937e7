package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.RemoveProduct

import com.fasterxml.jackson.annotation.JsonProperty as w_2

data class RemoveProductResponse(
    @w_2("extKeyPartner") val extKeyPartner: String,
    @w_2("extUserKey") val extUserKey: String,
    @w_2("idUser") val idUser: Int,
    @w_2("op") val op: String,
    @w_2("partner") val partner: String
) {
    /**
     * Field-for-field copy into RemoveProduct; nothing is renamed or converted.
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
