package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Neither field has a default, so the article id and quantity are always given.
 */
data class AddProductBody(
    @w_2("idArticle") val idArticle: Int,
    @w_2("quantity") val quantity: Int,
)
