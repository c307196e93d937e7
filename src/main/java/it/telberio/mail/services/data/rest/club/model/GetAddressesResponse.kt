package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.GetAddresses
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only country carries a second annotation, JsonAlias("nation"), next to its JsonProperty name.
 */
data class GetAddressesResponse(
    @JsonProperty("address") val address: String,
    @JsonProperty("addressType") val addressType: Int,
    @JsonProperty("careOf") val careOf: String,
    @JsonProperty("city") val city: String,
    @JsonAlias("nation") @JsonProperty("country") val country: String,
    @JsonProperty("idAddress") val idAddress: Int,
    @JsonProperty("lastname") val lastname: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("phone") val phone: String,
    @JsonProperty("province") val province: String,
    @JsonProperty("streetNumber") val streetNumber: String,
    @JsonProperty("zip") val zip: String
) {
    /**
     * Copies every field one to one with no checks or conversions, so whichever key supplied
     * country, the domain object sees that value under country.
     */
    fun toDomain(): GetAddresses {
        return GetAddresses(
            address = address,
            addressType = addressType,
            careOf = careOf,
            city = city,
            country = country,
            idAddress = idAddress,
            lastname = lastname,
            name = name,
            phone = phone,
            province = province,
            streetNumber = streetNumber,
            zip = zip
        )
    }
}
