package it.iol.mail.ui.synchronization

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import it.iol.mail.IOLMailApplication
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.PollingConfig
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.config.GetPollingConfigUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import app.backend.coroutines.AccountInitializer

/**
 * Fetches the polling config list, publishes it, and picks the selected key from it.
 */
class SyncFrequencyViewModel(
    private val application: Application,
    private val userRepository: UserRepository,
    private val preferencesDataSource: PreferencesDataSource,
    private val getPollingConfigUseCase: GetPollingConfigUseCase,
    private val mailServiceWrapper: AccountInitializer
) : IOLBaseViewModel() {

    /** Polling config request status */
    val getPollingConfigRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()

    /** Polling config result list */
    val pollingConfigList = MutableLiveData<List<PollingConfig>>()

    /** Hold value of which configuration item is selected */
    val itemSelected = MutableLiveData<String>()

    /**
     * Choose which PollingConfig is the selected. Choose the local saved
     * polling config if this is in the API response result
     */
    private fun chooseSelectedItem(listPollingConfig: List<PollingConfig>) {
        // A null saved key skips the matching and selects the first item below.
        getGlobalPollingConfigPreferences()?.let { selectedKey ->
            var isItemChecked = false
            // There is no early exit, so duplicate keys just set the same selection again.
            listPollingConfig.forEach { pollingConfigItem ->
                if (pollingConfigItem.key == selectedKey) {
                    itemSelected.postValue(pollingConfigItem.key)
                    isItemChecked = true
                }
            }
            // The selected option is not in the API, reset to the first item
            if (!isItemChecked) {
                // first() throws NoSuchElementException on an empty list, so the list passed in
                // must not be empty.
                itemSelected.postValue(listPollingConfig.first().key)
            }
        } ?: run {
            // No saved config, select the first item
            itemSelected.postValue(listPollingConfig.first().key)
        }
    }

    /** Get saved polling config from preferences */
    fun getGlobalPollingConfigPreferences(): String? {
        return preferencesDataSource.pollingConfig
    }

    /** Update global polling config preferences */
    suspend fun updateGlobalPollingConfigPreferences(pollingConfigKey: String, pollingConfigText: String) {
        preferencesDataSource.pollingConfig = pollingConfigKey
        preferencesDataSource.pollingConfigText = pollingConfigText
        // The cast throws ClassCastException unless the application is IOLMailApplication. The key
        // and text are saved either way, but the account initializer runs only when
        // checkRefreshPollingJob(false) returns true.
        if ((application as IOLMailApplication).checkRefreshPollingJob(false)) {
            mailServiceWrapper.initialize(application, preferencesDataSource, userRepository)
        }
    }

    /** Fetch the polling config list */
    fun fetchPollingConfigList(): Job {
        // Loading is set before the launch, so it is reported before any result.
        getPollingConfigRequestStatus.postValue(RequestStatus.loading())
        return viewModelScope.launch(backgroundCoroutineContext) {
            when (val result = getPollingConfigUseCase(Unit)) {
                is UseCaseResult.Success -> {
                    result.data.let {
                        pollingConfigList.postValue(it)
                        getPollingConfigRequestStatus.postValue(RequestStatus.success(Unit))
                        // Runs after the list and the success status are set, so the selection is
                        // chosen from the list just published.
                        chooseSelectedItem(it)
                    }
                }
                is UseCaseResult.Error -> {
                    getPollingConfigRequestStatus.postValue(RequestStatus.error(result.throwable))
                }
            }
        }
    }
}
