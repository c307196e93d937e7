/*
 * Gives view models a one-shot error event and a loading flag; each is written through its public
 * underscore field and observed through its read-only LiveData view.
 */
package it.iol.mail.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attachment.SingleLiveEvent

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val _error = SingleLiveEvent<Exception>()
    val error: LiveData<Exception> = _error

    val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
}
