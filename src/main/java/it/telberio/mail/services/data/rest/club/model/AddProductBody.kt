/*
 * Request body naming one article and its quantity, keyed idArticle and quantity.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddProductBody(
    @JsonProperty("idArticle") val idArticle: Int,
    @JsonProperty("quantity") val quantity: Int,
)
