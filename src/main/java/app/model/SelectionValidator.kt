/*
 * Treats selection index 0 as no choice made: only a value of exactly 0 fails, and a null
 * selection passes.
 */
package app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SelectionValidator(
    private val selection: LiveData<Int>,
) : FormField {

    var errorMessage = ""

    override val error: MutableLiveData<String> = MutableLiveData()

    override fun isValid(): Boolean {
        return if (selection.value == null || selection.value != 0) {
            error.value = null
            true
        } else {
            error.value = errorMessage
            false
        }
    }
}
