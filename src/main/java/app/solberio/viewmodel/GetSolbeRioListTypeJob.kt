/*
 * Loads the domain list for a StoreDomainViewModel and reports each stage through
 * domainListResult: Loading first, then Success with the data or Error with the throwable.
 */
package app.solberio.viewmodel

import it.telberio.mail.services.domain.model.ApiResult
import timber.log.Timber
import viewmodel.Resource

internal class GetSolbeRioListTypeJob(private val viewModel: StoreDomainViewModel) {
    suspend operator fun invoke(){
        viewModel.domainListResult.postValue(Resource.Loading)
        val result = viewModel.repository(Unit)
        if(result is ApiResult.Success) {
            result.data.toString()
            viewModel.domainListResult.postValue(Resource.Success(result.data))
        }

        // A result that is neither Success nor Error leaves domainListResult at Loading.
        if(result is ApiResult.Error) {
            result.throwable.let { throwable ->
                Timber.i("Unable to getSolbeRioListType - $throwable")
                viewModel.domainListResult.postValue(Resource.Error(throwable))
            }
        }
    }
}
