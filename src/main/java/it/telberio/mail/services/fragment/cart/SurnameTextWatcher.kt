/*
 * Passes each finished edit of the surname field to the fiscal code view.
 */
package it.telberio.mail.services.fragment.cart

import android.text.Editable
import android.text.TextWatcher
import it.telberio.mail.services.databinding.FragmentPrivateUserInvoiceBinding

class SurnameTextWatcher(private val binding: FragmentPrivateUserInvoiceBinding) : TextWatcher {
    override fun afterTextChanged(value: Editable?) {
        // Runs after every change with the whole text, so the view always holds the latest
        // surname; a null editable is passed on as "null".
        binding.fiscalCodeView.setSurname(value.toString())
    }

    override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {
        // Not necessary
    }

    override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
        // Not necessary
    }
}
