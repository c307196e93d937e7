/*
 * Yields true only when the fragment's tax code validator reports INVALID; a null value is checked
 * as the text "null".
 */
package it.telberio.mail.services.fragment.cart

import validation.CodeValidator

class TaxCodeInvalidPredicate(private val fragment: PrivateUserInvoiceFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return fragment.taxCodeValidator.validate(value.toString()) == CodeValidator.ValidationResult.INVALID
    }
}
