package addresses

import com.melletix.k9.mail.Address

object AddressFormatter {
    /** The address's personal name, or the address itself when it has none. */
    fun displayName(address: Address): String = address.personal?.takeIf { it.isNotBlank() } ?: address.address
}
