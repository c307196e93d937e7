/*
 * Drives PIN creation: settings load once at construction, entered digits are tracked in tempPin,
 * and savePin stores the PIN with the biometric and background values carried over from the loaded
 * settings. savePin marks the PIN enabled in preferences immediately, while the database write and
 * the tempPin update happen later in a coroutine.
 */
package it.iol.mail.ui.pin.fragment

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import it.iol.mail.data.repository.appsettings.AppSettingsRepository
import it.iol.mail.data.source.local.database.entities.AppSettings
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class PinViewModel(
    application: Application,
    private val appSettingsRepository: AppSettingsRepository,
    private val preferencesDataSource: PreferencesDataSource
) : BaseViewModel(application) {

    private val _appSettings = MediatorLiveData<AppSettings>()
    val appSettings: LiveData<AppSettings>
        get() = _appSettings

    private val _tempPin = MediatorLiveData<String>()
    val tempPin: LiveData<String>
        get() = _tempPin

    var insertedPin = ""

    init {
        loadAppSettings()
    }

    fun isValidPin(): Boolean {
        // Exactly four characters are required; a null tempPin compares false, so a PIN that was
        // never entered counts as invalid.
        return _tempPin.value?.length == 4
    }

    fun savePin(pin: String) {
        preferencesDataSource.isPinEnabled = true

        //Save PIN to db and update app settings
        viewModelScope.launch {
            val appSettings = AppSettings(
                pin = pin,
                isPinEnabled = true,
                backgroundStart = _appSettings.value?.backgroundStart,
                isBiometricEnabled = _appSettings.value?.isBiometricEnabled ?: false
            )
            appSettingsRepository.insertOrUpdate(appSettings)
            // Published only after the repository write returns; _appSettings is not refreshed
            // here.
            _tempPin.value = pin
        }
    }

    fun updateTempPin(pin: String) {
        _tempPin.value = pin
    }

    private fun loadAppSettings() {
        viewModelScope.launch {
            _appSettings.value = appSettingsRepository.getAppSettings()
        }
    }

}
