/*
 * Implements the id-keyed suggestion contract through OxRepository.putContactSuggestion, handing
 * over the whole User with the id and flag.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class ContactSuggestionUseCaseImpl(
    private val repository: OxRepository
) : RestUseCase<ContactSuggestionUseCase.Args, Unit>(), ContactSuggestionUseCase {

    override suspend fun execute(params: ContactSuggestionUseCase.Args): UseCaseResult<Unit> {
        // An exception from the repository leaves execute before the success result is returned.
        repository.putContactSuggestion(params.user, params.id, params.suggestion)
        return UseCaseResult.success(Unit)
    }
}
