/*
 * Form field whose validity mirrors a Boolean LiveData, publishing errorMessage when invalid and
 * clearing error otherwise.
 */
package app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BooleanFieldValidator(private val condition: LiveData<Boolean>) : FormField {

    var errorMessage = ""

    override val error: MutableLiveData<String> = MutableLiveData()

    override fun isValid(): Boolean {
        // A null condition value counts as false, so an unset condition fails validation.
        return when (condition.value != null && condition.value!!) {
            true -> {
                error.value = null
                true
            }
            false -> {
                error.value = errorMessage
                false
            }
        }
    }

}
