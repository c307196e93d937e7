/*
 * Implements GetPaytipperConfigUseCase on RestUseCase: execute fetches the config from
 * RalbeTroRepository and wraps it as a success, and the invoke the interface requires comes from
 * RestUseCase.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaySummaryConfig
import it.telberio.mail.services.domain.repository.RalbeTroRepository

@LibraryScoped
class GetPaytipperConfigUseCaseImpl(
    private val ralbeTroRepository: RalbeTroRepository
) : RestUseCase<Unit, PaySummaryConfig>(), GetPaytipperConfigUseCase {

    /**
     * Only the success path is built here, so an exception from the repository call propagates out
     * of execute.
     */
    override suspend fun execute(parameter: Unit): ApiResult<PaySummaryConfig> {
        val summary = ralbeTroRepository.getPaytipperConfig()
        return ApiResult.success(summary)
    }
}
