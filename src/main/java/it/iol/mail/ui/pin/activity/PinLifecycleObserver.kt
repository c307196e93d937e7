/*
 * Asks for the PIN after the app has spent time in the background. On stop it records the
 * background time in preferences and, if the PIN is enabled, in the stored settings. On start it
 * compares that stored time with the configured lock interval and launches the PIN activity from
 * the tracked current activity. Work runs in its own scope on the given dispatcher, and a LiveData
 * tells observers while a foreground check is in progress.
 */
package it.iol.mail.ui.pin.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.Lazy
import it.iol.mail.data.repository.appsettings.AppSettingsRepository
import it.iol.mail.data.source.local.database.entities.AppSettings
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class PinLifecycleObserver(
    ioDispatcher: CoroutineDispatcher,
    private val appSettingsRepository: Lazy<AppSettingsRepository>,
    private val preferencesDataSource: Lazy<PreferencesDataSource>
) : DefaultLifecycleObserver {

    /**
     * Used as the launch context for the PIN screen; while it is null, the launch is skipped.
     */
    var currentActivity: Activity? = null
    var isPinRequired = false

    private val pinLifecycleObserverJob = Job()
    private val pinLifecycleObserverScope = CoroutineScope(ioDispatcher + pinLifecycleObserverJob)

    /**
     * Starts true, so observers treat a check as pending until the first foreground check
     * finishes.
     */
    private val _isPinRequestPending = MutableLiveData(true)
    val isPinRequestPending: LiveData<Boolean> = _isPinRequestPending

    // An interval of 0 means the limit is elapsed as soon as a background start is recorded
    private fun isBackgroundTimeLimitElapsed(appSettings: AppSettings, interval: Int): Boolean =
        appSettings.backgroundStart?.let { backgroundStart ->
            interval == 0
                    || (Date().time - backgroundStart.time >= interval)
        } ?: false

    private fun onForeground() {
        Timber.e("IOLMailApplication: app in foreground\nPIN request enabled: %s",
            preferencesDataSource.get().isPinRequestEnabled)
        // A false flag skips only this one check, because the flag is reset to true at the end of
        // the method.
        if (preferencesDataSource.get().isPinRequestEnabled)
        {
            Timber.e("IOLMailApplication: pin request pending -> true")
            pinLifecycleObserverScope.launch {
                // The scope runs on the IO dispatcher, so the LiveData is posted to the main
                // thread rather than set.
                _isPinRequestPending.postValue(true)
                appSettingsRepository.get().getAppSettings()?.let { appSettings ->
                    if (appSettings.isPinEnabled && isBackgroundTimeLimitElapsed(appSettings, preferencesDataSource.get().blockAutomaticallyTime)) {
                        try {
                            currentActivity?.componentName?.className
                            // While a PIN screen is already required, no second one is started.
                            if (!isPinRequired) {
                                currentActivity?.startActivity(Intent(currentActivity, PinActivity::class.java))
                                }
                        } catch (e: Exception) {
                            // A failed launch is only logged, and the pending flag is still
                            // cleared below.
                            Timber.e(e)
                        }
                    }
                }
                Timber.e("IOLMailApplication: pin request pending -> false")
                _isPinRequestPending.postValue(false)
            }
        }
        // Runs at once, before the launched check completes.
        preferencesDataSource.get().isPinRequestEnabled = true
    }

    private suspend fun updateBackgroundStartWithDate(appSettings: AppSettings) {
        // Writes a new settings record that copies the PIN, its enabled flag and the biometric
        // flag, with the background start set to now.
        appSettingsRepository.get().insertOrUpdate(AppSettings(
            pin = appSettings.pin,
            isPinEnabled = appSettings.isPinEnabled,
            backgroundStart = Date(),
            isBiometricEnabled = appSettings.isBiometricEnabled
        ))
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    /**
     * Each start of the observed lifecycle triggers the foreground check.
     */
    override fun onStart(owner: LifecycleOwner) {
        onForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        this.onStop()
    }

    /**
     * Also callable directly. The preference timestamp is written at once on the calling thread.
     * The settings update happens later in the scope and only when the PIN is enabled, so with the
     * PIN off the stored background start is left unchanged.
     */
    fun onStop() {
        Timber.e("IOLMailApplication: app in background at ${System.currentTimeMillis()}")
        preferencesDataSource.get().tsBackground = System.currentTimeMillis()
        pinLifecycleObserverScope.launch {
            appSettingsRepository.get().getAppSettings()?.let { appSettings ->
                if (appSettings.isPinEnabled) {
                    updateBackgroundStartWithDate(appSettings)
                }
            }
        }
    }
}
