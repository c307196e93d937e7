package it.telberio.news.data.rest.ipaddress

import w7.w_2

/**
 * The non-null String means every reply is expected to carry an ip.
 */
data class IpAddressDTO(
    @w_2("ip") val ip : String
)
