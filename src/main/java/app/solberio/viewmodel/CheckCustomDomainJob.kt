/*
 * Runs one custom-domain check for the view model: it posts Loading, calls the view model's check
 * runner, and on success passes the domain to storeCustomDomain, which posts the final result.
 */
package app.solberio.viewmodel

import it.telberio.mail.services.domain.model.ApiResult
import timber.log.Timber
import viewmodel.Resource

internal class CheckCustomDomainJob(private val viewModel: SolbeRioInsertCustomDomainViewModel, private val domain: String) {
    suspend operator fun invoke(){
        viewModel.storeResult.postValue(Resource.Loading)
        val result = viewModel.domainRepository(domain)
        if(result is ApiResult.Success) {
            result.data.toString()
            viewModel.storeCustomDomain(domain)
        }

        // On failure, storeResult stays at Loading, and the throwable goes to the separate
        // domainCheckErrorEvent.
        if(result is ApiResult.Error) {
            result.throwable.let { throwable ->
                Timber.i("Unable to checkCustomDomain - $throwable")
                viewModel.domainCheckErrorEvent.postValue(throwable)
            }
        }
    }
}
