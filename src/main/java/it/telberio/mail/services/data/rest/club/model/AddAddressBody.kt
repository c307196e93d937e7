/*
 * Request body for adding an address, with JSON field names fixed by annotations. addressType
 * defaults to 2 and country to "20" unless the caller passes other values, and careOf is the only
 * nullable field.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AddAddressBody(
    @JsonProperty("address") val address: String,
    @JsonProperty("addressType") val addressType: Int = 2,
    @JsonProperty("careOf") val careOf: String?,
    @JsonProperty("city") val city: String,
    @JsonProperty("country") val country: String = "20",
    @JsonProperty("lastname") val lastname: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("phone") val phone: String,
    @JsonProperty("province") val province: String,
    @JsonProperty("streetNumber") val streetNumber: String,
    @JsonProperty("zip") val zip: String
)
