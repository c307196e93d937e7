/*
 * Observes a Resource status. On Error it logs the error labelled with value, and it shows an
 * error dialog on the fragment only when isRegisteringNotificationToken is set. Loading, Success
 * and null statuses do nothing.
 */
package app.club2

import androidx.lifecycle.Observer
import app.core.AppLogger
import viewmodel.Resource

class StatusObserver(
    private val value: String,
    private val isRegisteringNotificationToken: Boolean,
    private val resource: DialogFragment3
) : Observer<Resource<*>?> {
    override fun onChanged(status: Resource<*>?) {
        val fragment = resource
        when (status) {
            is Resource.Error -> {
                AppLogger.i("ERROR for $value, ${status.error}")
                if (isRegisteringNotificationToken) {
                    fragment.showErrorDialog(message = status.error)
                }
            }
            Resource.Loading -> {
            }
            is Resource.Success -> {
            }
        }
    }
}
