/*
 * Checks one LiveData string against an ordered list of rules and publishes the message of the
 * first rule that fails.
 */
package app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RuleSetValidator(
    private val source: LiveData<String>
) : FormField {

    private val rules = arrayListOf<ValidationRule>()

    fun setRules(newRules: List<ValidationRule>) {
        with(rules) {
            clear()
            addAll(newRules)
        }
    }

    override val error: MutableLiveData<String> = MutableLiveData()

    override fun isValid(): Boolean {
        // Stops at the first predicate that returns true; with no rules set, the field is always
        // valid.
        for (r in rules) {
            if (r.predicate(source.value)) {
                error.value = r.errorMsg
                return false
            }
        }
        error.value = null
        return true
    }
}
