/*
 * Loads and saves the account's smart inbox settings for the configure-categories screen.
 * getSmartInbox and putSmartInbox each run their use case on the background context for the
 * account returned by getStaredAccount. They report progress through one-shot request-status
 * events, while the current settings are held in smartInbox. A failed load publishes a disabled
 * inbox with no categories, and a failed save restores the value that was held before the call.
 */
package it.iol.mail.ui.smartinbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent
import timber.log.Timber

class SmartInboxConfigureCategoriesViewModel(
    private val userRepository: UserRepository,
    private val getSmartInboxUseCase: GetSmartInboxUseCase,
    private val putSmartInboxUseCase: PutSmartInboxUseCase,
) : IOLBaseViewModel() {
    val getSmartInboxRequestStatus: SingleLiveEvent<RequestStatus<Unit>> = SingleLiveEvent()
    val putSmartInboxRequestStatus: SingleLiveEvent<RequestStatus<Unit>> = SingleLiveEvent()
    private val _smartInbox = MutableLiveData<OxSmartInbox>()
    val smartInbox: MutableLiveData<OxSmartInbox>
        get() = _smartInbox

    fun putSmartInbox(smartInbox: OxSmartInbox): Job =
        viewModelScope.launch(backgroundCoroutineContext) {
            putSmartInboxRequestStatus.postValue(RequestStatus.loading())
            // Snapshot taken before the request so the error branch can repost it. If nothing had
            // been loaded yet (null), the error branch leaves smartInbox untouched.
            val oldValue = _smartInbox.value
            val account = userRepository.getStaredAccount() ?: return@launch
            when (val result = putSmartInboxUseCase.invoke(PutSmartInboxUseCase.Args(account, smartInbox))) {
                is UseCaseResult.Success -> {
                    putSmartInboxRequestStatus.postValue(RequestStatus.success(result.data as Unit))
                    // The new settings are published only after the use case reports success.
                    _smartInbox.postValue(smartInbox)
                }

                is UseCaseResult.Error -> {
                    Timber.e("Error on updating smart inbox", result.throwable)
                    putSmartInboxRequestStatus.postValue(RequestStatus.error(result.throwable))
                    if (oldValue != null) {
                        _smartInbox.postValue(oldValue)
                    }
                }
            }
        }

    fun getSmartInbox(): Job {
        // Loading is posted on the caller's thread before the launch, whereas putSmartInbox posts
        // it inside the coroutine.
        getSmartInboxRequestStatus.postValue(RequestStatus.loading())
        return viewModelScope.launch(backgroundCoroutineContext) {
            val account = userRepository.getStaredAccount() ?: return@launch
            when (val result = getSmartInboxUseCase.invoke(GetSmartInboxUseCase.Args(account))) {
                is UseCaseResult.Success -> {
                    // The cast permits null, so a successful result without data posts null to
                    // smartInbox.
                    _smartInbox.postValue(result.data as OxSmartInbox?)
                    getSmartInboxRequestStatus.postValue(RequestStatus.success(Unit))
                }

                is UseCaseResult.Error -> {
                    // Publish a disabled smart inbox with no categories
                    val smartInbox = OxSmartInbox(OxSmartInbox.Categories(false, emptyList()))
                    _smartInbox.postValue(smartInbox)
                    getSmartInboxRequestStatus.postValue(RequestStatus.error(result.throwable))
                }
            }
        }
    }
}
