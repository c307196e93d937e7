/*
 * Asks the premium repository whether the given string qualifies, and returns the IsSolbeRio
 * answer wrapped as success.
 */
package ml

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.IsSolbeRio
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
public class IsSolbeRioUseCase(private val premiumRepository: ApiPremiumRepository) : RestUseCase<String, IsSolbeRio>(),
    IsSolbeRioRunner {

    /**
     * A repository exception is not caught here. The runner's invoke is inherited from
     * RestUseCase.
     */
    override suspend fun execute(args: String): ApiResult<IsSolbeRio> {
        return ApiResult.success(premiumRepository.isSolbeRio(args))
    }
}
