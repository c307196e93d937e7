/*
 * After each edit, passes the watched field's final text to the fiscal code computation as the
 * city; the other two callbacks do nothing.
 */
package pec.userdata

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.CityFormBinding

internal class CityWatcher(private val binding: CityFormBinding) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = binding.fiscalCodeComputation.setCity(s.toString())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
