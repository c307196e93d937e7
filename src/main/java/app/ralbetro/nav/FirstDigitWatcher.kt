/*
 * Moves focus forward once the zip input holds two characters, and back to it when it becomes
 * empty.
 */
package app.ralbetro.nav

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.RegistrationFormBinding

class FirstDigitWatcher(private val binding: RegistrationFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The text is read from zipInput rather than from s, so the outcome depends on that field
        // whatever view the watcher is attached to.
        val text = binding.zipInput.text.toString()
        if (text.length == 2) {
            binding.countryInput.requestFocus()
        } else if (text.isEmpty()) {
            binding.zipInput.requestFocus()
        }
    }

}
