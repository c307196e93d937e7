/*
 * Moves keyboard focus from addressInput to emailInput once addressInput holds exactly two
 * characters.
 */
package pec.userdata

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.CityFormBinding

internal class FirstPartWatcher(private val binding: CityFormBinding) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val code: String =
            binding.addressInput.getText()
                .toString()
        // Moves focus on to the next field once two characters are typed
        if (binding.addressInput.isFocused()) {
            when (code.length) {
                2 -> {
                    binding.emailInput.requestFocus()
                }
                0 -> {
                    binding.addressInput.requestFocus()
                }
            }
        }
    }

}
