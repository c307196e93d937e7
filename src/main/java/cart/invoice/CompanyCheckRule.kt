package cart.invoice

import kotlinx.coroutines.runBlocking

class CompanyCheckRule(
    private val fragment: PrivateUserInvoiceFragment
) : Function1<String?, Boolean> {
    // True when the view model does not accept the value together with the second field.
    override fun invoke(value: String?): Boolean {
        val zip = value.toString()
        // The second field is read when the rule runs, so its current text is used.
        val countryCode = fragment.binding.notesLayout.text.toString()
        // Blocks the calling thread until the view model answers.
        return !runBlocking { fragment.getViewModel().isValidForCoc(zip, countryCode) }
    }
}
