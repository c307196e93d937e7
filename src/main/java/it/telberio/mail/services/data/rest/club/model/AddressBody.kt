/*
 * Carries an address as a JSON body, with each property named explicitly by @JsonProperty.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Omitted arguments take defaults: idAddress is null, addressType is 2, and country and nation are
 * "20". careOf is nullable but has no default, so callers must pass it, even as null.
 */
data class AddressBody(
    @JsonProperty("idAddress")
    val idAddress: Int? = null,
    @JsonProperty("address")
    val address: String,
    @JsonProperty("addressType")
    val addressType: Int = 2,
    @JsonProperty("careOf")
    val careOf: String?,
    @JsonProperty("city")
    val city: String,
    @JsonProperty("country")
    val country: String = "20",
    @JsonProperty("nation")
    val nation: String = "20",
    @JsonProperty("lastname")
    val lastname: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("phone")
    val phone: String,
    @JsonProperty("province")
    val province: String,
    @JsonProperty("streetNumber")
    val streetNumber: String,
    @JsonProperty("zip")
    val zip: String,
)
