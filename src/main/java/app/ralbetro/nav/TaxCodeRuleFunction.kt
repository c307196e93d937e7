/*
 * Validation rule that passes the profile screen's emailInput and fiscalCodeInput texts, together
 * with the input, to the fiscal code check, blocking the calling thread until the check returns;
 * true means the check failed.
 */
package app.ralbetro.nav

import it.telberio.mail.services.fragment.pay.RalbeTroProfileFragment
import kotlinx.coroutines.runBlocking

class TaxCodeRuleFunction(private val fragment: RalbeTroProfileFragment) : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean {
        // A null input becomes the text null here.
        val inputValue = String.format("%s", p1)
        val fieldOne = String.format("%s", fragment.binding.emailInput.text)
        val fieldTwo = String.format("%s", fragment.binding.fiscalCodeInput.text)
        return runBlocking {
            fragment.TaxCodeValidationCoroutine(
                fieldOne,
                fieldTwo,
                inputValue
            )
        }
    }
}
