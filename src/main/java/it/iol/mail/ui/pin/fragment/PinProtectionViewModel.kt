/*
 * Backs a settings screen for PIN and biometric unlock, exposing read-only LiveData views over
 * private mutable holders. retrieveAppSettings first maps the device's strong-biometric status
 * onto two flags, then loads the stored AppSettings on the view-model scope. Each update rebuilds
 * a full AppSettings from the last loaded value plus the changed field, persists it through the
 * repository and only then publishes it. Settings should therefore be loaded before any update;
 * otherwise pin and backgroundStart fall back to null and the other flag to its default.
 */
package it.iol.mail.ui.pin.fragment

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attachment.SingleLiveEvent
import it.iol.mail.data.repository.appsettings.AppSettingsRepository
import it.iol.mail.data.source.local.database.entities.AppSettings
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PinProtectionViewModel(
    application: Application,
    private val appSettingsRepository: AppSettingsRepository,
    private val preferencesDataSource: PreferencesDataSource
) : BaseViewModel(application) {

    private val _appSettings = MutableLiveData<AppSettings>()
    val appSettings: LiveData<AppSettings>
        get() = _appSettings

    /**
     * True when the device has usable biometric hardware, even if nothing is enrolled or the
     * status is unknown.
     */
    private val _isBiometricSwAvailable = MutableLiveData<Boolean>()
    val isBiometricSwAvailable: LiveData<Boolean>
        get() = _isBiometricSwAvailable

    /**
     * True only when strong biometric authentication can be used right now.
     */
    private val _isBiometricAvailable = MutableLiveData<Boolean>()
    val isBiometricAvailable: LiveData<Boolean>
        get() = _isBiometricAvailable

    /**
     * Emits the new biometric toggle value after it has been saved.
     */
    private val _biometricSettingsChange = SingleLiveEvent<Boolean>()
    val biometricSettingsChange: LiveData<Boolean>
        get() = _biometricSettingsChange

    fun checkBiometricSettings() {
        val biometricManager = BiometricManager.from(getApplication())
        // Only strong (Class 3) biometrics are checked, and the result selects one of three flag
        // pairs below.
        val biometricStatus = biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG)
        when (biometricStatus) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                _isBiometricSwAvailable.value = true
                _isBiometricAvailable.value = true
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                _isBiometricSwAvailable.value = false
                _isBiometricAvailable.value = false
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                _isBiometricSwAvailable.value = true
                _isBiometricAvailable.value = false
            }
            else -> {
                _isBiometricSwAvailable.value = false
                _isBiometricAvailable.value = false
            }
        }
    }

    fun retrieveAppSettings() {
        checkBiometricSettings()
        viewModelScope.launch {
            _appSettings.value = appSettingsRepository.getAppSettings()
        }
    }

    fun updateBiometricUnlockEnabled(enabled: Boolean) {
        viewModelScope.launch {
            val appSettings = AppSettings(
                pin = _appSettings.value?.pin,
                isPinEnabled = _appSettings.value?.isPinEnabled ?: true,
                backgroundStart = _appSettings.value?.backgroundStart,
                isBiometricEnabled = enabled
            )
            appSettingsRepository.insertOrUpdate(appSettings)
            _appSettings.value = appSettings
            _biometricSettingsChange.value = enabled
        }
    }

    fun updatePinEnabled(enabled: Boolean) {
        // The preference is written synchronously before the coroutine starts, so it changes
        // before the database write happens, whatever that write's outcome.
        preferencesDataSource.isPinEnabled = enabled

        viewModelScope.launch {
            val appSettings = AppSettings(
                pin = _appSettings.value?.pin,
                isPinEnabled = enabled,
                backgroundStart = _appSettings.value?.backgroundStart,
                isBiometricEnabled = _appSettings.value?.isBiometricEnabled ?: false
            )
            appSettingsRepository.insertOrUpdate(appSettings)
            _appSettings.value = appSettings
        }
    }

}
