/*
 * After each edit, parses the watched field's text with NumberParsing and passes the number to the
 * fiscal code computation as the month; the other two callbacks are empty.
 */
package pec.userdata

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.CityFormBinding
import util.NumberParsing

internal class MonthWatcher(private val binding: CityFormBinding) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = binding.fiscalCodeComputation.setMonth(NumberParsing.parseNumber(s.toString()))

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
