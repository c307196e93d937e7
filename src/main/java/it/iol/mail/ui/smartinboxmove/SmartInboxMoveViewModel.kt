/*
 * Moves smart inbox items into a category, either per message or per sender, for the account
 * returned by getStaredAccount. Each public method launches a coroutine on
 * backgroundCoroutineContext and posts loading to its own single-shot event. It then loads the
 * messages for the given ids, calls the matching use case, and posts success or error. Mail moves
 * send message uids, while sender moves send the distinct sender addresses taken from those
 * messages.
 */
package it.iol.mail.ui.smartinboxmove

import androidx.lifecycle.viewModelScope
import com.melletix.k9.mail.Address
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionMailUseCase
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionSenderUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import app.attachment.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SmartInboxMoveViewModel(
    private val userRepository: UserRepository,
    private val iolMessageRepository: IOLMessageRepository,
    private val putSmartInboxActionMailUseCase: PutSmartInboxActionMailUseCase,
    private val putSmartInboxActionSenderUseCase: PutSmartInboxActionSenderUseCase
) : IOLBaseViewModel() {

    /**
     * Each flow has its own event, so observers of mail moves never see sender move states and
     * vice versa.
     */
    val moveMailsRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()
    val moveSendersRequestStatus = SingleLiveEvent<RequestStatus<Unit>>()


    fun moveMailToCategory(categoryId: String, ids: List<Long>): Job {
        return this.viewModelScope.launch(backgroundCoroutineContext) {
            moveMailsRequestStatus.postValue(RequestStatus.loading())

            // If no account is returned, the coroutine ends here and the event is left at loading,
            // with no success or error posted.
            val user =
                userRepository.getStaredAccount() ?: return@launch

            val messages =
                iolMessageRepository.getMessageFromIds(ids)

            // The use case receives the loaded messages' uid values as strings, not the ids passed
            // in.
            val putSmartInboxActionMailUseCaseResult = putSmartInboxActionMailUseCase(
                PutSmartInboxActionMailUseCase.Args(
                    user,
                    categoryId,
                    messages.map { it.uid.toString() }
                )
            )

            // Success and Error are checked separately, so a result that is neither posts nothing
            // after loading.
            if (putSmartInboxActionMailUseCaseResult is UseCaseResult.Success) {
                putSmartInboxActionMailUseCaseResult.data
                moveMailsRequestStatus.postValue(RequestStatus.success(Unit))
            }

            if (putSmartInboxActionMailUseCaseResult is UseCaseResult.Error) {
                moveMailsRequestStatus.postValue(
                    RequestStatus.error(putSmartInboxActionMailUseCaseResult.throwable)
                )
            }
        }
    }

    fun moveSenderToCategory(categoryId: String, ids: List<Long>): Job {
        return this.viewModelScope.launch(backgroundCoroutineContext) {
            moveSendersRequestStatus.postValue(RequestStatus.loading())

            val user =
                userRepository.getStaredAccount() ?: return@launch

            val messages =
                iolMessageRepository.getMessageFromIds(ids)

            // Collect each distinct sender address across the selected messages
            val senders = mutableListOf<String>()
            // Addresses keep first-seen order; for senderLists yielding [a@x, b@y] and [a@x],
            // senders becomes [a@x, b@y].
            messages.map { iolMessage ->
                Address.e(iolMessage.senderList).map { address ->
                    if (!senders.contains(address.address)) senders.add(address.address)
                }
            }

            // This local value shadows the use case property, so from here on the name refers to
            // the result.
            val putSmartInboxActionSenderUseCase = putSmartInboxActionSenderUseCase(
                PutSmartInboxActionSenderUseCase.Args(
                    user,
                    categoryId,
                    senders
                )
            )
            // Same success and error handling as the mail flow, posted to the sender event
            // instead.
            if (putSmartInboxActionSenderUseCase is UseCaseResult.Success) {
                putSmartInboxActionSenderUseCase.data
                moveSendersRequestStatus.postValue(RequestStatus.success(Unit))
            }

            if (putSmartInboxActionSenderUseCase is UseCaseResult.Error) {
                moveSendersRequestStatus.postValue(
                    RequestStatus.error(putSmartInboxActionSenderUseCase.throwable)
                )
            }
        }
    }
}
