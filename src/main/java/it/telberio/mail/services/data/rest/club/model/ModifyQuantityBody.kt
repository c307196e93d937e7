/*
 * Jackson request body naming a product by brand and SKU, with the new quantity to set.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ModifyQuantityBody(
    @JsonProperty("brand") val brand: String,
    @JsonProperty("quantity") val quantity: Int,
    @JsonProperty("sku") val sku: String
)
