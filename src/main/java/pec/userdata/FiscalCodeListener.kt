/*
 * Receives a finished fiscal code, writes it into phoneInput and moves focus to that field.
 */
package pec.userdata

import app.autocomplete.StringCallback
import app.databinding2.CityFormBinding

internal class FiscalCodeListener(
    private val binding: CityFormBinding
) : StringCallback {

    override fun accept(code: String) {
        binding.phoneInput.apply {
            setText(code)
            requestFocus()
        }
    }

}
