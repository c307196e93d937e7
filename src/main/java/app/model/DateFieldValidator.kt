/*
 * Validates a date typed as separate day, month and year strings, publishing lastError or clearing
 * error. Each part must be present and in range, and then the joined string must parse as a real
 * calendar date.
 */
package app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DateFieldValidator (
    private val dayInput: LiveData<String>,
    private val monthInput: LiveData<String>,
    private val yearInput: LiveData<String>
) : FormField {

    var lastError = ""

    override val error: MutableLiveData<String> = MutableLiveData()

    override fun isValid(): Boolean {

        val day = dayInput.value
        val month = monthInput.value
        val year = yearInput.value

        // A null or empty part fails at once, before any number parsing.
        if(day.isNullOrEmpty() || month.isNullOrEmpty() || year.isNullOrEmpty()) {
            error.value = lastError
            return false
        } else {
            // Non-numeric text such as "2a" gives null from toIntOrNull and so counts as invalid.
            val isValidDay = day?.toIntOrNull()?.let {
                ( it in 1..31 )
            } ?: false

            val isValidMonth = month?.toIntOrNull()?.let {
                ( it in 1..12 )
            } ?: false

            val isValidYear = year?.toIntOrNull()?.let {
                ( it in 1900..2020 )
            } ?: false


            return if(!isValidDay || !isValidMonth || !isValidYear) {
                error.value = lastError
                false
            } else {

                try {
                    val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
                    // Strict parsing rejects dates whose parts pass the range checks but do not
                    // exist, such as 31/02/2019, which a lenient parser would roll over into
                    // March.
                    format.isLenient = false
                    format.parse("$day/$month/$year")
                        ?: throw Exception()
                    error.value = null
                    true
                } catch (e: Exception) {
                    error.value = lastError
                    false
                }
            }
        }

    }

}
