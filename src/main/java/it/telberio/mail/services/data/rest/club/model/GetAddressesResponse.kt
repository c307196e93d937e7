package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.GetAddresses
import com.fasterxml.jackson.annotation.JsonAlias as c_2
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * Only country carries a second annotation, c_2("nation"), next to its w_2 name.
 */
data class GetAddressesResponse(
    @w_2("address") val address: String,
    @w_2("addressType") val addressType: Int,
    @w_2("careOf") val careOf: String,
    @w_2("city") val city: String,
    @c_2("nation") @w_2("country") val country: String,
    @w_2("idAddress") val idAddress: Int,
    @w_2("lastname") val lastname: String,
    @w_2("name") val name: String,
    @w_2("phone") val phone: String,
    @w_2("province") val province: String,
    @w_2("streetNumber") val streetNumber: String,
    @w_2("zip") val zip: String
) {
    /**
     * Copies every field one to one, with no parsing, trimming or defaults, so empty strings pass
     * through unchanged.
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
