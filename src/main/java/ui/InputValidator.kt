/*
 * Runs a caller's string predicate over a form field's text and shows the result on the field, by
 * tinting a plain edit text or by toggling a layout's error state; both methods return the
 * predicate's result so callers can combine several fields.
 */
package ui

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.telberio.mail.services.R

/**
 * Utility class for form validation.
 * Coordinates field highlighting and error messaging across UI components.
 */
object InputValidator {

    /**
     * Validates a material [TextInputEditText] and updates its background tint accordingly.
     */
    fun validateEditText(
        field: TextInputEditText,
        isValid: (String) -> Boolean
    ): Boolean {
        val value = field.text.toString()
        val isStringValid = isValid(value)
        
        // Invalid text gets the color_15 tint and valid text color_20; the tint is set on every
        // call, so a field that becomes valid again loses the error tint.
        if (!isStringValid) {
            ViewCompat.setBackgroundTintList(
                field,
                ColorStateList.valueOf(ContextCompat.getColor(field.context, R.color.color_15))
            )
        } else {
            ViewCompat.setBackgroundTintList(
                field,
                ColorStateList.valueOf(ContextCompat.getColor(field.context, R.color.color_20))
            )
        }
        
        return isStringValid
    }

    /**
     * Validates a [TextInputLayout] and updates its error display.
     */
    fun validateTextInputLayout(
        editTextLayout: TextInputLayout,
        isValid: (String) -> Boolean
    ): Boolean {
        // A layout with no attached edit text counts as valid and its error state is left
        // unchanged.
        val field = editTextLayout.editText ?: return true
        val value = field.text.toString()
        return if (!isValid(value)) {
            editTextLayout.isErrorEnabled = true
            // A single-space message puts the layout into its error styling without showing
            // readable text; the valid branch clears it with null.
            editTextLayout.error = " "
            false
        } else {
            editTextLayout.isErrorEnabled = false
            editTextLayout.error = null
            true
        }
    }
}
