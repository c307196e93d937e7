/*
 * Validates the given text against the fiscal code and surname held by the fifth and sixth input
 * fields, blocking until the view model answers; true means the combination is invalid.
 */
package it.telberio.mail.services.fragment.cart

import kotlinx.coroutines.runBlocking

class PrivateUserValidator(private val fragment: PrivateUserInvoiceFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        val text = value.toString()
        // Both fields are read at call time, so an empty field is passed as an empty string.
        val fiscalCode = fragment.binding.fifthInputEditText.text.toString()
        val surname = fragment.binding.sixthInputEditText.text.toString()
        return runBlocking {
            !fragment.viewModel.isPrivateUserValid(fiscalCode, surname, text)
        }
    }
}
