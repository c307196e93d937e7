/*
 * Opens the order details screen from the orders list for a tapped order.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R

internal class OrderClickHandler(private val fragment: LiberoClubMyOrdersFragment) : (Int) -> Unit {
    override fun invoke(idOrder: Int) {
        // The id travels in a Bundle under the key "idOrder", with no navigation options.
        fragment.findNavController().navigate(
            R.id.action_liberoClubMyOrdersFragment_to_liberoClubMyOrderDetailsFragment,
            Bundle().apply { putInt("idOrder", idOrder) },
            null
        )
    }
}
