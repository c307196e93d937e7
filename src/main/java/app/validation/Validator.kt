/*
 * Checks one LiveData input against an ordered list of rules. It publishes the first failing
 * rule's message, or null on success, through error.
 */
package app.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class Validator(input: MutableLiveData<String>) : Validatable {

    val input: LiveData<String> = input

    private val rules = mutableListOf<ValidationRule>()

    val error = MutableLiveData<String?>()

    fun setRules(rules: List<ValidationRule>) {
        this.rules.clear()
        this.rules.addAll(rules)
    }

    override val isValid: Boolean
        get() {
            // Checking stops at the first broken rule, so list order decides which message is
            // shown. With no rules set, any input is valid.
            val iterator = rules.iterator()
            while (iterator.hasNext()) {
                val rule = iterator.next()
                if (rule.predicate(input.value)) {
                    // Reading isValid writes error with setValue, which LiveData allows only on
                    // the main thread.
                    error.value = rule.errorMsg
                    return false
                }
            }
            error.value = null
            return true
        }
}
