package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Names an item by brand and sku, with its new quantity.
 */
data class ModifyQuantityBody(
    @w_2("brand") val brand: String,
    @w_2("quantity") val quantity: Int,
    @w_2("sku") val sku: String
)
