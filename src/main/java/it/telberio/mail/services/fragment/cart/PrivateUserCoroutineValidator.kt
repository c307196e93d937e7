/*
 * Yields true when the view model rejects the given tax code paired with the surname shown in the
 * fragment's second text view, blocking the caller until the suspend check returns.
 */
package it.telberio.mail.services.fragment.cart

import kotlinx.coroutines.runBlocking

class PrivateUserCoroutineValidator(private val fragment: PrivateUserInvoiceFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val text = value.toString()
        val surname = fragment.binding.secondTextView.text.toString()
        return runBlocking {
            !fragment.viewModel.isTaxCodeSurnameValid(text, surname)
        }
    }
}
