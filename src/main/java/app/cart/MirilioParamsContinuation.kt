/*
 * Fetches the Mirilio page parameters for the given view model and reports progress on its
 * pageEvents stream. It posts Loading first, then either an error or a plain Unit event once the
 * parameters have been stored on the view model.
 */
package app.cart

import viewmodel.postError
import viewmodel.postEvent
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MirilioPageParams
import logging.Logger2
import viewmodel.Resource

class MirilioParamsContinuation(private val viewModel : MirilioIFrameViewModel) {
    suspend fun invokeSuspend() {
        viewModel.pageEvents.postEvent(Resource.Loading)
        when (val result = viewModel.getMirilioParams()) {
            is ApiResult.Error -> {
                Logger2.info("Unable to get mirilio Params ${result.throwable}")
                viewModel.pageEvents.postError(result.throwable)
            }
            is ApiResult.Success -> {
                // The cast throws if the success data is not a MirilioPageParams. Because
                // pageParams is assigned before the Unit event below, observers of that event can
                // read it right away.
                viewModel.pageParams = result.data as MirilioPageParams
                viewModel.pageEvents.postEvent(Unit)
            }
        }
    }
}
