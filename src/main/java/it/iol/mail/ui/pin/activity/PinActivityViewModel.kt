/*
 * Backs the PIN screen by reading app settings from the repository on the view model scope and
 * reporting whether strong biometric unlock is possible on the device. It also reads and writes
 * the PIN-required flag held by the shared lifecycle observer, so the screen and the foreground
 * check see one value.
 */
package it.iol.mail.ui.pin.activity

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.appsettings.AppSettingsRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.AppSettings
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PinActivityViewModel(
    app: Application,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository,
    private val pinLifecycleObserver: PinLifecycleObserver,
) : BaseViewModel(app) {

    private val _checkBiometricUnlock = MutableLiveData<Boolean>()
    val checkBiometricUnlock: LiveData<Boolean> = _checkBiometricUnlock

    var insertedPin: String = ""

    /**
     * Emits the stored biometric setting to observers. When no settings record exists, nothing is
     * emitted and the LiveData keeps its previous value.
     */
    fun checkBiometricUnlock() {
        viewModelScope.launch {
            appSettingsRepository.getAppSettings()?.let {
                _checkBiometricUnlock.value = it.isBiometricEnabled
            }
        }
    }

    /**
     * The callback runs only when a settings record is found.
     */
    fun getAppSettings(onResult: (AppSettings) -> Unit) {
        viewModelScope.launch {
            appSettingsRepository.getAppSettings()?.let { onResult(it) }
        }
    }

    /**
     * Any status other than success, such as no enrolled biometrics, yields false.
     */
    fun isBiometricAvailable(): Boolean {
        val biometricManager = BiometricManager.from(getApplication<Application>())
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG,
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Writing true stops the observer from launching another PIN screen on its next foreground
     * check.
     */
    var pinRequired: Boolean
        get() = pinLifecycleObserver.isPinRequired
        set(pinRequired) {
            pinLifecycleObserver.isPinRequired = pinRequired
        }
}
