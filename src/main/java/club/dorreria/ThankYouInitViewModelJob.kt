/*
 * Polls the repository for a transaction status up to retryTimes, waiting waitingTime after each
 * pending answer. It stops at the first result that is not pending. The flow is cold and runs step
 * by step, so the delay in map holds back the next repository call. The checkoutStep counter is
 * shared with the view model and must start at zero for the last-attempt check to match.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.TransactionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import viewmodel.Resource

class ThankYouInitViewModelJob(
    private val viewModel: CartThankYouViewModel,
    private val sourceKey: String
) {
    suspend fun run() {
        viewModel.pendingEvents.value = Resource.Loading

        flow {
            repeat(viewModel.retryPolicy.retryTimes) {
                // The counter is raised before each call, so after the third call with retryTimes
                // 3 it equals 3.
                ++viewModel.checkoutStep
                emit(viewModel.repository(sourceKey))
            }
        }
            .map {
                if (viewModel.isPending(it)) {
                    viewModel.transactionStatus.value = TransactionStatus.PENDING
                    delay(viewModel.retryPolicy.waitingTime)
                }
                // If the last attempt still returns a pending Success, the result is marked KO and
                // the wait ends with Success.
                if (viewModel.checkoutStep == viewModel.retryPolicy.retryTimes && it is ApiResult.Success && it.data == TransactionStatus.PENDING) {
                    viewModel.pendingEvents.value = Resource.Success(Unit)
                    viewModel.transactionStatus.value = TransactionStatus.KO
                }
                it
            }.transformWhile {
                // keep polling while the result is still pending
                if (!viewModel.isPending(it)) emit(it)
                viewModel.isPending(it)
            }.collect {
                // At most one item arrives here; if every attempt stays pending, nothing is
                // collected.
                when (it) {
                    is ApiResult.Error -> viewModel.pendingEvents.value = Resource.Error(it.throwable)
                    is ApiResult.Success -> {
                        viewModel.pendingEvents.value = Resource.Success(Unit)
                        viewModel.transactionStatus.value = it.data
                    }
                }
            }
    }
}
