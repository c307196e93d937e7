/*
 * Asks the view model whether a PEC address is already taken, blocking the calling thread until
 * the suspend check finishes.
 */
package it.telberio.mail.services.fragment.cart

import kotlinx.coroutines.runBlocking

class PecAddressValidator(private val fragment: CompanyInvoiceFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val address = value.toString()
        return runBlocking {
            // The check's result is returned unchanged, so true means the address is taken.
            fragment.viewModel.isPecAddressTaken(address)
        }
    }
}
