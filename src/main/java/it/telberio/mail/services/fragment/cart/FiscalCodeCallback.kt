/*
 * Receives fiscal code changes, copies the new code into the fourth input field of the private
 * user invoice binding, and then moves focus to that field.
 */
package it.telberio.mail.services.fragment.cart

import it.telberio.mail.services.databinding.FragmentPrivateUserInvoiceBinding
import listener.FiscalCodeListener

class FiscalCodeCallback(private val binding: FragmentPrivateUserInvoiceBinding) : FiscalCodeListener {
    override fun onFiscalCodeChanged(fiscalCode: String?) {
        binding.fourthInputEditText.setText(fiscalCode)
        binding.fourthInputEditText.requestFocus()
    }
}
