/*
 * Checks the status of a PEC address and, on success, continues to store the PEC name and domain.
 * It posts Loading on storePecDataEvents first. storePecData later replaces that with its own
 * Success or Error.
 */
package app.pec.status

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusArgs
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForExistingPecArgs
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForNewPecArgs
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs
import logging.Logger
import viewmodel.Resource

internal suspend fun runCheckCoroutine(
    viewModel: CreatePecAccountViewModel,
    args: CheckPecStatusArgs
) {
    viewModel.storePecDataEvents.value = Resource.Loading
    val result = viewModel.pecRepository.executeCheckPecStatus(args)
    if (result is ApiResult.Success) {
        Logger.e("Got a checkPec response ${result.data}")
        // A successful check goes on to store the chosen PEC name and domain
        when (args) {
            is CheckPecStatusForNewPecArgs -> viewModel.storePecData(
                StorePecDataArgs(
                    pecName = args.pecName,
                    pecDomain = args.pecDomain
                )
            )
            is CheckPecStatusForExistingPecArgs -> viewModel.storePecData(
                StorePecDataArgs(
                    pecName = args.pecName,
                    pecDomain = args.pecDomain
                )
            )
        }

    }
    // A failed check goes to errorLiveData, not storePecDataEvents, so callers watch both holders.
    if (result is ApiResult.Error) {
        Logger.i("Unable to run checkPec: ${result.throwable}")
        viewModel.errorLiveData.value = result.throwable
    }
}
