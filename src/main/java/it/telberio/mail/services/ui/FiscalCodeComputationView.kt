package it.telberio.mail.services.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.autocomplete.StringCallback
import app.databinding2.RadioFormBinding2
import it.telberio.mail.services.domain.model.Gender

/**
 * nameEdit holds the day, surnameEdit the month and confirmEdit the year, as the setters and the
 * watchers show.
 */
class FiscalCodeComputationView : ConstraintLayout {

    val binding: RadioFormBinding2
    var onFiscalCodeReadyListener: StringCallback? = null

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, DEFAULT_STYLE)

    constructor(context: Context, attributeSet: AttributeSet, defAttributeSet: Int) : super(
        context,
        attributeSet,
        defAttributeSet
    ) {
        binding = RadioFormBinding2.inflate(LayoutInflater.from(context), this, true)
        // The form starts collapsed. Tapping optionsLayout toggles it, and a null value stays
        // null.
        binding.setExpanded(false)
        binding.optionsLayout.setOnClickListener {
            binding.setExpanded(!binding.expanded)
        }
        binding.submitButton.setOnClickListener {
        }

        // Entering two digits in the day moves focus to the month, and two in the month move it to
        // the year.
        binding.nameEdit.addTextChangedListener(DayTextWatcher(binding))
        binding.surnameEdit.addTextChangedListener(MonthTextWatcher(binding))
    }

    /**
     * A null value clears the field rather than showing "null".
     */
    fun setDay(day: Int?) = day?.let { binding.nameEdit.setText(it.toString()) } ?: binding.nameEdit.setText("")

    fun setMonth(month: Int?) = month?.let { binding.surnameEdit.setText(it.toString()) } ?: binding.surnameEdit.setText("")

    fun setYear(year: Int?) = year?.let { binding.confirmEdit.setText(it.toString()) } ?: binding.confirmEdit.setText("")

    fun setSurname(surname: String) = binding.emailEdit.setText(surname)

    fun setName(name: String) = binding.phoneEdit.setText(name)

    fun setCity(city: String) = binding.cityEdit.setText(city)

    fun setGender(gender: Gender) {
        // Clearing first means a gender other than F or M leaves both buttons unchecked.
        binding.radioGroup.clearCheck()
        binding.firstRadio.isChecked = gender == Gender.F
        binding.secondRadio.isChecked = gender == Gender.M
    }

    class DayTextWatcher(private val binding: RadioFormBinding2) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // This only acts while the field has focus, so setDay() on an unfocused field never
            // moves focus.
            if (binding.nameEdit.isFocused) {
                if (editable.toString().length == 2) {
                    binding.surnameEdit.requestFocus()
                } else if (editable.toString().isEmpty()) {
                    // Emptying the field keeps focus here; it never jumps back.
                    binding.nameEdit.requestFocus()
                }
            }
        }
    }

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

    companion object {
        /**
         * 0 means no default style attribute.
         */
        private const val DEFAULT_STYLE = 0
    }
}
