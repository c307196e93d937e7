/*
 * Checks an address together with the password typed in the fragment, blocking until the view
 * model answers, and yields true when the pair is not valid.
 */
package it.telberio.mail.services.fragment.cart

import kotlinx.coroutines.runBlocking

class PecPairValidator(private val fragment: CompanyInvoiceFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val address = value.toString()
        // The password is read at call time, so the check uses whatever the field holds at that
        // moment.
        val password = fragment.binding.passwordInputEditText.text.toString()
        return runBlocking {
            !fragment.viewModel.isPecPairValid(address, password)
        }
    }
}
