package app.solberio.viewmodel

import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource

internal class GetSolbeRioListTypeJob(private val viewModel: StoreDomainViewModel) {
    /**
     * Posts Loading, then replaces it with Success carrying the list or Error carrying the
     * failure.
     */
    suspend operator fun invoke(){
        viewModel.domainListResult.i(Resource.Loading)
        val result = viewModel.repository(Unit)
        if(result is ApiResult.Success) {
            result.data.toString()
            viewModel.domainListResult.i(Resource.Success(result.data))
        }

        if(result is ApiResult.Error) {
            result.throwable.let { throwable ->
                uv.a_2.a.i("Unable to getSolbeRioListType - $throwable")
                viewModel.domainListResult.i(Resource.Error(throwable))
            }
        }
    }
}
