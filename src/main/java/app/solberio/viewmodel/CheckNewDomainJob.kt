/*
 * Runs one new-domain check on a StoreDomainViewModel. It posts Loading to storeDomainResult and
 * runs the check use case with the given args. On success it calls storeNewDomain, and on failure
 * it posts the throwable to errorLiveData.
 */
package app.solberio.viewmodel

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain
import timber.log.Timber
import viewmodel.Resource

internal class CheckNewDomainJob(private val viewModel: StoreDomainViewModel, private val args: CheckDomainBusinessNewDomain.Args) {
    suspend operator fun invoke(){
        viewModel.storeDomainResult.postValue(Resource.Loading)
        args.toString()
        val result = viewModel.checkNewDomainUseCase.executeDomainBusiness(args)
        if(result is ApiResult.Success) {
            result.data.toString()
            viewModel.storeNewDomain()
        }

        // Errors never reach storeDomainResult here, so it keeps the Loading value posted above.
        if(result is ApiResult.Error) {
            result.throwable.let { throwable ->
                Timber.i("Unable to checkNewDomain - $throwable")
                viewModel.errorLiveData.postValue(throwable)
            }
        }
    }
}
