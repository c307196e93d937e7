/*
 * Passes the user and search string unchanged to OxRepository.searchContact and wraps the returned
 * list as a success. execute does no trimming, empty check or filtering, so an empty search
 * reaches the repository as is.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class SearchContactUseCaseImpl(
    private val repository: OxRepository
) : RestUseCase<SearchContactUseCase.Args, List<OxContact>>(), SearchContactUseCase {

    override suspend fun execute(params: SearchContactUseCase.Args): UseCaseResult<List<OxContact>> {
        return UseCaseResult.success(
            repository.searchContact(params.user, params.search)
        )
    }
}
