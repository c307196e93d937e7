/*
 * Tells the security screen whether to offer strong biometric authentication by mapping
 * BiometricManager's canAuthenticate result to a boolean.
 */
package it.iol.mail.ui.security

import android.app.Application
import androidx.biometric.BiometricManager
import it.iol.mail.ui.base.BaseViewModel

class SecurityViewModel(application: Application) : BaseViewModel(application) {
    // An unknown status or missing enrolment still counts as available hardware.
    fun isSwBiometricAvailable(): Boolean {
        val context = getApplication<Application>()
        // Any other status, such as missing or unavailable hardware, gives false.
        return when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> true
            BiometricManager.BIOMETRIC_SUCCESS -> true
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }
    }
}
