/*
 * Yields true when the shared text validator rejects the value; a null value is checked as the
 * text "null".
 */
package it.telberio.mail.services.fragment.cart

import validation.TextValidators

object CompanyVatValidatorLambda : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return !TextValidators.validator.isValid(value.toString())
    }

}
