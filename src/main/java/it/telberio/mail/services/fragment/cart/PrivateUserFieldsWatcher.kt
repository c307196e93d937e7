/*
 * Watches text edits and notifies the view model's validation state when both the fifth and the
 * sixth input fields hold text.
 */
package it.telberio.mail.services.fragment.cart

import android.text.Editable
import android.text.TextWatcher
import it.telberio.mail.services.databinding.FragmentPrivateUserInvoiceBinding

class PrivateUserFieldsWatcher(
    private val binding: FragmentPrivateUserInvoiceBinding,
    private val fragment: PrivateUserInvoiceFragment
) : TextWatcher {

    /**
     * This runs on every edit, so onFieldsFilled is called again after each later change while
     * both fields stay filled; text made only of whitespace counts as blank and triggers nothing.
     */
    override fun afterTextChanged(editable: Editable?) {
        /*
         * Notify only once both fields hold non-blank text
         */
        if (!binding.fifthInputEditText.text.isNullOrBlank() && !binding.sixthInputEditText.text.isNullOrBlank()) {
            fragment.viewModel.validationState.onFieldsFilled()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* Not necessary */
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        /* Not necessary */
    }
}
