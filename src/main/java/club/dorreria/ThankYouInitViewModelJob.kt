package club.dorreria

import android.support.v4.media.a_2
import events.postEvent
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.TransactionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile
import viewmodel.Resource

class ThankYouInitViewModelJob(
    private val viewModel: LiberoClubThankYouPageViewModel,
    private val sourceKey: String
) {
    suspend fun run() {
        viewModel.pendingEvents.value = Resource.Loading

        // Polls the repository up to maxAttempts times, incrementing checkoutStep before each
        // call.
        flow {
            repeat(viewModel.retryPolicy.maxAttempts) {
                ++viewModel.checkoutStep
                emit(viewModel.repository(sourceKey))
            }
        }
            .map {
                if (viewModel.isPending(it)) {
                    viewModel.transactionStatus.value = TransactionStatus.PENDING
                    // Waits only after a pending result, so the next request is spaced by
                    // delayMillis.
                    delay(viewModel.retryPolicy.delayMillis)
                }
                // A success still pending when checkoutStep reaches maxAttempts is treated as KO
                // and ends the loading state.
                if (viewModel.checkoutStep == viewModel.retryPolicy.maxAttempts && it is ApiResult.Success && it.data == TransactionStatus.PENDING) {
                    viewModel.pendingEvents.value = Resource.Success(Unit)
                    viewModel.transactionStatus.value = TransactionStatus.KO
                }
                it
            }.transformWhile {
                // keep polling while the result is still pending
                if (!viewModel.isPending(it)) emit(it)
                // Returning false cancels the upstream flow, so no more repository calls follow a
                // non-pending result.
                viewModel.isPending(it)
            }.collect {
                when (it) {
                    is ApiResult.Error -> a_2.f(it.throwable, viewModel.pendingEvents)
                    is ApiResult.Success -> {
                        postEvent(Unit, viewModel.pendingEvents)
                        viewModel.transactionStatus.value = it.data
                    }
                }
            }
    }
}
