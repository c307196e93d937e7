/*
 * Implements the email-keyed suggestion contract through IOLContactRepository.updateSuggestion.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class ContactSuggestionNotIOLUseCaseImpl(
    private val repository: IOLContactRepository
) : RestUseCase<ContactSuggestionNotIOLUseCase.Args, Unit>(), ContactSuggestionNotIOLUseCase {

    override suspend fun execute(params: ContactSuggestionNotIOLUseCase.Args): UseCaseResult<Unit> {
        // Only the user's email is handed over, not the whole User as in the OxRepository-based
        // use cases; success follows only a normal return.
        repository.updateSuggestion(
            params.user.email,
            params.contactEmail,
            params.suggestion
        )
        return UseCaseResult.success(Unit)
    }
}
