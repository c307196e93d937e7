/*
 * Contract for validators: isValid() checks input and updates error LiveData.
 */
package app.model

import androidx.lifecycle.MutableLiveData

interface FormField {

    val error: MutableLiveData<String>

    fun isValid(): Boolean

}
