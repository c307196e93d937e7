/*
 * Contract for setting the suggestion flag on a contact identified by email address rather than by
 * id; invoke takes the user, that address and the new flag, and yields Unit.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface ContactSuggestionNotIOLUseCase : RestUseCaseInterface<ContactSuggestionNotIOLUseCase.Args, Unit> {
    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>

    data class Args(
        val user: User,
        val contactEmail: String,
        val suggestion: Boolean
    )
}
