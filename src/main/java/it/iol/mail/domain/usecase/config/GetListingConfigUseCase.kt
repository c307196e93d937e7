/*
 * Contract for loading the ListingConfig; the Unit parameter means callers supply no input.
 */
package it.iol.mail.domain.usecase.config

import it.iol.mail.domain.ListingConfig
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetListingConfigUseCase : RestUseCaseInterface<Unit, ListingConfig> {
    override suspend operator fun invoke(params: Unit): UseCaseResult<ListingConfig>
}
