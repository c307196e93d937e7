package recipients

import addresses.AddressFormatter
import com.melletix.k9.mail.Address

/** The address as a recipient list shows it: its personal name, or the address when it has none. */
fun Address.toDisplayString(): String = AddressFormatter.displayName(this)
