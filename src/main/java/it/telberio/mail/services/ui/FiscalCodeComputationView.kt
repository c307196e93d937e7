/*
 * Provides a collapsible form that collects a first name, surname, birth day, month and year, city
 * and gender, and computes an Italian fiscal code from them. The field names do not match their
 * contents: nameEdit holds the day, surnameEdit the month, confirmEdit the year, emailEdit the
 * surname and phoneEdit the first name. The setters fill these fields from outside. Two text
 * watchers move focus from day to month to year, and the compute button validates everything
 * before handing the code to onFiscalCodeReadyListener.
 */
package it.telberio.mail.services.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.autocomplete.PatternMatchPredicate
import app.autocomplete.PatternMatchPredicateCopy
import app.autocomplete.StringCallback
import app.databinding2.RadioFormBinding2
import it.telberio.codicefiscale.CodiceFiscale
import it.telberio.codicefiscale.Person
import it.telberio.codicefiscale.city.CityProvider
import it.telberio.codicefiscale.internal.CFDate
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.Gender
import java.text.SimpleDateFormat
import java.util.regex.Pattern
import timber.log.Timber
import ui.InputValidator

class FiscalCodeComputationView : ConstraintLayout {

    val binding: RadioFormBinding2
    /**
     * Receives the computed code string. While it is null, a successful computation is discarded,
     * although the form still collapses.
     */
    var onFiscalCodeReadyListener: StringCallback? = null

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, DEFAULT_STYLE)

    constructor(context: Context, attributeSet: AttributeSet, defAttributeSet: Int) : super(
        context,
        attributeSet,
        defAttributeSet
    ) {
        binding = RadioFormBinding2.inflate(LayoutInflater.from(context), this, true)
        // The form starts collapsed, and each click on the options row flips binding.expanded.
        binding.setExpanded(false)
        binding.optionsLayout.setOnClickListener {
            binding.setExpanded(!binding.expanded)
        }
        binding.submitButton.setOnClickListener(ComputeClickListener(this))

        binding.nameEdit.addTextChangedListener(DayTextWatcher(binding))
        binding.surnameEdit.addTextChangedListener(MonthTextWatcher(binding))
    }

    /**
     * Writes the day into nameEdit, and null clears it. For example, setDay(7) shows "7", which
     * does not advance focus because the watcher waits for two characters.
     */
    fun setDay(day: Int?) = day?.let { binding.nameEdit.setText(it.toString()) } ?: binding.nameEdit.setText("")

    fun setMonth(month: Int?) = month?.let { binding.surnameEdit.setText(it.toString()) } ?: binding.surnameEdit.setText("")

    fun setYear(year: Int?) = year?.let { binding.confirmEdit.setText(it.toString()) } ?: binding.confirmEdit.setText("")

    /**
     * The surname goes into emailEdit, which the compute step reads as the last name.
     */
    fun setSurname(surname: String) = binding.emailEdit.setText(surname)

    /**
     * The first name goes into phoneEdit, which the compute step reads as the first name.
     */
    fun setName(name: String) = binding.phoneEdit.setText(name)

    fun setCity(city: String) = binding.cityEdit.setText(city)

    fun setGender(gender: Gender?) {
        // The group is cleared first, so a null gender leaves both buttons unchecked. firstRadio
        // stands for F and secondRadio for M.
        binding.radioGroup.clearCheck()
        binding.firstRadio.isChecked = gender == Gender.F
        binding.secondRadio.isChecked = gender == Gender.M
    }

    /**
     * Acts only while nameEdit has focus, so text set programmatically on an unfocused field never
     * moves focus. Two characters, as in "12", jump to the month field. Emptying the field keeps
     * focus on it.
     */
    class DayTextWatcher(private val binding: RadioFormBinding2) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            if (binding.nameEdit.isFocused) {
                if (editable.toString().length == 2) {
                    binding.surnameEdit.requestFocus()
                } else if (editable.toString().isEmpty()) {
                    binding.nameEdit.requestFocus()
                }
            }
        }
    }

    /**
     * Same rule as the day watcher, one step later: two characters in the month field jump to the
     * year field.
     */
    class MonthTextWatcher(private val binding: RadioFormBinding2) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            if (binding.surnameEdit.isFocused) {
                if (editable.toString().length == 2) {
                    binding.confirmEdit.requestFocus()
                } else if (editable.toString().isEmpty()) {
                    binding.surnameEdit.requestFocus()
                }
            }
        }
    }

    /**
     * The compute button: the app's click dispatcher's action 13 (the dispatcher stays out with the
     * other screens its actions call). Every field shows its own error state at once; the code is
     * computed only when date, city and gender are valid, handed to the listener, and the form
     * collapses.
     */
    class ComputeClickListener(private val view: FiscalCodeComputationView) : View.OnClickListener {
        override fun onClick(clicked: View?) {
            val binding = view.binding
            // Requires at least one letter or digit somewhere.
            val pattern = Pattern.compile("^(?=.*[A-Z0-9]).+$", Pattern.CASE_INSENSITIVE)
            // Every validator runs while the list is built, so each field marks its own error,
            // whereas calling all on lazy checks would stop at the first failure.
            val checks = listOf(
                InputValidator.validateTextInputLayout(binding.radioLayout, PatternMatchPredicate(pattern)),
                InputValidator.validateTextInputLayout(binding.extraLayout, PatternMatchPredicateCopy(pattern)),
                InputValidator.validateTextInputLayout(binding.emailLayout) { it.isNotEmpty() },
                InputValidator.validateEditText(binding.nameEdit) { it.isNotEmpty() },
                InputValidator.validateEditText(binding.surnameEdit) { it.isNotEmpty() },
                InputValidator.validateEditText(binding.confirmEdit) { it.isNotEmpty() },
            )
            val fieldsAreValid = checks.all { it }
            val city = binding.cityEdit.text.toString()
            // A city is valid only when findByName returns without throwing.
            val cityIsValid = try {
                // Only a failed lookup matters here; the result is discarded, and the city is
                // looked up again when the person is built.
                CityProvider.ofDefault().findByName(city)
                true
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Unable to launch cityIsValid from FiscalCode validator! $throwable")
                // The city error is shown on emailLayout.
                binding.emailLayout.error = view.context.getString(R.string.fiscal_code_city_error)
                binding.emailLayout.isErrorEnabled = true
                false
            }
            // confirmEdit supplies the year, surnameEdit the month and nameEdit the day; strict parsing,
            // and each field must read as a whole number, as the birth date below takes them.
            val dateIsValid = try {
                // Non-lenient parsing rejects impossible dates such as 1990-02-30 instead of
                // rolling them into March, and the divider turns color_15 on any failure.
                SimpleDateFormat("yyyy-MM-dd").apply { isLenient = false }
                    .parse("${binding.confirmEdit.text}-${binding.surnameEdit.text}-${binding.nameEdit.text}")
                // Parsing can stop before the end of the string, so a day such as "12x" passes the
                // date parse, but toInt then throws and marks the date invalid.
                binding.confirmEdit.text.toString().toInt()
                binding.surnameEdit.text.toString().toInt()
                binding.nameEdit.text.toString().toInt()
                binding.divider.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_07))
                true
            } catch (e: Exception) {
                binding.divider.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_15))
                false
            }
            // -1 means no radio button is checked, and the group's background switches to the
            // error drawable.
            val isSelected = binding.radioGroup.checkedRadioButtonId != -1
            binding.radioGroup.background = ContextCompat.getDrawable(view.context,
                if (isSelected) R.drawable.fiscalcode_radiobutton_no_error else R.drawable.fiscalcode_radiobutton_error)
            // The code is computed only when all four results hold, and each of them has already
            // updated its own error display.
            if (fieldsAreValid && dateIsValid && cityIsValid && isSelected) {
                try {
                    // A checked firstRadio means female.
                    val person = Person.builder()
                        .firstname(binding.phoneEdit.text.toString())
                        .lastname(binding.emailEdit.text.toString())
                        .birthDate(CFDate.of(binding.confirmEdit.text.toString().toInt(),
                            binding.surnameEdit.text.toString().toInt(), binding.nameEdit.text.toString().toInt()))
                        .isFemale(binding.firstRadio.isChecked)
                        .city(CityProvider.ofDefault().findByName(city))
                        .build()
                    // The form collapses only after the code has been computed and delivered.
                    view.onFiscalCodeReadyListener?.accept(CodiceFiscale.of(person).value)
                    binding.setExpanded(false)
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Unable to computeFiscalCode!")
                }
            }
        }
    }

    companion object {
        /**
         * 0 means no default style attribute is applied.
         */
        private const val DEFAULT_STYLE = 0
    }
}
