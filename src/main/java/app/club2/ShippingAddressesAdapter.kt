/*
 * Binds the shipping addresses fragment to the shared AddressListAdapter with GetAddresses rows;
 * both the list and each entry may be null.
 */
package app.club2

import app.libero.adapters.AddressListAdapter
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment

internal class ShippingAddressesAdapter(
    val fragment: LiberoClubShippingAddressesFragment,
    datasource: List<GetAddresses?>?
) : AddressListAdapter<GetAddresses?>(datasource, fragment)
