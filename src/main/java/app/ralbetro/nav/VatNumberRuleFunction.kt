/*
 * Validation rule that blocks the calling thread on the VAT number check and passes a null input
 * as empty text; true means the check failed.
 */
package app.ralbetro.nav

import it.telberio.mail.services.fragment.pay.RalbeTroProfileFragment
import kotlinx.coroutines.runBlocking

class VatNumberRuleFunction(private val fragment: RalbeTroProfileFragment) : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean {
        return runBlocking {
            fragment.VatNumberValidationCoroutine(
                p1.orEmpty()
            )
        }
    }
}
