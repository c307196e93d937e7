/*
 * Predicate for the private user invoice form that flags a value as wrong when the fragment's
 * tracker2 classifies it as INVALID.
 */
package cart.invoice

import app.shop.util.PecEmailValidator

class InvalidFormatRule(
    private val fragment: PrivateUserInvoiceFragment
) : Function1<String?, Boolean> {
    // True when the validator rejects the value.
    override fun invoke(value: String?): Boolean {
        val kind = fragment.tracker2.classify(value.toString())
        return kind == PecEmailValidator.EmailKind.INVALID
    }
}
