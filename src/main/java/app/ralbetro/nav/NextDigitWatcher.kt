/*
 * Moves focus to the birth place input once the country input holds two characters, and back to it
 * when emptied.
 */
package app.ralbetro.nav

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.RegistrationFormBinding

class NextDigitWatcher(private val binding: RegistrationFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The text comes from countryInput and not from s; for example, "IT" moves focus on, while
        // one character leaves focus where it is.
        val text = binding.countryInput.text.toString()
        if (text.length == 2) {
            binding.birthPlaceInput.requestFocus()
        } else if (text.isEmpty()) {
            binding.countryInput.requestFocus()
        }
    }
}
