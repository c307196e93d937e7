/*
 * Saves the chosen PEC name and domain through the premium repository and returns its next step as
 * a success. Unlike the status check, this passes the domain on unchanged, with no normalization.
 */
package pec

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs

@LibraryScoped
internal class StorePecDataUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<StorePecDataArgs, StorePecDataNextStep>(), StorePecDataUseCase {

    override suspend fun doInvoke(cmd: StorePecDataArgs): ApiResult<StorePecDataNextStep> {
        return ApiResult.success(premiumRepository.storePecData(cmd.pecName, cmd.pecDomain))
    }

    /**
     * Public entry point; it hands the arguments to the inherited invoke.
     */
    override suspend fun executeStorePecData(cmd: StorePecDataArgs) = invoke(cmd)
}
