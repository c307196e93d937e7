/*
 * Fetches the ListingConfig from IOLConfigRepository and wraps it in a success result. The
 * interface's invoke is left to the RestUseCase base class.
 */
package it.iol.mail.domain.usecase.config

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class GetListingConfigUseCaseImpl(
    private val iolConfigRepository: IOLConfigRepository
) : RestUseCase<Unit, ListingConfig>(), GetListingConfigUseCase {

    /**
     * The repository value is passed through unchanged, with no validation or failure path here.
     */
    override suspend fun execute(params: Unit): UseCaseResult<ListingConfig> {
        return UseCaseResult.success(iolConfigRepository.getListingConfig())
    }
}
