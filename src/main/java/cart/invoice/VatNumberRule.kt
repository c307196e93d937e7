/*
 * Predicate that checks a code together with the name and surname currently typed in the form. It
 * blocks the calling thread with runBlocking until validateFiscalCode returns, and returns that
 * result unchanged.
 */
package cart.invoice

import kotlinx.coroutines.runBlocking

class VatNumberRule(
    private val fragment: PrivateUserInvoiceFragment
) : Function1<String?, Boolean> {
    override fun invoke(value: String?): Boolean {
        val code = value.toString()
        val name = fragment.binding.nameInput.text.toString()
        val surname = fragment.binding.surnameInput.text.toString()
        return runBlocking { fragment.getViewModel().validateFiscalCode(name, surname, code) }
    }
}
