/*
 * Yields true only when the fragment's recipient code validator reports INVALID, so a true result
 * marks the value as rejected; a null value is checked as the text "null".
 */
package it.telberio.mail.services.fragment.cart

import validation.CodeValidator

class CompanyRecipientCodeCheck(private val fragment: CompanyInvoiceFragment) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return fragment.recipientCodeValidator.validate(value.toString()) == CodeValidator.ValidationResult.INVALID
    }
}
