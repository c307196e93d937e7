/*
 * Holds the single ip field that Jackson reads from the address reply.
 */
package it.telberio.news.data.rest.ipaddress

import com.fasterxml.jackson.annotation.JsonProperty

data class IpAddressDTO(
    @JsonProperty("ip") val ip : String
)
